/*
 * Contract for the home screen presenter tied to a HomeNew2MvpView: get and set the home config
 * string, start void data requests (two taking a period), and read back banner and symbol lists.
 */
package vps.smarteasy.ui.HomeNewVer2;

import java.util.List;

import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.ui.base.MvpPresenter;

public interface HomeNew2MvpPresenter<V extends HomeNew2MvpView> extends MvpPresenter<V> {

    String getHomeConfig();

    void setHomeConfig(String config);

    void postColectNotify();

    void getAllStockCode();

    void getDataPS();

    void getTopTrade();

    void loadMarketStatus();

    void postColectAccountTradingViewStatusRespone();

    void getDataCKao(String period);

    void getDataIndexAll();

    void getDataCKaoHD(String period);

    List<CheckVersionRespone.HomeBanner> getListAds();

    List<String> getListSymbolPS();
}
