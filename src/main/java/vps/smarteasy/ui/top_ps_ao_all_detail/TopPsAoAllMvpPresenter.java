package vps.smarteasy.ui.top_ps_ao_all_detail;

import vps.smarteasy.ui.base.MvpPresenter;

public interface TopPsAoAllMvpPresenter<V extends TopPsAoAllMvpView> extends MvpPresenter<V> {
}
