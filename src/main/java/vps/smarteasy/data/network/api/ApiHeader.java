package vps.smarteasy.data.network.api;

/**
 * The type of AppApiHelper's unused mApiHeader field; the code reads nothing from it.
 */
public class ApiHeader {
}
