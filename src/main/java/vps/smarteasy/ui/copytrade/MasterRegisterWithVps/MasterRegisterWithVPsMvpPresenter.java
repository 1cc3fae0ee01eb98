/*
 * Presenter contract for MasterRegisterWithVPsMvpView: BECOME_AN_EXPERT takes two texts and an
 * OTP, and getOTP takes a Context and a View.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import android.content.Context;
import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface MasterRegisterWithVPsMvpPresenter <V extends MasterRegisterWithVPsMvpView>  extends MvpPresenter<V>{

    void BECOME_AN_EXPERT(String about_me, String my_professional, String otp);
    void getOTP(Context Weak_Context , View fragmentRegisterForCopyView);

}
