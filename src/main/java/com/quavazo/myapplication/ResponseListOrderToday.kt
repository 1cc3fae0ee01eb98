/*
 * Gson-decoded reply whose data key carries the order rows as DataItemToday items; any absent key
 * leaves its field null.
 */
package com.quavazo.myapplication

import com.google.gson.annotations.SerializedName

data class ResponseListOrderToday(

	@field:SerializedName("rc")
	val rc: Int? = null,

	@field:SerializedName("rs")
	val rs: String? = null,

	@field:SerializedName("data")
	val data: List<DataItemToday>? = null,

	@field:SerializedName("cmd")
	val cmd: String? = null,

	@field:SerializedName("oID")
	val oID: String? = null
)
