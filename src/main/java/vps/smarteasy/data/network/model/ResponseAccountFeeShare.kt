/*
 * Gson response model whose data is a list of DataItem rows. Each row pairs an account code and a
 * trader account with a fee_share string and two integer status codes, status_reg and status_copy.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseAccountFeeShare(

    @SerializedName("rc")
    val rc: Int? = null,

    @SerializedName("rs")
    val rs: String? = null,

    @SerializedName("data")
    val data: List<DataItem>? = null,

    @SerializedName("cmd")
    val cmd: String? = null,

    @SerializedName("oID")
    val oID: String? = null
) {
    /**
     * DataItem is declared inner, so each row instance is tied to an enclosing
     * ResponseAccountFeeShare.
     */
    inner class DataItem(
        @SerializedName("tt")
        val tt: String? = null,

        @SerializedName("account_psa_trader")
        val accountPsaTrader: String? = null,

        @SerializedName("fee_share")
        val feeShare: String? = null,

        @SerializedName("status_reg")
        val statusReg: Int? = null,

        @SerializedName("status_copy")
        val statusCopy: Int? = null,

        @SerializedName("accountcode")
        val accountcode: String? = null
    )
}
