/*
 * Callbacks the assets presenter uses to push results to the screen: portfolio and account status
 * responses, the account codes for the top bar, and the unit value.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import java.util.List;

import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.base.MvpView;

public interface AssetsFragmentVer3MvpView extends MvpView {
    void setPortfolioStatus(PortfolioStatusResponse response);
    void setAssetTableData(AccountStatusResponse response);
    void setListAccTopBar(List<String> listAcc);
    void setUnit(Integer unit);
}
