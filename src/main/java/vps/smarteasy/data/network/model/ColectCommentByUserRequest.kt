/*
 * Request body naming the post author, token, user and comment id, with Gson writing each property
 * under its @SerializedName key.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ColectCommentByUserRequest(
    @SerializedName("userpost")
    var userpost: String? = null,
    @SerializedName("tokenid")
    var tokenid: String? = null,
    @SerializedName("username")
    var username: String? = null,

    @SerializedName("commentid")
    var commentid: String? = null,

)
