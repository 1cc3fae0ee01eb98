/*
 * Holds one order row decoded by Gson, keeping every value, prices and volumes included, as a
 * nullable string; getStatusCheck maps a status code to a label and getStatusCustom maps a label
 * to a colour.
 */
package com.quavazo.myapplication

import com.google.gson.annotations.SerializedName
import vps.smarteasy.data.network.model.IndayOrderRespone

/**
 * Absent keys leave fields null; ishowDetail is the only mutable property and starts false.
 */
data class DataItemToday(

	@field:SerializedName("symbol")
	val symbol: String? = null,

	@field:SerializedName("side")
	val side: String? = null,

	@field:SerializedName("orderno")
	val orderno: String? = null,

	@field:SerializedName("centerno")
	val centerno: String? = null,

	@field:SerializedName("cpt_account_psa")
	val cptAccountPsa: String? = null,

	@field:SerializedName("cpt_order_type")
	val cptOrderType: String? = null,

	@field:SerializedName("cpt_order_refer_id")
	val cptOrderReferId: String? = null,

	@field:SerializedName("cpt_event_time")
	val cptEventTime: String? = null,

	@field:SerializedName("ordertime")
	val ordertime: String? = null,

	@field:SerializedName("showprice")
	val showprice: String? = null,

	@field:SerializedName("vol")
	val vol: String? = null,

	@field:SerializedName("pk_orderno")
	val pkOrderno: String? = null,

	@field:SerializedName("quote")
	val quote: String? = null,

	@field:SerializedName("avg")
	val avg: String? = null,

	@field:SerializedName("cpt_order_id")
	val cptOrderId: String? = null,

	@field:SerializedName("matchvol")
	val matchvol: String? = null,

	@field:SerializedName("accountcode")
	val accountcode: String? = null,

	@field:SerializedName("status")
	val status: String? = null,
	var ishowDetail : Boolean = false
){
	/**
	 * Order matters: any code containing 'X' is labelled Canceled by the first test, and a code
	 * that matches nothing gives an empty string, not null.
	 */
	fun getStatusCheck(status: String): String? {
		if (status.indexOf('X') >= 0) return "Canceled"
		if (status == "P") return "Pending"
		if (status == "PW" || status == "PCW" || status == "PMW") return "Pending"
		if (status == "PM" || status == "PCM") return "Complete"

		if (status == "PMX") return "Pending"
		if (status == "PC") return "Pending"
		if (status == "PCWX") return "Canceled"
		// Needs an R after the first character, so "PR" matches here but "R" alone falls through
		// to "".
		if (status.indexOf("R") > 0) return "Bị từ chối"
		return ""
	}

	/**
	 * A label from IndayOrderRespone.getStatusCheck other than the three checked falls back to the
	 * same grey as Canceled.
	 */
	fun getStatusCustom():String? {
		val statusCheck = IndayOrderRespone.getStatusCheck(status)
		if(statusCheck=="Canceled"){
			return "#CCCCCC"
		}else if(statusCheck=="Pending"){
			return "#10dff8"
		}else if(statusCheck=="Complete"){
			return "#2cf16d"
		}
		return "#CCCCCC"
	}
}
