/*
 * Response envelope: status and message report the outcome and result holds the decoded items;
 * keys missing from the JSON stay null.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class PostColectCommentByIdResponse(
    @SerializedName("result")
    val result: ArrayList<ResultItems>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
