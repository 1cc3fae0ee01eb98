/*
 * Wraps a Gson-parsed response whose only typed part is info, while columns and pageState stay
 * untyped.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class Resultss(
        @SerializedName("columns") val columns: Any? = null,
        @SerializedName("pageState") val pageState: Any? = null,
        @SerializedName("info") val info: Info? = null
)
