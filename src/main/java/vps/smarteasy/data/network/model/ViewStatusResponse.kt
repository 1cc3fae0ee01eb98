/*
 * Gson model for one JSON response body, holding counters, true/false flags and text fields under
 * keys about friends, follows, pending requests and blocks, plus message, status and a result
 * list. Each @field:SerializedName puts the annotation on the backing field that Gson fills by
 * reflection. This is how snake_case or run-together keys such as total_pendingrequest map onto
 * the camelCase Kotlin properties.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the body leaves that
 * property null. Callers must null-check even the counts and flags. The list-named keys are typed
 * as plain String, and only result is parsed as a List.
 */
data class ViewStatusResponse(
    @field:SerializedName("listfriend_block")
    val listfriendBlock: String? = null,
    @field:SerializedName("totalfollowmecount")
    val totalfollowmecount: Int? = null,
    @field:SerializedName("total_pendingrequest")
    val totalPendingrequest: Int? = null,
    @field:SerializedName("isfriend")
    val isfriend: Boolean? = null,
    @field:SerializedName("totalfollowcount")
    val totalfollowcount: Int? = null,
    @field:SerializedName("total_pendingaccept")
    val totalPendingaccept: Int? = null,
    @field:SerializedName("totalfriendcount")
    val totalfriendcount: Int? = null,
    @field:SerializedName("totalacc")
    val totalacc: Int? = null,
    @field:SerializedName("listfriend_pendingrequest")
    val listfriendPendingrequest: String? = null,
    @field:SerializedName("listfollow")
    val listfollow: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("result")
    val result: List<ResultItemStatus>? = null,
    @field:SerializedName("listfriend")
    val listfriend: String? = null,
    @field:SerializedName("total_friendblock")
    val totalFriendblock: Int? = null,
    @field:SerializedName("isfriendblock")
    val isfriendblock: Boolean? = null,
    @field:SerializedName("listuserfollowme")
    val listuserfollowme: String? = null,
    @field:SerializedName("isfriend_pendingaccept")
    val isfriendPendingaccept: Boolean? = null,
    @field:SerializedName("isfriend_pendingrequest")
    val isfriendPendingrequest: Boolean? = null,
    @field:SerializedName("listfriend_pendingaccept")
    val listfriendPendingaccept: String? = null,
    @field:SerializedName("isfollow")
    val isfollow: Boolean? = null,
    @field:SerializedName("status")
    val status: Int? = null
) {

}
