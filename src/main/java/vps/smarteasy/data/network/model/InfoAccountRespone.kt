/*
 * Gson-mapped account response: rc, rs, cmd and oID sit at the top level, and the account details
 * are nested under the "data" key.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class InfoAccountRespone(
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
     * Each field is nullable with a null default; only cUserFront has a name that differs from its
     * JSON key, c_user_front.
     */
    inner class Data(
        @SerializedName("ngaycap")
        val ngaycap: String? = null,

        @SerializedName("accountVPS")
        val accountVPS: String? = null,

        @SerializedName("noicap")
        val noicap: String? = null,

        @SerializedName("cmt")
        val cmt: String? = null,

        @SerializedName("c_user_front")
        val cUserFront: String? = null,
    )
}
