/*
 * Lists the callbacks the presenter uses to drive the news feed screen: deliver the feed, ask for
 * a reload, open photo, comment or profile screens, and signal a failed authentication.
 */
package vps.smarteasy.ui.community.news

import java.util.ArrayList
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.base.MvpView

interface NewsFeedMvpView : MvpView {


    fun getListNewsFeed(listItemNewsFeedGroup: ArrayList<ResultGroup>)
    fun updateDataGroup(itemPosition: Int)
    fun clickPhotosNewsFeedGroup(listImage: ArrayList<String>, position: Int)
    fun clickItemCommentGroup(itemCommentGroup: String, groupId: Int?)
    fun authenFail()
    fun openProfileUser(userName: String, account: String)
    fun userPost(user: String)

}
