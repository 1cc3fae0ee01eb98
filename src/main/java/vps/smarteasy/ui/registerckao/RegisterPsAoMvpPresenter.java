package vps.smarteasy.ui.registerckao;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface RegisterPsAoMvpPresenter<V extends RegisterPsAoMvpView> extends MvpPresenter<V> {
}
