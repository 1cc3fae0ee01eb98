/*
 * An empty class: it declares no fields, constructors or methods.
 */
package vps.smarteasy.utils;

public class Note {
}
