/*
 * Gson response model for a list call, with rc and rs plus a data list of DataItemOder; every
 * field is nullable, so absent keys read as null.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RespondOderList(

	@SerializedName("rc")
	val rc: Int? = null,

	@SerializedName("rs")
	val rs: String? = null,

	@SerializedName("data")
	val data: ArrayList<DataItemOder>? = null,

	@SerializedName("cmd")
	val cmd: String? = null,

	@SerializedName("oID")
	val oID: String? = null
)
