/*
 * Adds nothing to BasePostRequest; every field it sends comes from the base class.
 */
package vps.smarteasy.data.network.model;

public class PostAvatarUserRequest extends BasePostRequest{
}
