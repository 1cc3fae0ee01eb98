/*
 * Holds an invite record that Gson maps to and from JSON, with each property bound to the key
 * named in its annotation.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so JSON keys that are absent stay null.
 */
data class JsoninfoInvite(
    @SerializedName("group_id")
    var groupId: String? = null,
    @SerializedName("action_type")
    var actionType: String? = null,
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("usernamejoin")
    var usernamejoin: String? = null,
    @SerializedName("status")
    var status: String? = null
)
