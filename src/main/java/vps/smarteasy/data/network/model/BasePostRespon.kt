/*
 * Gson-mapped reply. status defaults to 0 and the other fields to null when their JSON keys are
 * missing.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

open class BasePostRespon(
        @SerializedName("result") val result: Resultss? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("status") val status: Int? = 0,
        @SerializedName("rc") val rc: Int? = null
)
