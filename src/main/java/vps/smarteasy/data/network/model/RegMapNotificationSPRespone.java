/*
 * No fields, so Gson discards every value in the JSON it reads.
 */
package vps.smarteasy.data.network.model;

public class RegMapNotificationSPRespone {
}
