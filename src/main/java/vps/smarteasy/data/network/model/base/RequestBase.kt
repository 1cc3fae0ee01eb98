/*
 * Holds the body of a generic request: caller fields (group, user, session, optional otp and pin),
 * a top-level type, and a nested RequestData with a command, its own type and up to ten positional
 * string parameters. Gson writes the annotated names for RequestData and property names elsewhere.
 */
package vps.smarteasy.data.network.model.base

import com.google.gson.annotations.SerializedName

class RequestBase {

    var group: String = ""
    var user: String = ""
    var otp: String? = null
    var session: String = ""
    var pin: String? = null
    /**
     * Never null at start; as an inner class, each RequestData belongs to the RequestBase that
     * built it.
     */
    var data: RequestData = RequestData()
    var type: String? = null

    /**
     * Plain vals, not const, holding strings named for the type fields.
     */
    companion object {
        val TYPE_STRING = "string"
        val TYPE_CURSOR = "cursor"
        val TYPE_2_CURSOR = "2cursor"
    }

    inner class RequestData(
        @SerializedName("p1") var p1: String? = null,
        @SerializedName("p2") var p2: String? = null,
        @SerializedName("p3") var p3: String? = null,
        @SerializedName("p4") var p4: String? = null,
        @SerializedName("p5") var p5: String? = null,
        @SerializedName("p6") var p6: String? = null,
        @SerializedName("p7") var p7: String? = null,
        @SerializedName("p8") var p8: String? = null,
        @SerializedName("p9") var p9: String? = null,

        @SerializedName("cmd") var cmd: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("p10") var p10: String? = null

    )

}
