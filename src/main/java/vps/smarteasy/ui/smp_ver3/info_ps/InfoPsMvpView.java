/*
 * Callbacks the presenter uses to push results into the info screen. They cover price-depth lists,
 * index and current-symbol updates, and account, market, portfolio and max-loan responses. They
 * also include continue-signals for chained loads and a cancelSession hook.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import java.util.List;

import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.base.MvpView;

public interface InfoPsMvpView extends MvpView {


    void cancelSession();

    void continueLoadAccStatus();

    void continuePortfolioStatus();

    void continueStcDateTime();

    /**
     * Passes both sides of the depth at once, as four lists with int totals. The
     * setUpdateTenPriceBuy and setUpdateTenPriceSell methods below deliver one side each with a
     * Double total.
     */
    void setData10Price(List<String> listBuyPrice, List<String> listBuyVolume, List<String> listSellPrice, List<String> listSellVolume, int tongMua, int tongBan);

    void setupOtherVN30PS(VnIndexRespone vnIndexRespone);

    void updateChangeCurrentSymPS(String chang);

    void updatePriceCurrentSymPS(String price);

    void updateTongKLCurrentSymPS(String volumn);

    void updateVN30_index(String VN30_index);

    void setupInfoCurrentSymDefaut(List<LoadDerivativeDetail> data);

    void setDataAccountStatus(AccountStatusResponse data);

    void setMarketStatus(LoadMarketStatusDataFeedRespone data);

    void setupViewListSym();

    void setPortfolioStatus(PortfolioStatusResponse.Datum response);

    void sussesMaxLoan(MaxLoanRespone object);

    void setPortfolioStatus2(PortfolioStatus2Respone response);

    /**
     * Takes the buy side on its own: price and quantity lists plus a Double total.
     */
    void setUpdateTenPriceBuy(List<String> priceStrings, List<String> bidQttyStrings, Double tongMuaDouble);

    void setUpdateTenPriceSell(List<String> priceStrings, List<String> offerQttyStrings, Double tongBanDouble);
}
