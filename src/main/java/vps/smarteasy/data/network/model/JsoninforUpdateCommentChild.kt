/*
 * Describes a child-comment update that Gson maps to JSON, covering text, image, link, author,
 * group, comment and parent ids.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Here groupId is an Int, unlike the String groupId in the other models, and type is also an Int;
 * every field defaults to null.
 */
data class JsoninforUpdateCommentChild(
    @SerializedName("commentdata")
    var commentdata: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("usernameorg")
    var usernameorg: String? = null,
    @SerializedName("group_id")
    var groupId: Int? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("commentid")
    var commentid: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("parentid")
    var parentid: String? = null
)
