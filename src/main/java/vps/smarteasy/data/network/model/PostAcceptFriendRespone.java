/*
 * Adds nothing to BasePostRespon, so its JSON shape is wholly the base class's.
 */
package vps.smarteasy.data.network.model;

public class PostAcceptFriendRespone extends BasePostRespon{

}
