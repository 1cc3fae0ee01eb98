/*
 * Gson model for a reply with cmd, rc, oID, rs and an untyped data list; Datum holds one msg
 * entry.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CONFIRM_ALLOW_COPY_Respone {

    @Expose
    @SerializedName("cmd")
    var cmd: String? = null
    @Expose
    @SerializedName("rc")
    var rc: Int? = null
    /**
     * JSON key oID fills property oid.
     */
    @Expose
    @SerializedName("oID")
    var oid: String? = null
    @Expose
    @SerializedName("rs")
    var rs: String? = null
    @Expose
    @SerializedName("data")
    var data: List<Any>? = null


     inner class Datum {

        @Expose
        @SerializedName("msg")
        var msg: String? = null

    }

}
