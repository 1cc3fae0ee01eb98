/*
 * View contract that receives the portfolio response for the watch-list screen.
 */
package vps.smarteasy.ui.WatchListUser;

import vps.smarteasy.data.network.model.ColectAllPortfolioRespone;
import vps.smarteasy.ui.base.MvpView;

public interface WatchListUserMvpView extends MvpView {
    void colectAllPortfolio(ColectAllPortfolioRespone data);
}
