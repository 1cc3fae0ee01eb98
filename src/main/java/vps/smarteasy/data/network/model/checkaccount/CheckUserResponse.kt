/*
 * Reply to the account check: rc and rs, an oID and a list of rows that each carry C_MESSAGE_CODE;
 * all fields are nullable.
 */
package vps.smarteasy.data.network.model.checkaccount

import com.google.gson.annotations.SerializedName

data class CheckUserResponse(
    @SerializedName("rc")
    val rc: Int? = null,
    @SerializedName("rs")
    val rs: String? = null,
    @SerializedName("data")
    val `data`: List<DataItem>? = null,
    @SerializedName("cmd")
    val cmd: String? = null,
    @SerializedName("oID")
    val oID: String? = null
) {
    data class DataItem(
        @SerializedName("C_MESSAGE_CODE")
        val cMESSAGECODE: String? = null
    )
}
