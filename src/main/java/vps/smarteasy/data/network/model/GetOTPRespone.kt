/*
 * Gson response shape with cmd, oID, rc, rs and an untyped data list. @Expose matters only when
 * Gson is set to exclude fields that lack it.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOTPRespone {
    @SerializedName("cmd")
    @Expose
    var cmd: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Any>? = null

    @SerializedName("oID")
    @Expose
    var oid: String? = null

    @SerializedName("rc")
    @Expose
    var rc: Int? = null

    @SerializedName("rs")
    @Expose
    var rs: String? = null
}
