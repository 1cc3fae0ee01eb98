/*
 * Declares an empty class with no fields or methods, carrying no data.
 */
package vps.smarteasy.data.network.model;

public class GET_NOTIFICATION_Request {
}
