/*
 * Declares the callbacks a copy-trade screen implements: setters for lists of registered accounts
 * and of traders, each with a lazy variant, plus finishFragment and reloadList.
 */
package vps.smarteasy.ui.copytrade;

import java.util.List;

import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone;
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone;
import vps.smarteasy.ui.base.MvpView;

public interface CopyTradeMvpView extends MvpView {
    void setListAccReg(List<CPT_LIST_ACCOUNT_REG_Respone.Datum> listAccReg);

    void setListAccReg_lazy(List<CPT_LIST_ACCOUNT_REG_Respone.Datum> listAccReg);

    void setDataListTrader(List<CPT_LIST_TRADERRespone.Datum> datalist);

    void setDataListTraderLayzy(List<CPT_LIST_TRADERRespone.Datum> datalist);

    void finishFragment();

    void reloadList();
}
