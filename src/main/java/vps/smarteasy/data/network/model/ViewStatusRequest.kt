/*
 * Gson request body carrying a token, an account and a username; each field is mutable and stays
 * null unless set.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class ViewStatusRequest(

    @SerializedName("tokenid")
    var tokenid :String? = null,

    @SerializedName("accountget")
    var accountget  :String? = null,

    @SerializedName("username")
    var username :String? = null
)
