/*
 * These callbacks are the presenter's only way to update the trade screen. TradeDetailActivity
 * implements all of them, and some of them are empty there.
 */
package vps.smarteasy.ui.TradeDetail;

import java.util.List;

import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.base.MvpView;

/**
 * Callbacks the trade screen's presenter uses to hand back prices, account data and order results.
 */
public interface TradeDetailActivityMvpView extends MvpView {
    void setAllIndex(List<LoadAllIndexRespone> list);

    /**
     * The activity responds by clearing login data, opening the login screen and finishing.
     */
    void CancelSession();

    void messOrderSuccess();

    /**
     * The four lists run in parallel by level: priceBuy[i] goes with volumeBuy[i] and priceSell[i]
     * with volumeSell[i]. The two ints are the bid and ask totals.
     */
    void setData10Price(List<String> priceBuy, List<String> priceSell, List<String> volumeBuy,
                        List<String> volumeSell, int totalbaqtty, int totalsaqtty);

    void setDataStockPrivate(List<LoadDerivativeDetail> list);

    void continueLoadAccStatus();

    void setAssetTableData(AccountStatusResponse accountStatusResponse);

    void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse);

    void onSuccessCancelOrderAll();

    void continueStcDateTime();

    void setPortfolioStatus2(PortfolioStatus2Respone portfolioStatus2Respone);

    void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone);

    /**
     * true means the off-copy control should be shown.
     */
    void offViewAutoTrade(boolean isOff);

    void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum data);
}
