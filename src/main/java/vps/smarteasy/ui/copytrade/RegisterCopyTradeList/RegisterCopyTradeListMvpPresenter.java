/*
 * Declares the calls a RegisterCopyTradeList presenter offers a CopyTradeMvpView: listings,
 * keyword suggestions, an OTP request, and two register calls sharing one signature.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

import android.content.Context;
import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;
import vps.smarteasy.ui.copytrade.CopyTradeMvpView;

public interface RegisterCopyTradeListMvpPresenter<V extends CopyTradeMvpView> extends MvpPresenter<V> {
    void CPT_LIST_TRADER(Context context, String accountNumber, int status);

    void CPT_LIST_ACCOUNT_REG(int AccountType);

    /**
     * The lazy variants add a paging key to the first-page arguments: an int page id here, and a
     * string last id for suggestions.
     */
    void CPT_LIST_ACCOUNT_REG_LAZY(int AccountType, int pageId);

    void LIST_VPS_SUGGES(String srckeyword);

    void LIST_VPS_SUGGESLAZYLOAD(String lastId, String srckeyword);

    void getOTP(Context mContext, View view);

    void REGISTER_COPY(String mTraderName, String mDate, String byteArrayExtra);

    void REGISTER_COPY_OFF(String mTraderName, String mDate, String byteArrayExtra);



}
