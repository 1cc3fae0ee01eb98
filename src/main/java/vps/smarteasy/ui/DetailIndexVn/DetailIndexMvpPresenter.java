/*
 * Presenter contract of the index detail screen; it adds nothing to MvpPresenter.
 */
package vps.smarteasy.ui.DetailIndexVn;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface DetailIndexMvpPresenter<V extends DetailIndexMvpView> extends MvpPresenter<V> {
}
