/*
 * View contract the security presenter calls back with a loaded portfolio status response.
 */
package vps.smarteasy.ui.Deal.security;

import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.base.MvpView;

public interface SecurityFragmentMvpView extends MvpView {

    void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse);

}
