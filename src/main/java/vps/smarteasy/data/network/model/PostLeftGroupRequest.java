/*
 * Adds nothing of its own; Gson maps only what BasePostRequest declares.
 */
package vps.smarteasy.data.network.model;

public class PostLeftGroupRequest extends BasePostRequest {
}
