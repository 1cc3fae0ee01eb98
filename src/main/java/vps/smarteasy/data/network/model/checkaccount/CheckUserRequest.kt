/*
 * Request body for CARD_CheckAccountAllow: group defaults to "B", and data to a new Data whose cmd
 * and type come preset.
 */
package vps.smarteasy.data.network.model.checkaccount

import com.google.gson.annotations.SerializedName

data class CheckUserRequest(
    @SerializedName("data")
    var `data`: Data? = Data(),
    @SerializedName("session")
    var session: String? = null,
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("group")
    val group: String? = "B"
) {
/**
 * cmd and type are vals with defaults, so callers normally set only p1 and p2.
 */
data class Data(
    @SerializedName("p1")
    var p1: String? = null,
    @SerializedName("p2")
    var p2: String? = null,
    @SerializedName("cmd")
    val cmd: String? = "CARD_CheckAccountAllow",
    @SerializedName("type")
    val type: String? = "cursor"
)


}
