/*
 * Wraps a single group_id string for Gson, null when absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class JsoninfoMemberGroup(
    @SerializedName("group_id")
    var groupId: String? = null
)
