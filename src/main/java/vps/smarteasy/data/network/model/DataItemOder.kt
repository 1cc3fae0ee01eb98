/*
 * Holds one order record parsed by Gson from JSON. Upper-case keys plus the lower-case matchvol
 * and vol map onto nullable properties, and every value is text except LINE_NUMBER, which is read
 * as a Double.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys stay null.
 * ishowDetail has no SerializedName, is mutable and starts false.
 */
data class DataItemOder(

	@field:SerializedName("GHI_CHU")
	val gHICHU: String? = null,

	@field:SerializedName("KHOI_LUONG_DAT")
	val kHOILUONGDAT: String? = null,

	@field:SerializedName("THOI_GIAN")
	val tHOIGIAN: String? = null,

	@field:SerializedName("MA")
	val mA: String? = null,

	@field:SerializedName("GIA_TB")
	val gIATB: String? = null,

	@field:SerializedName("matchvol")
	val matchvol: String? = null,

	@field:SerializedName("vol")
	val vol: String? = null,

	@field:SerializedName("CHUYEN_GIA_COPY")
	val cHUYENGIACOPY: String? = null,

	@field:SerializedName("LINE_NUMBER")
	val lINENUMBER: Double? = null,

	@field:SerializedName("KHOI_LUONG_KHOP")
	val kHOILUONGKHOP: String? = null,

	@field:SerializedName("TYPE")
	val tYPE: String? = null,

	@field:SerializedName("GIA")
	val gIA: String? = null,

	@field:SerializedName("SIDE")
	val side: String? = null,

	@field:SerializedName("SO_HIEU_LENH")
	val sOHIEULENH: String? = null,
	var ishowDetail : Boolean = false
)
