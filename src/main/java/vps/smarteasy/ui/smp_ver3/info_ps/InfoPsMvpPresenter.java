/*
 * Presenter contract for the info screen, bound to InfoPsMvpView views. It declares joining and
 * leaving per-symbol socket channels, loading symbol, ten-price, account, portfolio, market and
 * loan data, and keeping a current symbol through a paired setter and getter.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import vps.smarteasy.ui.base.MvpPresenter;

public interface InfoPsMvpPresenter<V extends InfoPsMvpView> extends MvpPresenter<V> {
    /**
     * The join and leave methods each take a symbol string, so a caller that switches symbols is
     * expected to leave the old one and join the new one.
     */
    void joinSymSocket(String sym);

    void leaveSymSocket(String sym);

    void onSocketMarket();

    void onSocketPs();

    void getInfoVN30 (String symboy);

    void onSocketTenPrice();

    void getInfoSymPs(String sym);

    void loadPortfolioStatus();

    void load10Price(String sym);

    void isLoadContinue(boolean value);

    void setCurrentSym(String sym);

    String getCurrentSym();

    void loadAccStatus();

    void stcDateTime();

    void registerEventBus();

    void unregisterEvenBus();

    void loadMarketStatus();

    void doServerMaxLoan();

    void setPriceToNumberPrice(String priceAdd);
    void setPriceToNumberPriceFromSocket(String priceAdd);

    void PortfolioStatus2(String sym);

}
