/*
 * Describes one item of a network result that Gson builds from JSON, with each @SerializedName key
 * mapped onto a nullable property. Fields typed Any? take whatever JSON value arrives without a
 * fixed type. Both counts, the like list and isLiked are var, so they can be changed after
 * parsing.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ResultItem(

	@field:SerializedName("img")
	val img: String? = null,

	@field:SerializedName("countcomments")
	var countcomments: Int? = 0,

	@field:SerializedName("data")
	val data: String? = "",

	@field:SerializedName("countlooks")
	val countlooks: Any? = null,

	@field:SerializedName("link_rel")
	val linkRel: Any? = null,

	@field:SerializedName("username_rel")
	val usernameRel: Any? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("listcommentusers")
	val listcommentusers: Any? = null,

	@field:SerializedName("sync")
	val sync: Any? = null,

	@field:SerializedName("parentid")
	val parentid: String? = null,

	@field:SerializedName("username_post")
	val usernamePost: String? = null,

	@field:SerializedName("listlikeusers")
	var listlikeusers: ArrayList<String>? = null,

	@field:SerializedName("countlikes")
	var countlikes: Int? = 0,

	@field:SerializedName("listcommentsid")
	val listcommentsid: Any? = null,

	@field:SerializedName("timeupdate")
	val timeupdate: String? = null,

	@field:SerializedName("commentid")
	val commentid: String? = null,

	@field:SerializedName("imgavatar")
	val imgavatar: String? = null,

	@field:SerializedName("time")
	val time: String? = null,

	@field:SerializedName("parenttype")
	val parenttype: Any? = null,

	@field:SerializedName("typename")
	val typename: Any? = null,

	@field:SerializedName("username")
	val username: String? = null,

	var isLiked:Boolean ?= false
)
