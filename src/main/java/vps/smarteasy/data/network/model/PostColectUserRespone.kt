/*
 * Response holding account and username records beside status and message; result is an ArrayList,
 * so callers can add or remove entries in place.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostColectUserRespone {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: ArrayList<Result>? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    inner class Result {
        @SerializedName("account")
        @Expose
        var account: String? = null

        @SerializedName("username")
        @Expose
        var username: String? = null

    }
}
