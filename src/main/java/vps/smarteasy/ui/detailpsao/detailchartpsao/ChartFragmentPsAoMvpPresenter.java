/*
 * The two loads the chart fragment asks for: the chart history and the account status.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ChartFragmentPsAoMvpPresenter<V extends ChartFragmentPsAoMvpView> extends MvpPresenter<V> {
    void loadChart(String acc, String username);

    void postColectAccountTradingViewStatusRespone(String acc);
}
