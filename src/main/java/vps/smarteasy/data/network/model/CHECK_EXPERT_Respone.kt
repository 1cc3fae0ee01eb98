/*
 * Gson model for a reply carrying rc, rs, cmd, oID and a list of DataItem rows. Each row holds a
 * trader account and username plus numeric fields. Every key is optional and stays null when
 * absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

class CHECK_EXPERT_Respone(

	@field:SerializedName("rc")
	val rc: Int? = null,

	@field:SerializedName("rs")
	val rs: String? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("cmd")
	val cmd: String? = null,

	@field:SerializedName("oID")
	val oID: String? = null
){

	/**
	 * Double fields accept fractional JSON numbers. Gson rejects a fractional value for any Int
	 * field here, such as the fee totals or v_ordindex, with a parse error.
	 */
	inner class DataItem(

		@field:SerializedName("v_perprof1w")
		val vPerprof1w: Double? = null,

		@field:SerializedName("v_fee_saochep_inday")
		val vFeeSaochepInday: Int? = null,

		@field:SerializedName("account_psa_trader")
		val accountPsaTrader: String? = null,

		@field:SerializedName("v_perprof")
		val vPerprof: Double? = null,

		@field:SerializedName("v_fee_saochep_total")
		val vFeeSaochepTotal: Int? = null,

		@field:SerializedName("count_num_cust")
		val countNumCust: Int? = null,

		@field:SerializedName("status_expert")
		val statusExpert: Int? = null,

		@field:SerializedName("v_perprof1y")
		val vPerprof1y: Double? = null,

		@field:SerializedName("v_perprof1m")
		val vPerprof1m: Double? = null,

		@field:SerializedName("v_ordindex")
		val vOrdindex: Int? = null,

		@field:SerializedName("username_psa_trader")
		val usernamePsaTrader: String? = null
	)
}
