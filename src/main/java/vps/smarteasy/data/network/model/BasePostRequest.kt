/*
 * Gson-mapped request body with tokenid, jsoninfo and username, each null until set.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

open class BasePostRequest(
        @SerializedName("tokenid") var tokenid: String? = null,
        @SerializedName("jsoninfo") var jsoninfo: String? = null,
        @SerializedName("username") var username: String? = null
)
