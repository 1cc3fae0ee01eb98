/*
 * Gson-mapped pair of userorg and parentid strings, both null when absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class JsoninfoItem(
    @SerializedName("userorg")
    var userorg: String? = null,
    @SerializedName("parentid")
    var parentid: String? = null
)
