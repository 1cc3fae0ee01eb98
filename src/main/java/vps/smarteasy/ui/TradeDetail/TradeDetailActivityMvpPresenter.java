/*
 * Operations the trade screen asks of its presenter: loading contracts, depth, account data and
 * positions; sending and cancelling orders; storing the PIN; and the copy-trade status calls.
 * Results come back through TradeDetailActivityMvpView, and the interface carries the @PerActivity
 * scope.
 */
package vps.smarteasy.ui.TradeDetail;

import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface TradeDetailActivityMvpPresenter<V extends TradeDetailActivityMvpView> extends MvpPresenter<V> {
    void loadAllIndex();

    void orderLongShort(LongShortRequest request);

    void load10Price(String typeLoad);

    void savePin(String pin);

    String getPin();

    void doServerLoadStockCodeDataPrivate();

    void getDataPSDetail(String listSymbol);

    void isLoadContinue(boolean isLoadcontinue);

    void clearInfoWhenLogout();

    void loadListAccount();

    void loadAccStatus();

    void loadPortfolioStatus();

    void cancelAllOrder(CancelOrderAllRequest request);

    void stcDateTime();

    void PortfolioStatus2(String sysdate);

    void stcDateTimeReload();

    void PortfolioStatus2Reload(String sysdate);

    void STATUS_COPY();

    /**
     * TradeDetailActivity passes the trader and customer account codes as these two arguments.
     */
    void OFF_COPY(String amountSL, String percent);

    void INFO_LATEST_ACC_ONOFF_COPY();
}
