/*
 * Callbacks the on/off copy-trade presenter drives: showing list and latest-info results, handling
 * the empty-info case, and closing the fragment or dialog.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import java.util.List;

import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Respone;
import vps.smarteasy.ui.base.MvpView;

public interface OnOffCopyTradeMvpView extends MvpView {
    void setOnOffAutoTradeData(List<LIST_ON_OFF_COPY_Respone.Datum> data);
    void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum data);
    void updateViewWhenNotOnFirst();
    void    finishFragment();
    void finhishDialog();
}
