/*
 * Maps a JSON object whose group_id key fills groupId, which stays null when the key is absent.
 */
package vps.smarteasy.data.network.model.checkaccount

import com.google.gson.annotations.SerializedName

data class JsoninfoMemberGroup(
    @SerializedName("group_id")
    val groupId: String? = null
)
