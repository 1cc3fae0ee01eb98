/*
 * Holds one post or comment record that Gson parses from JSON using the serialized names. Every
 * property is nullable and has a default, so keys missing from the payload leave nulls, an empty
 * child list and false. listCommentChild and isLiked have no serialized name. Along with data,
 * listlikeusers and countlikes, they are the only mutable properties.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use, and the defaults are in place before JSON fields overwrite them. Properties typed Any?
 * accept whatever JSON shape arrives, and Gson turns a number into Double and an object into a
 * map.
 */
data class ResultItems(
    var listCommentChild: ArrayList<ResultItems>? = ArrayList(),
    @SerializedName("ord") val ord: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("countcomments") val countcomments: Any? = null,
    @SerializedName("data") var data: String? = null,
    @SerializedName("listcomments") val listcomments: Any? = null,
    @SerializedName("countlooks") val countlooks: Any? = null,
    @SerializedName("link_rel") val linkRel: String? = null,
    @SerializedName("username_rel") val usernameRel: Any? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("listcommentusers") val listcommentusers: Any? = null,
    @SerializedName("parentid") val parentid: String? = null,
    @SerializedName("commentid_postto") val commentidPostto: Any? = null,
    @SerializedName("username_post") val usernamePost: String? = null,
    @SerializedName("listlikeusers") var listlikeusers: ArrayList<String>? = null,
    @SerializedName("countlikes") var countlikes: Int? = null,
    @SerializedName("timeupdate") val timeupdate: Any? = null,
    @SerializedName("commentid") val commentid: String? = null,
    @SerializedName("imgavatar") val imgavatar: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("parenttype") val parenttype: Any? = null,
    @SerializedName("typename") val typename: Any? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("group_id") val groupid: Int? = null,

    var isLiked:Boolean?=false

)
