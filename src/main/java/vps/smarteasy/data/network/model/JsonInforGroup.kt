/*
 * Holds a group's identifying values as a Gson-mapped JSON body.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class JsonInforGroup(
    @field:SerializedName("userorg")
	var userorg: String? = null,

    @field:SerializedName("group_id")
    var groupId: Int? = null,

    @field:SerializedName("commenttype")
	var commenttype: String? = null,

    @field:SerializedName("parentid")
	var parentid: String? = null
)
