/*
 * Gson model for one comment entry with an ord number, poster, like count, data string, likers
 * packed into one string, target user and time string, all nullable with null defaults.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ListcommentsItem(

	@field:SerializedName("ord")
	val ord: Int? = null,

	@field:SerializedName("userpost")
	val userpost: String? = null,

	@field:SerializedName("countlikes")
	val countlikes: Int? = null,

	@field:SerializedName("data")
	val data: String? = null,

	@field:SerializedName("listuserlikes")
	val listuserlikes: String? = null,

	@field:SerializedName("userpostto")
	val userpostto: String? = null,

	@field:SerializedName("time")
	val time: String? = null
)
