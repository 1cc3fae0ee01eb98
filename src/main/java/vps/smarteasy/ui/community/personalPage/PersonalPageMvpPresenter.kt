/*
 * Declares the presenter actions for the personal page: loading a user's feed, opening a user,
 * collecting notifications, deleting a comment at a list position, and reporting.
 */
package vps.smarteasy.ui.community.personalPage

import android.content.Context
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.ui.base.MvpPresenter

interface PersonalPageMvpPresenter<V : PersonalPageMvpView> : MvpPresenter<V> {
    fun clickDetailUser(susername: String)
    fun postColectNotify()
    fun getDataUser(usernameOther: String)

    fun deleteComment(jsoninfoDelete: JsoninfoDelete, itemPosition: Int)
    fun Report(jsoninfoReport: String, context: Context)

}
