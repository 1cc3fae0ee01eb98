/*
 * Declares what the home screen's presenter offers the view it is typed on. That covers loading
 * account, portfolio, intraday order, price, index and derivative data, and placing, changing and
 * cancelling orders. It also covers reading and saving user values such as the PIN, the
 * copy-trading on/off calls, and logout.
 */
package vps.smarteasy.ui.Home;

import java.util.List;

import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface HomeMvpPresenter <V extends HomeMvpView> extends MvpPresenter<V> {
    void loadAccStatus();
    void loadAccStatusAdapter();
    void loadPortfolioStatus();
    void loadPortfolioStatusTimer();
    void loadListAccount();
    void stcDateTimeReload();
    void loadIntrayOrder(int firstCount);
    void loadIntrayOrderLazyLoad(int PageIndex,int firstCount);
    void stcDateTime();
    void loadListPriceFuture();
    void loadAllIndex();
    void doServerLoadStockCodeDataPrivate();
    /**
     * Placing, changing and cancelling an order each take a single request object built by the
     * caller.
     */
    void orderLongShort(LongShortRequest longShortRequest);
    void changeOrder(ChangeOrderRequest changeOrderRequest);
    void cancelOrder(CancelOrderRequest cancelOrderRequest);
    String getUsername();
    String getNameUser();
    String getPin();
    void savePin(String pin);
    void PortfolioStatus2(String Account);
    void PortfolioStatus2Reload(String Account);
    void logout();
    void doSeverDerivativeDetailRespone(List<String> SymbolList);
    void loadStringPriceFuture();
    String getUrlSocket();
    void clearInfoWhenLogout();
    void INFO_LATEST_ACC_ONOFF_COPY();
    void OFF_COPY(String Username,String AutoTradeAccount);
    void STATUS_COPY();
    void isLoadContinue(boolean isLoading);
    void saveStatusLocalStr(boolean isOnLocal);
    boolean statusSaveLocalStr();

    void getDataPSDetail(String Summary);
}
