/*
 * Presenter contract for the copy-trade on/off confirmation screen, limited to
 * ConfirmOnOffCopyTradeMvpView views. It declares starting a copy with profit, loss, leverage and
 * cash values, stopping one by connect key and type, requesting an OTP, and loading
 * stop-loss/take-profit data.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade;

import android.content.Context;
import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ConfirmOnOffCopyTradeMvpPresenter<V extends ConfirmOnOffCopyTradeMvpView> extends MvpPresenter<V> {

    void ON_COPY(Context context, String profit, String loss, String connectkey, String leverage, String cash, String type, String username);

    void OFF_COPY(String connectkey, String type);

    void getOTP(Context context, View view);

    void getStopLossTakeProfit(Context context);


}
