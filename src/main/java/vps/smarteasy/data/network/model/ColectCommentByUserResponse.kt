/*
 * Reply holding a result list of ResultItem plus message and status, each left null when absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ColectCommentByUserResponse(
    @SerializedName("result")
    var result: List<ResultItem>? = null,

    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null

)
