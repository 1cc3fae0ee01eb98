/*
 * Presenter contract bound to MasterConfirmMvpView with two calls: CONFIRM_ALLOW_COPY with four
 * strings, and getOTP given a Context and a View.
 */
package vps.smarteasy.ui.copytrade.MasterConfirmForCopy;

import android.content.Context;
import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface MasterConfirmMvpPresenter<V extends MasterConfirmMvpView> extends MvpPresenter<V> {

   void CONFIRM_ALLOW_COPY(String AppID, String Reason, String otp, String note);
   void getOTP(Context context, View view);

}
