/*
 * Mutable Gson request body, filled by setting properties after construction.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostColectCommentByUserRequest {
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

}
