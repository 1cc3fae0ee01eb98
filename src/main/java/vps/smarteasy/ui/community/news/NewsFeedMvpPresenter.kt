/*
 * Declares what the news feed view may ask of its presenter: load the feed or a user, delete a
 * group comment, report a post, and open user details.
 */
package vps.smarteasy.ui.community.news

import android.content.Context
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.ui.base.MvpPresenter

interface NewsFeedMvpPresenter<V : NewsFeedMvpView> : MvpPresenter<V> {
    fun  postColectNewFeedInfo()
    fun deleteCommentGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int)
    fun ReportNewsFeed(jsoninfoReport: String, context: Context)
    fun clickDetailUser(susername: String)
    fun postColectUser(user: String)

}
