/*
 * Maps, in Kotlin, a reply that Gson parses into an rc integer, an rs string and a data array
 * whose entries hold customer code, account code and account name strings.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetSecurityAccountResponse {
    @Expose
    @SerializedName("rc")
    var rc: Int? = null
    @Expose
    @SerializedName("rs")
    var rs: String? = null
    /**
     * Starts as an empty ArrayList from the initializer, which runs through the class's
     * no-argument constructor, so a reply without a data key still yields a list to iterate.
     */
    @Expose
    @SerializedName("data")
    var data: List<Datum> = ArrayList()

    class Datum {
        @Expose
        @SerializedName("C_CUSTOMER_CODE")
        var CCUSTOMERCODE: String? = null
        @Expose
        @SerializedName("C_ACCOUNT_CODE")
        var cACCOUNTCODE: String? = null
        @Expose
        @SerializedName("C_ACCOUNT_NAME")
        var cACCOUNTNAME: String? = null
    }
}
