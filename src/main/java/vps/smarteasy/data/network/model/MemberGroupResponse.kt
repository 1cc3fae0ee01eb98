/*
 * Gson model for a member-list reply: a mutable ArrayList of ResultItemMember plus counts, message
 * and status, each null when its key is absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class MemberGroupResponse(

	@field:SerializedName("result")
	val result: ArrayList<ResultItemMember>? = null,

	@field:SerializedName("counts")
	val counts: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
