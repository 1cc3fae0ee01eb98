/*
 * Describes a comment posted in a group, as Gson maps it: the text, image, link, avatar and
 * poster, plus the username and comment id it is posted to.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * group_id is a String here but an Int in the other models; commentdata starts as an empty string,
 * every other field as null.
 */
data class JsonInforGroupChild(
    @field:SerializedName("commentdata")
	var commentdata: String? = "",

    @field:SerializedName("img")
	var img: String? = null,

    @field:SerializedName("usernameorg")
	var usernameorg: String? = null,

    @field:SerializedName("group_id")
    var groupId: String? = null,

    @field:SerializedName("link")
    var link: String? = null,

    @field:SerializedName("imgavatar")
    var imgavatar: String? = null,

    @field:SerializedName("username_postto")
    var usernamePostto: String? = null,

    @field:SerializedName("parentid")
    var parentid: String? = null,

    @field:SerializedName("commentid_postto")
    var commentidPostto: String? = null
)
