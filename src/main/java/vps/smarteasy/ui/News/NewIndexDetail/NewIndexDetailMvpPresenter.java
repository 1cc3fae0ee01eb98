/*
 * Marker presenter type for the news detail screen; it adds nothing to MvpPresenter.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NewIndexDetailMvpPresenter<V extends NewIndexDetailMvpView> extends MvpPresenter<V> {
}
