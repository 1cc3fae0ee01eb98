// Stand-in for Fast Android Networking's Priority: the value is kept on the request and not acted on.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
