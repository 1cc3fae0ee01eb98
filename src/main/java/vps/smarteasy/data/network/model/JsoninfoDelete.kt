/*
 * Names a comment to remove by user, comment id, type, group and parent, mapped by Gson under
 * these keys.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * It uses the update model's keys except the content fields commentdata, img and link.
 */
data class JsoninfoDelete(
    @field:SerializedName("usernameorg")
    var usernameorg: String? = null,

    @field:SerializedName("commentid")
    var commentid: String? = null,

    @field:SerializedName("type")
    var type: Int? = null,

    @field:SerializedName("group_id")
    var group_id: Int? = null,

    @field:SerializedName("parentid")
    var parentid: String? = null
)
