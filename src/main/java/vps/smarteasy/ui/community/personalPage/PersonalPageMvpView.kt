/*
 * Callbacks the personal page exposes to show loaded feed data, open photos, comments or profiles,
 * reload after a change, and handle failed authentication.
 */
package vps.smarteasy.ui.community.personalPage

import vps.smarteasy.data.network.model.ResultItem
import vps.smarteasy.ui.base.MvpView

interface PersonalPageMvpView : MvpView {
    fun clickPhotos(listImage: ArrayList<String>, positionImage: Int)
    fun clickComment(itemNewsFeed: ResultItem?)
    fun updateData(itemPosition: Int)
    fun getListDetailComent(listDetailComment: ArrayList<ResultItem>)
    fun authenFail()
    fun openProfileUser(userName: String, account: String)

}
