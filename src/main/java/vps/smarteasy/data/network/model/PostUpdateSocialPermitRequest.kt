/*
 * Carries username, account and status under matching JSON keys. All three default to null, so
 * partial construction is allowed.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Declared open, so subclasses can extend this body with more fields.
 */
open class PostUpdateSocialPermitRequest(
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("account")
        var account: String? = null,
        @SerializedName("status")
        var status: Int? = null,
)
