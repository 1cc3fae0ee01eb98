/*
 * Gson request body in two levels: the outer object holds session, otp, user, group and type, and
 * nests a Data object under "data". Data holds cmd, five positional values p1 to p5 and its own
 * type. Every field is nullable and marked @Expose, and the extension functions below give each
 * property a Java-style setter that only assigns it.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class REGISTER_COPY_Request {
    /**
     * Data is nested rather than inner, so it can be built without an outer instance and then
     * attached through setData.
     */
    class Data {
        @SerializedName("cmd")
        @Expose
        var cmd: String? = null

        @SerializedName("p1")
        @Expose
        var p1: String? = null

        @SerializedName("p2")
        @Expose
        var p2: String? = null

        @SerializedName("p3")
        @Expose
        var p3: String? = null

        @SerializedName("p4")
        @Expose
        var p4: String? = null

        @SerializedName("p5")
        @Expose
        var p5: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

    }


    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("otp")
    @Expose
    var otp: String? = null

    @SerializedName("session")
    @Expose
    var session: String? = null

    /**
     * This is separate from Data.type, and both are written under the same key name at different
     * levels of the JSON.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("user")
    @Expose
    var user: String? = null

    @SerializedName("group")
    @Expose
    var group: String? = null

}

// RegisterCopyTradeListPresenter.kt writes these as Java setter calls on a local variable named
// after this class, so its "REGISTER_COPY_Request.Data()" is a call on the instance.
fun REGISTER_COPY_Request.Data() = REGISTER_COPY_Request.Data()
fun REGISTER_COPY_Request.setGroup(group: String?) { this.group = group }
fun REGISTER_COPY_Request.setUser(user: String?) { this.user = user }
fun REGISTER_COPY_Request.setSession(session: String?) { this.session = session }
fun REGISTER_COPY_Request.setType(type: String?) { this.type = type }
fun REGISTER_COPY_Request.setOtp(otp: String?) { this.otp = otp }
fun REGISTER_COPY_Request.setData(data: REGISTER_COPY_Request.Data?) { this.data = data }
/**
 * This sets the nested "type", not the outer one that setType assigns on the request itself.
 */
fun REGISTER_COPY_Request.Data.setType(type: String?) { this.type = type }
fun REGISTER_COPY_Request.Data.setCmd(cmd: String?) { this.cmd = cmd }
fun REGISTER_COPY_Request.Data.setP1(p1: String?) { this.p1 = p1 }
fun REGISTER_COPY_Request.Data.setP2(p2: String?) { this.p2 = p2 }
fun REGISTER_COPY_Request.Data.setP3(p3: String?) { this.p3 = p3 }
fun REGISTER_COPY_Request.Data.setP4(p4: String?) { this.p4 = p4 }
fun REGISTER_COPY_Request.Data.setP5(p5: String?) { this.p5 = p5 }
