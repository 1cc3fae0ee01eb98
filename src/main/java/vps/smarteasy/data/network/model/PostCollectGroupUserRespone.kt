/*
 * Holds the parsed reply of a group-user collection call: Gson fills message, status and a list of
 * Result entries from the matching JSON keys. Every JSON-backed field starts as null and stays
 * null when its key is missing from the reply.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCollectGroupUserRespone {
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Null, not an empty list, when the reply has no "result" key, so callers must null-check
     * before iterating.
     */
    @SerializedName("result")
    @Expose
    var result: List<Result>? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Fields typed Any? accept whatever JSON shape arrives. Under Gson's default handling a number
     * such as 3 becomes the Double 3.0, an object becomes a map and an array becomes a list, so
     * readers must check the type before casting. checkInviteGroup has no SerializedName, so under
     * Gson's default naming it is read only from a key of that exact name. Otherwise it keeps
     * false. It and mapAccounts are var, so both can change after parsing.
     */
    data class Result(
            @SerializedName("map_perprof1m")
            val mapPerprof1m: Any? = null,
            @SerializedName("map_perprof3m")
            val mapPerprof3m: Any? = null,
            @SerializedName("group_count")
            val groupCount: Any? = null,
            @SerializedName("group_name")
            val groupName: String? = null,
            @SerializedName("map_perprof6m")
            val mapPerprof6m: Any? = null,
            @SerializedName("map_accounts")
            var mapAccounts: Any? = null,
            @SerializedName("channel")
            val channel: String? = null,
            @SerializedName("type")
            val type: Int? = null,
            @SerializedName("map_accountjoindate")
            val mapAccountjoindate: Any? = null,
            @SerializedName("group_avatar")
            val groupAvatar: Any? = null,
            @SerializedName("map_perprof")
            val mapPerprof: Any? = null,
            @SerializedName("map_role")
            val mapRole: Any? = null,
            @SerializedName("map_accountstatus")
            val mapAccountstatus: Any? = null,
            @SerializedName("group_id")
            val groupId: Int? = null,
            @SerializedName("map_perprof1w")
            val mapPerprof1w: Any? = null,
            @SerializedName("map_accountphone")
            val mapAccountphone: Any? = null,
            @SerializedName("created_date")
            val createdDate: Int? = null,
            @SerializedName("status")
            val status: Int? = null,
            var checkInviteGroup: Boolean = false
    )
}
