/*
 * View callbacks: one signals a posted comment, and the other receives a chosen Photo.
 */
package vps.smarteasy.ui.share

import vps.smarteasy.ui.base.MvpView

interface YouShareMvpView : MvpView {
    fun postCommentSuccess()
    fun clickSelectImage(itemSelect : Photo)
}
