package vps.smarteasy.ui.wlistactivity;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface WListMvpPresenter<V extends WListMvpView> extends MvpPresenter<V> {
}
