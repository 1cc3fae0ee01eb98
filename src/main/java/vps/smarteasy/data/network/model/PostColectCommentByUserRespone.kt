/*
 * Gson model of a response whose result list holds comment records with counts, images, text, user
 * lists and times. Status and message sit beside the list, and Gson fills each record field from
 * the JSON key named in its annotation.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostColectCommentByUserRespone {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: List<Result>? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Kotlin inner class, so each record holds a reference to an enclosing response instance.
     */
    inner class Result {

        @SerializedName("commentid")
        @Expose
        var commentid: String? = null

        @SerializedName("countcomments")
        @Expose
        var countcomments: Int? = null

        @SerializedName("countlooks")
        @Expose
        var countlooks: Int? = null

        @SerializedName("data")
        @Expose
        var data: String? = null

        @SerializedName("img")
        @Expose
        var img: String? = null

        @SerializedName("imgavatar")
        @Expose
        var imgavatar: String? = null

        /**
         * Read from the JSON key ListcommentsAdapter, not listcomments; changing the annotation
         * changes the name used on the wire.
         */
        @SerializedName("ListcommentsAdapter")
        @Expose
        var listcomments: Any? = null

        @SerializedName("listcommentusers")
        @Expose
        var listcommentusers: Any? = null

        @SerializedName("listlikeusers")
        @Expose
        var listlikeusers: ArrayList<String>? = null

        /**
         * Typed Any?, so Gson decodes whatever arrives in generic form: a JSON number becomes a
         * Double (7 reads as 7.0), an object becomes a map and an array becomes a list.
         */
        @SerializedName("parentid")
        @Expose
        var parentid: Any? = null

        @SerializedName("parenttype")
        @Expose
        var parenttype: Any? = null

        @SerializedName("time")
        @Expose
        var time: Any? = null

        @SerializedName("timeupdate")
        @Expose
        var timeupdate: Any? = null

        @SerializedName("type")
        @Expose
        var type: Int? = null

        @SerializedName("typename")
        @Expose
        var typename: Any? = null

        @SerializedName("username")
        @Expose
        var username: String? = null

        @SerializedName("countlikes")
        @Expose
        var countlikes: Int? = 0

    }
}
