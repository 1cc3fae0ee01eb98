// Stand-in for Fast Android Networking's Rx2AndroidNetworking: starts a request whose answer comes as an RxJava 2 Single.
package com.rx2androidnetworking;

/**
 * Only GET and POST here; the real class starts more kinds of request.
 */
public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.RequestBuilder get(String url) {
        return new Rx2ANRequest.RequestBuilder("GET", url);
    }

    public static Rx2ANRequest.RequestBuilder post(String url) {
        return new Rx2ANRequest.RequestBuilder("POST", url);
    }
}
