/*
 * Declares no members, so everything Gson maps comes from BasePostRespon.
 */
package vps.smarteasy.data.network.model;

public class PostRemoveFriendRespone extends BasePostRespon {
}
