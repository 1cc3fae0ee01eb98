/*
 * Presenter contract for TopFragmentMvpView views; it adds nothing to MvpPresenter.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import vps.smarteasy.ui.base.MvpPresenter;

public interface TopFragmentMvpPresenter<V extends TopFragmentMvpView> extends MvpPresenter<V> {
}
