/*
 * Declares the callbacks a group news-feed screen implements so its presenter can hand it feed
 * lists, position updates, photo and profile requests, and authentication failure.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop

import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.base.MvpView

interface news_feedMvpView : MvpView {
    fun getListNewsFeed(listItemNewsFeedGroup: ArrayList<ResultGroup>)
    fun clickItemCommentGroup(itemCommentGroup: String)
    fun updateDataGroup(itemPosition: Int)
    fun clickPhotosNewsFeedGroup(listImage: ArrayList<String>, positionImage: Int)
    fun authenFail()
    fun openProfileUser(userName: String, account: String)
}
