/*
 * Callbacks an item view uses to hand user actions to its host: deleting with a list position,
 * liking as JSON that may throw JSONException, updating a comment, reporting, and opening a user.
 */
package vps.smarteasy.ui.base

import org.json.JSONException
import org.json.JSONObject

import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.ResultItems

interface JsonInfoInterface {
    fun jsonDelete(jsoninfo: JsoninfoDelete, positionItem: Int)
    @Throws(JSONException::class)
    fun emitLike(jsondata:JSONObject)
    fun UpdateComment(resultItems:ResultItems)
    fun reportDetailItem(resultItems:ResultItems)
    fun clickDetailUser(user:String)
}
