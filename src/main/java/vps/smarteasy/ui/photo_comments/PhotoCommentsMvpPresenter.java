/*
 * Presenter contract for photo comments, adding no methods beyond MvpPresenter.
 */
package vps.smarteasy.ui.photo_comments;

import vps.smarteasy.ui.base.MvpPresenter;

public interface PhotoCommentsMvpPresenter<V extends PhotoCommentsMvpView> extends MvpPresenter<V> {

}
