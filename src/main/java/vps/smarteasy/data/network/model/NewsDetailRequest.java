/*
 * Declares an empty request type, which Gson serializes as an empty JSON object.
 */
package vps.smarteasy.data.network.model;

public class NewsDetailRequest {
}
