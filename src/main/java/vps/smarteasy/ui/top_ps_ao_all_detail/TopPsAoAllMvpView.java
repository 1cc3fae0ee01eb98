package vps.smarteasy.ui.top_ps_ao_all_detail;

import vps.smarteasy.ui.base.MvpView;

public interface TopPsAoAllMvpView extends MvpView {
}
