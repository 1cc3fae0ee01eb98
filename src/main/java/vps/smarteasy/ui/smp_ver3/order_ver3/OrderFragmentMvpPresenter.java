/*
 * Declares the calls the order screen's view makes on its presenter: query copy status, turn copy
 * off, read the latest copy record, place a long/short order, and handle the pin and session.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.ui.base.MvpPresenter;

public interface OrderFragmentMvpPresenter <V extends OrderFragmentMvpView> extends MvpPresenter<V> {

    public void STATUS_COPY();

    public void orderLongShort(LongShortRequest longShortRequest);

    public String getSid();

    public void savePin(String pin);

    public void clearInfoWhenLogout();

    public void OFF_COPY(String value1,String value2);
    public void INFO_LATEST_ACC_ONOFF_COPY();
}
