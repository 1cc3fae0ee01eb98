/*
 * Holds one row of a JSON response as a plain Gson-mapped value with no behaviour of its own. Gson
 * builds each instance by reflection and fills the backing fields from JSON keys of the same
 * spelling. The key "state_eod" is the only one that differs, and it lands in stateEod. Every
 * property is nullable and defaults to null, so a key absent from the payload simply leaves that
 * property null. Callers must null-check each value before use.
 */
package vps.smarteasy.ui.groups

import com.google.gson.annotations.SerializedName

data class ResultItem(

    @field:SerializedName("vmydt")
    val vmydt: Any? = null,

    @field:SerializedName("ordindexhd1w")
    val ordindexhd1w: String? = null,

    @field:SerializedName("perprof6m")
    val perprof6m: Double? = null,

    @field:SerializedName("valueprofydt")
    val valueprofydt: Int? = null,

    @field:SerializedName("valueprof3m")
    val valueprof3m: Int? = null,

    @field:SerializedName("datetime")
    val datetime: String? = null,

    @field:SerializedName("assets")
    val assets: Int? = null,

    @field:SerializedName("tradedcount6m")
    val tradedcount6m: Int? = null,

    @field:SerializedName("sohopdong6m")
    val sohopdong6m: Int? = null,

    @field:SerializedName("imgavatar")
    val imgavatar: String? = null,

    @field:SerializedName("ordindexhd1m")
    val ordindexhd1m: String? = null,

    @field:SerializedName("ordindexhdydt")
    val ordindexhdydt: Any? = null,

    @field:SerializedName("others")
    val others: Int? = null,

    @field:SerializedName("std")
    val std: Int? = null,

    @field:SerializedName("valueprof")
    val valueprof: Int? = null,

    @field:SerializedName("sohopdong1w")
    val sohopdong1w: Int? = null,

    @field:SerializedName("vm3m")
    val vm3m: Int? = null,

    @field:SerializedName("ordindex1w")
    val ordindex1w: String? = null,

    @field:SerializedName("sohopdongydt")
    val sohopdongydt: Int? = null,

    @field:SerializedName("avaicolla")
    val avaicolla: Int? = null,

    @field:SerializedName("perprof1m")
    val perprof1m: Double? = null,

    @field:SerializedName("valueprof6m")
    val valueprof6m: Int? = null,

    @field:SerializedName("ordindex1m")
    val ordindex1m: String? = null,

    @field:SerializedName("tradedcount3m")
    val tradedcount3m: Int? = null,

    @field:SerializedName("vm")
    val vm: Int? = null,

    @field:SerializedName("perprof1w")
    val perprof1w: Double? = null,

    @field:SerializedName("ordhdindex")
    val ordhdindex: String? = null,

    @field:SerializedName("position")
    val position: Int? = null,

    @field:SerializedName("sohopdong1m")
    val sohopdong1m: Int? = null,

    @field:SerializedName("jsoninfo")
    val jsoninfo: String? = null,

    @field:SerializedName("valueprof1w")
    val valueprof1w: Int? = null,

    @field:SerializedName("permargin")
    val permargin: String? = null,

    @field:SerializedName("ordindexhd3m")
    val ordindexhd3m: String? = null,

    @field:SerializedName("ordindex6m")
    val ordindex6m: String? = null,

    @field:SerializedName("valueprof1m")
    val valueprof1m: Int? = null,

    @field:SerializedName("tradedcount")
    val tradedcount: Int? = null,

    @field:SerializedName("ordindexydt")
    val ordindexydt: Any? = null,

    @field:SerializedName("ordindex")
    val ordindex: String? = null,

    @field:SerializedName("vm6m")
    val vm6m: Int? = null,

    @field:SerializedName("sohopdong")
    val sohopdong: Int? = null,

    @field:SerializedName("tradedcountydt")
    val tradedcountydt: Int? = null,

    @field:SerializedName("totalcount")
    val totalcount: Any? = null,

    @field:SerializedName("vm1m")
    val vm1m: Int? = null,

    @field:SerializedName("perprofydt")
    val perprofydt: Double? = null,

    @field:SerializedName("tradedcount1w")
    val tradedcount1w: Int? = null,

    @field:SerializedName("vm1w")
    val vm1w: Int? = null,

    @field:SerializedName("ordindex3m")
    val ordindex3m: String? = null,

    @field:SerializedName("ordindexhd6m")
    val ordindexhd6m: String? = null,

    @field:SerializedName("tradedcount1m")
    val tradedcount1m: Int? = null,

    @field:SerializedName("unrelizevm")
    val unrelizevm: Int? = null,

    @field:SerializedName("perprof3m")
    val perprof3m: Double? = null,

    @field:SerializedName("perprof")
    val perprof: Double? = null,

    @field:SerializedName("sohopdong3m")
    val sohopdong3m: Int? = null,

    @field:SerializedName("state_eod")
    val stateEod: Int? = null,

    @field:SerializedName("account")
    val account: String? = null,

    @field:SerializedName("username")
    val username: String? = null
)
