/*
 * Gson model of a notification response: status and message plus a list of records. Each record
 * carries ids, user names, status and type codes with their names, times and an avatar. One record
 * property has no annotation, unlike every other field here.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostColectNotifyRespone {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: List<Result>? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    inner class Result {
        /**
         * Snake_case keys such as action_type map to camelCase properties only through these
         * annotations; renaming the annotation breaks the mapping.
         */
        @SerializedName("action_type")
        @Expose
        var actionType: Int? = null

        @SerializedName("contentdata")
        @Expose
        var contentdata: String? = null

        @SerializedName("group_id")
        @Expose
        var groupId: Int? = null

        @SerializedName("imgavatar")
        @Expose
        var imgavatar: String? = null

        @SerializedName("noti_id")
        @Expose
        var notiId: String? = null

        @SerializedName("ord")
        @Expose
        var ord: String? = null

        /**
         * Like the other Any? fields, this takes Gson's generic form: numbers become Double,
         * objects become maps and strings stay String.
         */
        @SerializedName("readtime")
        @Expose
        var readtime: Any? = null

        @SerializedName("ref_id")
        @Expose
        var refId: String? = null

        @SerializedName("ref_username")
        @Expose
        var refUsername: String? = null

        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("statusname")
        @Expose
        var statusname: String? = null

        @SerializedName("time")
        @Expose
        var time: String? = null

        @SerializedName("type")
        @Expose
        var type: Int? = null

        @SerializedName("typename")
        @Expose
        var typename: String? = null

        @SerializedName("updatetime")
        @Expose
        var updatetime: Any? = null

        @SerializedName("username")
        @Expose
        var username: String? = null

        @SerializedName("username_post")
        @Expose
        var usernamePost: String? = null

        var isHideTwoButton: Boolean? = false
    }
}
