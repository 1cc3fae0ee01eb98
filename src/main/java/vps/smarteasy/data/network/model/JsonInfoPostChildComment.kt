/*
 * Gson-mapped child comment on a post: comment text, image, avatar, link, the author's username
 * and the parent and target comment it replies to.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are mutable and nullable, and snake_case keys such as commentid_postto map to
 * camel-case names.
 */
public data class JsonInfoPostChildComment(
    @SerializedName("commentdata") var commentdata: String? = null,
    @SerializedName("img") var img: String? = null,
    @SerializedName("usernameorg") var usernameorg: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("imgavatar") var imgavatar: String? = null,
    @SerializedName("commentid_postto") var commentidPostto: String? = null,
    @SerializedName("username_postto") var usernamePostto: String? = null,
    @SerializedName("parentid") var parentid: String? = null,
)
