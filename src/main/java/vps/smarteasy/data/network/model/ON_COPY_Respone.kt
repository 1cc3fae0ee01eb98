/*
 * Gson model for a reply with cmd, rc, rs, oID and a loosely typed data list, each field null when
 * its key is absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ON_COPY_Respone {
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
    var data: List<Any>? = null

    /**
     * Has no members and nothing in this class refers to it.
     */
    inner class Datum

}
