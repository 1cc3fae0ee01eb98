/*
 * Lists what the home screen view must be able to show: the account balance and account list,
 * portfolio status, intraday orders with paging control, future prices, market indices and
 * derivative details. It also has calls to continue timed reloads, toggle the auto-trade view,
 * react to a successful cancel, open the private socket and end a cancelled session. Each setter
 * takes an already parsed response model or list rather than raw data, so the view only renders
 * what it is handed.
 */
package vps.smarteasy.ui.Home;

import java.util.List;

import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.base.MvpView;

public interface HomeMvpView extends MvpView {
    void setBalance(AccountStatusResponse accountStatusResponse);
    void setBalanceAdapter(AccountStatusResponse accountStatusResponse);
    void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse);
    void setAccInfo(AccListRespone accListRespone);
    void setIntradayOrder(IndayOrderRespone indayOrderRespone);
    void setFirstListFT(ListPriceFutureRespone listPriceFutureRespone);
    void setAllIndex(List<LoadAllIndexRespone> List);
    void setDataStockPrivate(List<LoadDerivativeDetail> List);
    void onSuccessLazyLoad(IndayOrderRespone indayOrderRespone);
    void isStopLazyLoad(boolean isNeedStopLazyLoad);
    void setFirstListFTList(List<LoadDerivativeDetail> list);
    void onCancelSusses();
    void setPortfolioStatus2(PortfolioStatus2Respone portfolioStatus2Respone);
    void continueStcDateTime();
    void continueLoadAccStatus();
    void continuePortfolioStatus();
    void offViewAutoTrade(boolean isOff);
    void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum data);
    void onSocketPrivate();
    void CancelSession();
    void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone);
}
