/*
 * Operations the DeNghiHopTac screen asks of its presenter, which is bound to a
 * DeNghiHopTacMvpView; the activity holds one in its injected mPresenter field. All methods are
 * void except getUser, so other outcomes have to reach the screen through the view interface.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.view.View;

import vps.smarteasy.data.network.model.WebsChangePackRespone;
import vps.smarteasy.data.network.model.WebsListProductRespone;
import vps.smarteasy.ui.base.MvpPresenter;

public interface DeNghiHopTacMvpPresenter<V extends DeNghiHopTacMvpView> extends MvpPresenter<V> {

    void getOTP(View view);

    String getUser();

    void doServerMaxLoan();

    void loadAccStatus();

    void loadListProduct(String productId);

    void DE_LoanUpdate(String PackageCode, String OTP, String Amount);

    void smartProConfigDatafeed();

    void ServiceNotice();

    void de_get_contract_renew();

    void WebsChangePack(WebsListProductRespone.Datum datum, String force);

    void WebsChangePack2(WebsChangePackRespone.Data data, String queriId, WebsListProductRespone.Datum datum);
    void clearInfoWhenLogout();
}
