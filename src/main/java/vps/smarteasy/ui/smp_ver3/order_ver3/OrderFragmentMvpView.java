/*
 * Callbacks the order presenter drives on its view: order result, auto-trade switch, session
 * cancel, latest copy record and pin; loading, message and error calls come from MvpView.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.ui.base.MvpView;

public interface OrderFragmentMvpView extends MvpView {
    void doServerOrderLongShort(LongShortRequest logInRequest);

    void messOrderSuccess();

    void offViewAutoTrade(boolean status);

    void cancelSession();

    void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum datum);

    void savePin(String pin);
}
