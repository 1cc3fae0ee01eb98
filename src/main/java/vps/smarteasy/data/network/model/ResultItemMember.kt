/*
 * Describes one member entry that Gson builds from JSON, mapping each snake_case key onto a
 * camelCase property, with two local flags added on top.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every mapped field is nullable and defaults to null, so a missing key stays null. groupAvatar is
 * typed Any?, so its runtime type follows the JSON value. The var flags have no SerializedName, so
 * Gson only matches them by their field names, and they can be changed after parsing.
 */
data class ResultItemMember(
	@field:SerializedName("user_avatar")
	val userAvatar: String? = null,
	@field:SerializedName("group_name")
	val groupName: String? = null,
	@field:SerializedName("status_group")
	val statusGroup: Int? = null,
	@field:SerializedName("type_user")
	val typeUser: Int? = null,
	@field:SerializedName("status_name")
	val statusName: String? = null,
	@field:SerializedName("typename_group")
	val typenameGroup: String? = null,
	@field:SerializedName("type_group")
	val typeGroup: Int? = null,
	@field:SerializedName("typename_user")
	val typenameUser: String? = null,
	@field:SerializedName("group_avatar")
	val groupAvatar: Any? = null,
	@field:SerializedName("group_id")
	val groupId: Int? = null,
	@field:SerializedName("account")
	val account: String? = null,
	@field:SerializedName("username")
	val username: String? = null,
	@field:SerializedName("status")
	val status: Int? = null,
	var isFriend: Boolean=false,
	var isPendingFriend: Boolean=false
)
