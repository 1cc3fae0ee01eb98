/*
 * Empty request type with no fields, so Gson serializes it as {}.
 */
package vps.smarteasy.data.network.model;

public class LIST_VPS_SUGGEST_Request {
}
