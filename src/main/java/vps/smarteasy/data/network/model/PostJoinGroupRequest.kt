/*
 * Adds nothing to BasePostRequest; the empty constructor takes no arguments.
 */
package vps.smarteasy.data.network.model

class PostJoinGroupRequest(
) : BasePostRequest()
