/*
 * Describes one file entry read from JSON, whose lower-case keys match the property names. size is
 * an Int and every other value is a String, all nullable and null when the key is absent.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

data class GetLinkImage(
    @SerializedName("fieldname")
    val fieldname: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("size")
    val size: Int? = null,

    @SerializedName("originalname")
    val originalname: String? = null,

    @SerializedName("destination")
    val destination: String? = null,

    @SerializedName("mimetype")
    val mimetype: String? = null,

    @SerializedName("encoding")
    val encoding: String? = null
)
