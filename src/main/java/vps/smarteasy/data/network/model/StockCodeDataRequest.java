/*
 * Declares no fields, so Gson serializes an instance as an empty JSON object.
 */
package vps.smarteasy.data.network.model;

public class StockCodeDataRequest {
}
