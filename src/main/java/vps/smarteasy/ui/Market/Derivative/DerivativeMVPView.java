/*
 * View callbacks that receive the derivative detail list: onDataSuccess after the first load and
 * onRefreshdata after a reload.
 */
package vps.smarteasy.ui.Market.Derivative;

import java.util.List;

import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.MvpView;

public interface DerivativeMVPView extends MvpView {
    void onDataSuccess(List<LoadDerivativeDetail> data);

    void onRefreshdata(List<LoadDerivativeDetail> data);
}
