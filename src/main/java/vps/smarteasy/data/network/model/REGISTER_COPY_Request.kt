package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body serialized by Gson; every field is nullable, and null fields are left out of the
 * JSON under Gson's default settings.
 */
class REGISTER_COPY_Request {
    /**
     * Nested payload holding the command name, up to five string parameters p1 to p5, and its own
     * type, independent of the outer type.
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
     * Outer type, serialized alongside data.type; the two are set separately.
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
