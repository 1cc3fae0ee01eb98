/*
 * Holds the parsed JSON reply for a list of account registrations, with the top-level keys cmd,
 * oID, rc and rs beside a data array whose elements become Datum objects. Gson fills each field by
 * its @SerializedName key, and every mapped field is nullable, so a key missing from the reply
 * stays null.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CPT_LIST_ACCOUNT_REG_Respone {
    @Expose
    @SerializedName("cmd")
    var cmd: String? = null

    @Expose
    @SerializedName("data")
    var data: List<Datum>? = null

    @Expose
    @SerializedName("oID")
    var oid: String? = null

    @Expose
    @SerializedName("rc")
    var rc: Int? = null

    @Expose
    @SerializedName("rs")
    var rs: String? = null

    /**
     * Each element of the data array is a Datum, and because it is an inner class every instance
     * keeps a reference to its enclosing response.
     */
    inner class Datum() {
        var isShowCancel: Boolean = false
        @Expose
        @SerializedName("ACCOUNT_PSA_TRADER")
        var accountpsatrader: String? = null

        @Expose
        @SerializedName("ACCOUNT_PS_CUSTOMER")
        var accountpscustomer: String? = null

        @Expose
        @SerializedName("ACCOUNT_PS_TRADER")
        var accountpstrader: String? = null

        @Expose
        @SerializedName("C_FEE_COPPY")
        var cfeecoppy: Double? = null

        @Expose
        @SerializedName("C_FEE_OTHER")
        var c_FEE_OTHER: Double? = null

        /**
         * Numeric keys such as LINE_NUMBER are typed Double, so a JSON value of 3 is read as 3.0.
         */
        @Expose
        @SerializedName("LINE_NUMBER")
        var linenumber: Double? = null

        @Expose
        @SerializedName("NGAY_DANG_KY")
        var ngaY_DANG_KY: String? = null

        @Expose
        @SerializedName("ON_COPY")
        var oN_COPY: Double? = null

        @Expose
        @SerializedName("ORDINDEX")
        var ordindex: Int? = null

        @Expose
        @SerializedName("PERPROF")
        var perprof: Double? = null

        @Expose
        @SerializedName("PERPROF1M")
        var perproF1M: Double? = null

        @Expose
        @SerializedName("PERPROF1W")
        var perproF1W: Double? = null

        @Expose
        @SerializedName("PERPROF1Y")
        var perproF1Y: Double? = null

        @Expose
        @SerializedName("PERPROF3M")
        var PERPROF3M: Double? = null


        @Expose
        @SerializedName("STATUS_ALLOW_COPY")
        var statusallowcopy: String? = null

        @Expose
        @SerializedName("STATUS_REG")
        var statusreg: Double? = null

        @Expose
        @SerializedName("TRANG_THAI")
        var trangthai: String? = null

        @Expose
        @SerializedName("USERNAME_PSA_TRADER")
        var usernamepsatrader: String? = null

        /**
         * Like isShowCancel, this counter maps to no JSON key and starts at 0.
         */
        var i = 0
    }
}
