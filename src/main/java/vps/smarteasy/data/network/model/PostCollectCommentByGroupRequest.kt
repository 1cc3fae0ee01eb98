/*
 * Request body with the same four keys as PostColectCommentByUserRequest plus group_id, all typed
 * String and all exposed.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCollectCommentByGroupRequest {
    @SerializedName("commentid")
    @Expose
    var commentid: String? = null

    @SerializedName("tokenid")
    @Expose
    var tokenid: String? = null

    @SerializedName("userpost")
    @Expose
    var userpost: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    /**
     * Typed String, so a numeric group id has to be sent as text.
     */
    @SerializedName("group_id")
    @Expose
    var group_id: String? = null

}
