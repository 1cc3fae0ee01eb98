/*
 * Declares the actions the copy-trade confirmation screen can ask of its presenter: list
 * confirmations by page, request an OTP, confirm copy permission, send a copy registration, and
 * check or apply for expert status.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

import android.content.Context;
import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ConfirmForCopyTradeMvpPresenter <V extends ConfirmForCopyTradeMvpView> extends MvpPresenter<V> {
    void LIST_CONFIRM_COPY();

    void LIST_CONFIRM_COPY_LAZY(int i);

    void CONFIRM_ALLOW_COPY(String group,String investorid,String subaccountid,String OTP);

    void getOTP(Context context, View view);

    void REGISTER_COPY_OFF(String user,String subaccountid, String group, String OTP);

    void CHECK_EXPERT();

    void BECOME_AN_EXPERT(String investorid,String OTP);
}
