/*
 * Adds no members; Gson maps only what BasePostRespon declares.
 */
package vps.smarteasy.data.network.model;

public class UpdateNotifyStatusRespone extends BasePostRespon {
}
