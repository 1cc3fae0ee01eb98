/*
 * Presenter contract for the copy-trade on/off screen: loading the list for a chosen period,
 * loading the latest account info, and switching copying off.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import android.content.Context;

import vps.smarteasy.ui.base.MvpPresenter;

public interface OnOffCopyTradeMvpPresenter<V extends OnOffCopyTradeMvpView> extends MvpPresenter<V> {
    void    CPT_LIST_ON_OFF_COPY(int select,Context context);
    void INFO_LATEST_ACC_ONOFF_COPY();
    void    OFF_COPY(String id,String parent);
}
