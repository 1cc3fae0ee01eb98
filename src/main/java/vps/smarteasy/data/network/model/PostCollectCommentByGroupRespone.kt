/*
 * Group comment response; @field: puts each annotation on the backing field that Gson reads,
 * whereas by default it would land on the constructor parameter.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCollectCommentByGroupRespone(
    @field:SerializedName("status")
    @field:Expose
    var status: Int? = null,
    @field:SerializedName("message")
    @field:Expose
    var message: String? = null,
    @field:SerializedName("result")
    @field:Expose
    var result: ArrayList<ResultGroup>? = null
)
