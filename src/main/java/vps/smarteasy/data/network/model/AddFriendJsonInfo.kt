package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin data class holding a friend's username and two avatar strings; because every parameter
 * has a default, it has a no-arg constructor Gson can use, and usernameFriend maps to the key
 * "username_friend".
 */
data class AddFriendJsonInfo(
    @SerializedName("username_friend")
    var usernameFriend: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("avatarFriend")
    var avatarFriend: String? = null
)
