/*
 * Gson response model whose data is a single Data object, not a list, holding fee_dau_tu as a
 * string and three Long fee values.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseFeeInVest(

    @SerializedName("rc")
    val rc: Int? = null,

    @SerializedName("rs")
    val rs: String? = null,

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("cmd")
    val cmd: String? = null,

    @SerializedName("oID")
    val oID: String? = null
) {
    /**
     * The Long fields are nullable, so their 0 defaults are not guaranteed once JSON is read.
     */
    inner class Data(
        @SerializedName("fee_dau_tu")
        val feeDauTu: String? = null,

        @SerializedName("fee_dau_tu_max")
        val feeDauTuMax: Long? = 0,

        @SerializedName("fee_share_vps")
        val feeShareVps: Long? = 0,

        @SerializedName("fee_dau_tu_min")
        val feeDauTuMin: Long? = 0
        )
}
