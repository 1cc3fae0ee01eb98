/*
 * Request body; Gson writes each property under its annotated key and, by default, leaves out any
 * that are null.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class PostColectCommentByIdRequest(
    @SerializedName("tokenid")
    var tokenid: String? = null,
    @SerializedName("jsoninfo")
    var jsoninfo: String? = null,
    @SerializedName("username")
    var username: String? = null
)
