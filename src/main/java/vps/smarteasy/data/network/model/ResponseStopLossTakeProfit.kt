/*
 * Holds a parsed JSON reply with a result code, result text, command and oID, plus a nested Data
 * object.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseStopLossTakeProfit(
    @SerializedName("rc") val rc: Int? = null,
    @SerializedName("rs") val rs: String? = null,
    @SerializedName("data") val data: Data? = null,
    @SerializedName("cmd") val cmd: String? = null,
    @SerializedName("oID") val oID: String? = null
) {
    /**
     * Both take-profit and stop-loss stay as strings, so callers must parse them before doing any
     * arithmetic.
     */
    inner class Data(
        @SerializedName("take_profit") val takeProfit: String? = "",
        @SerializedName("stop_loss") val stopLoss: String? = ""
    )
}
