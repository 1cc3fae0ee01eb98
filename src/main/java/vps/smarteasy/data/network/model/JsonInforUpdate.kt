/*
 * Carries an edit to a comment, located by commentid together with group_id and parentid, which
 * Gson turns into JSON under these keys.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a caller sets only the values it has; type is a
 * plain Int whose meaning is not defined here.
 */
data class JsonInforUpdate(
    @field:SerializedName("commentdata")
    var commentdata: String? = null,

    @field:SerializedName("img")
    var img: String? = null,

    @field:SerializedName("link")
    var link: String? = null,

    @field:SerializedName("commentid")
    var commentid: String? = null,

    @field:SerializedName("type")
    var type: Int? = null,

    @field:SerializedName("usernameorg")
    var usernameorg: String? = null,

    @field:SerializedName("group_id")
    var group_id: Int? = null,

    @field:SerializedName("parentid")
    var parentid: String? = null
)
