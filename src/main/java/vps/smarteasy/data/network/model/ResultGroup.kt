/*
 * Maps one JSON group record onto mutable properties for Gson. Every JSON-backed field carries
 * @Expose, so a Gson instance that excludes fields without @Expose still reads and writes them.
 * Fields whose JSON shape may vary are typed Any?, leaving their runtime type to whatever Gson
 * builds. isLiked has no JSON annotations and acts as local state.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResultGroup {
    @Expose
    @SerializedName("commentid")
    var commentid: String? = null

    /**
     * The counts default to 0 rather than null, so a missing key reads as zero.
     */
    @Expose
    @SerializedName("countcomments")
    var countcomments: Int = 0

    @Expose
    @SerializedName("countlikes")
    var countlikes: Int = 0

    /**
     * Because this is typed Any?, Gson fills it with a map, list, string, number or boolean
     * depending on the JSON, so readers must check the type before using it.
     */
    @Expose
    @SerializedName("countlooks")
    var countlooks: Any? = null

    @Expose
    @SerializedName("data")
    var data: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: Int? = null

    @Expose
    @SerializedName("group_name")
    var groupName: String? = null

    @Expose
    @SerializedName("img")
    var img: String? = null

    @Expose
    @SerializedName("imgavatar")
    var imgavatar: String? = null

    @Expose
    @SerializedName("link_rel")
    var linkRel: String? = null

    @Expose
    @SerializedName("listcomments")
    var listcomments: Any? = null

    @Expose
    @SerializedName("listcommentsid")
    var listcommentsid: Any? = null

    @Expose
    @SerializedName("listcommentusers")
    var listcommentusers: Any? = null

    /**
     * This stays null when the key is absent, which is distinct from an empty list.
     */
    @Expose
    @SerializedName("listlikeusers")
    var listlikeusers: ArrayList<String>? = null

    @Expose
    @SerializedName("ord")
    var ord: String? = null

    @Expose
    @SerializedName("parenttype")
    var parenttype: Any? = null

    @Expose
    @SerializedName("sync")
    var sync: Any? = null

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("timeupdate")
    var timeupdate: Any? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("typename")
    var typename: Any? = null

    @Expose
    @SerializedName("username")
    var username: String? = null

    @Expose
    @SerializedName("username_post")
    var usernamePost: String? = null

    @Expose
    @SerializedName("username_rel")
    var usernameRel: Any? = null

    /**
     * Unlike the other nullable strings, this defaults to an empty string, so a missing key reads
     * as "" until the JSON sets it.
     */
    @Expose
    @SerializedName("parentid")
    var parentid:String? = ""

    /**
     * Trạng thái nút thích
     * true: đã like
     */
    var isLiked: Boolean? = false
}
