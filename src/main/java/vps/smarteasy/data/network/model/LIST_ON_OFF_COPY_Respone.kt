/*
 * Gson model for a reply whose JSON holds cmd, rc, rs, oID and a data array, with each array
 * element read into one Datum of account, fee, copy, profit-percentage and status columns. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LIST_ON_OFF_COPY_Respone {
    @Expose
    @SerializedName("cmd")
    var cmd: String? = null
    @Expose
    @SerializedName("rc")
    var rc: Int? = null
    @Expose
    @SerializedName("rs")
    var rs: String? = null
    @Expose
    @SerializedName("oID")
    var oid: String? = null
    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    /**
     * Declared inner, so Kotlin code can only build one through an existing response instance, as
     * response.Datum().
     */
    inner class Datum {
        @Expose
        @SerializedName("ACCOUNT_PSA_TRADER")
        var accountpsatrader: String? = null
        @Expose
        @SerializedName("ACCOUNT_PS_CUSTOMER")
        var accounT_PS_CUSTOMER: String? = null
        @Expose
        @SerializedName("C_FEE_COPPY")
        var cfeecoppy: Double? = null
        /**
         * Numeric columns here are typed Double, so a JSON integer such as 3 arrives as 3.0 and
         * needs toInt() before use as a count or index.
         */
        @Expose
        @SerializedName("ON_COPY")
        var oncopy: Double? = null
        @Expose
        @SerializedName("POSITION")
        var position: Double? = null
        @Expose
        @SerializedName("TI_LE_VI_THE")
        var tI_LE_VI_THE: Double? = null
        @Expose
        @SerializedName("PERPROF")
        var perprof: Double? = null
        @Expose
        @SerializedName("PERPROF1M")
        var perproF1M: Double? = null
        @Expose
        @SerializedName("PERPROF1Y")
        var perproF1Y: Double? = null
        @Expose
        @SerializedName("PERPROF1W")
        var perproF1W: Double? = null
        /**
         * Unlike its neighbours this is a val, so Kotlin code cannot assign it and no setter is
         * generated.
         */
        @Expose
        @SerializedName("C_FEE_OTHER")
        val c_FEE_OTHER: Double? = null
        @Expose
        @SerializedName("TRANG_THAI")
        var trangthai: String? = null
        @Expose
        @SerializedName("LINE_NUMBER")
        var linenumber: Double? = null
        @Expose
        @SerializedName("MAX_HD_COPY")
        var maX_HD_COPY: Double? = null
        @Expose
        @SerializedName("STATUS_REG")
        var statusreg: Double? = null
        @Expose
        @SerializedName("STATUS_ALLOW_COPY")
        var statusallowcopy: String? = null
        @Expose
        @SerializedName("USERNAME_PSA_TRADER")
        var usernamepsatrader: String? = null
        @Expose
        @SerializedName("ACCOUNT_PS_TRADER")
        var accountpstrader: String? = null
        /**
         * Assigns cfeecoppy directly; on the JVM its name differs in case from the generated
         * setCfeecoppy, so both methods exist.
         */
        fun setcFEECOPPY(cFEECOPPY: Double?) {
            this.cfeecoppy = cFEECOPPY
        }

    }
}
