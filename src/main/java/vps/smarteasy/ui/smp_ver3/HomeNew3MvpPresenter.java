/*
 * Presenter contract bound to a HomeNew3MvpView that adds nine methods to MvpPresenter. None of
 * them returns a value, so results must reach the screen through the view's methods.
 */
package vps.smarteasy.ui.smp_ver3;

import vps.smarteasy.ui.base.MvpPresenter;

public interface HomeNew3MvpPresenter<V extends HomeNew3MvpView> extends MvpPresenter<V> {

    void clearInfoWhenLogout();

    void getAllDataIndex();

    void getDataPS();

    void getDataCKao(String colect);

    void getDataCKaoHD(String colect);

    void getChartIndex(String ks, String numCandle, int type);

    void postColectNotify();

    void postColectAccountTradingViewStatusRespone();

    void onSocketIndex();

}
