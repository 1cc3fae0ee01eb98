/*
 * Gson model that maps one fixed JSON key onto a single untyped, nullable field.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class TriedHosts(

    @SerializedName("10.32.39.35:9042")
    val jsonMember103239359042: Any? = null
)
