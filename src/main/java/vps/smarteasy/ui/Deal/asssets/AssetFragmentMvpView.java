/*
 * Callbacks a presenter uses to push results into the asset screen: session end, account list,
 * status table, toolbar accounts, private stock data and the unit divisor. AssetFragment
 * implements them all, leaving setAccList empty.
 */
package vps.smarteasy.ui.Deal.asssets;

import java.util.List;

import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.MvpView;

public interface AssetFragmentMvpView extends MvpView {
    void CancelSession();
    void setAccList(AccListRespone accListRespone);

    void setAssetTableData(AccountStatusResponse accountStatus);

    void setListAccTopBar(List<String> listAcc);

    void setDataStockPrivate(List<LoadDerivativeDetail> loadDerivativeDetail);

    void setUnit(Integer unit);
}
