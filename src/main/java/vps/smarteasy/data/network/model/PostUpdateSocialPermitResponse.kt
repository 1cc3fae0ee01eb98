/*
 * Reply of a social-permit update: Gson fills message and status, which stay null when their keys
 * are absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class PostUpdateSocialPermitResponse(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("status")
        val status: Int? = null,
)
