/*
 * View contract: receive a filtered portfolio-status response and show it as a dialog.
 */
package vps.smarteasy.ui.Deal;

import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.ui.base.MvpView;

public interface DealFragmentMvpView extends MvpView {
    void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone);
}
