/*
 * Carries a report payload through Gson, binding each property to its annotated key, such as
 * username_poststatus.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * commentType alone is an Int; the other fields are strings.
 */
data class JsoninfoReport(
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("group_id")
    var groupId: String? = null,
    @SerializedName("comment_type")
    var commentType: Int? = null,
    @SerializedName("username_poststatus")
    var usernamePoststatus: String? = null,
    @SerializedName("commentid")
    var commentid: String? = null
)
