/*
 * Presenter contract for the derivative screen: loading and reloading the detail list, requesting
 * price and volume levels for one isinCode, and listing symbols.
 */
package vps.smarteasy.ui.Market.Derivative;

import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface DerivativeMvpPresenter<V extends DerivativeMVPView> extends MvpPresenter<V> {
    void onClickCallRequest10Price(String isinCode, IViewDerivative iViewDerivative, int vt);

    void reloadData();

    java.util.List<String> getListSymbolPS();
}
