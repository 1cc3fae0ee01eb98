/*
 * Declares the operations a presenter for news_feedMvpView must offer. postCollectCommentByGroup
 * is the one the group feed fragment calls to load and reload its feed.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop

import android.content.Context
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.ui.base.MvpPresenter

interface news_feedMvpPresenter<V : news_feedMvpView> : MvpPresenter<V> {
    fun postColectUser(susername: String)
    fun postCollectCommentByGroup(groupid: String, userpost: String, commentid: String)
    fun ReportGroup(jsoninfoReport: String, context: Context)
    fun deleteCommentGroup(jsoninfoDelete: JsoninfoDelete, itemPosition: Int)
    fun clickDetailUser(susername: String)
}
