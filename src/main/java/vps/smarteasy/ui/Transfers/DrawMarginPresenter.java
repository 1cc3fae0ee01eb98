/*
 * Each method fills a request with the stored user and session and passes it to the data manager.
 * The call runs on the io scheduler, its result is handled on the ui scheduler, and the
 * subscription is added to the shared CompositeDisposable. Results go back to the attached view:
 * service notices, the balance of the user's account ending in "8", OTP messages and the outcome
 * of the withdrawal.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.UpdateCashDeWithdrawRequest;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Presenter for the derivatives margin withdrawal screen, the counterpart of DepositVSDPrensenter.
 */
public class DrawMarginPresenter<V extends DrawMarginFragmentMvpView> extends BasePresenter<V> implements DrawMarginMvpPresenter<V> {

    @Inject
    public DrawMarginPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void ServiceNotice() {
        // Shows the loader, and both the success path and the error path hide it.
        getMvpView().showLoading();
        ServiceNoticeRequest request = new ServiceNoticeRequest();
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setLanguage("vi");
        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        data.setP1("BO_DE_WITHDRAW");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().getServiceNotice(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    // The notice is shown only when rc is 1 and the show flag is "1"; otherwise it
                    // is skipped without a message.
                    if (respone.getRc() == 1 && respone.getData().getShow().equals("1")) {
                        getMvpView().showMessNotice(respone.getData().getMessage());
                    }
                    getMvpView().hideLoading();
                }, throwable -> getMvpView().hideLoading()));
    }

    @Override
    public void getCashAccountInfoDrawMar() {
        // Unlike ServiceNotice, this call does not show the loader itself.
        GetCashAccountInfoRequest request = new GetCashAccountInfoRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        GetCashAccountInfoRequest.Data data = new GetCashAccountInfoRequest.Data();
        data.setType("cursor");
        data.setCmd("GetCashAccountInfo");
        // P1 is the user code with "8" appended, so user "A123" gives "A1238".
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerGetCashAccountInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    // hideLoading is not called here on success; both error paths call it.
                    if (respone.getRc() == 1) {
                        getMvpView().cashAccountInfoDrawMargin(respone);
                    } else {
                        getMvpView().onError(respone.getRs());
                        getMvpView().hideLoading();
                    }
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void GetOTP(View btn) {
        // When the stored authentication type is "M", no request is sent. The resend button is
        // hidden and a message is shown instead.
        if (getDataManager().getAuthenType().equals("M")) {
            btn.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        } else {
            GetOTPRequest request = new GetOTPRequest();
            request.setGroup("S");
            request.setUser(getDataManager().getUser());
            request.setSession(getDataManager().getSID());
            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            data.setP1(getDataManager().getUser() + "8");
            data.setP2("");
            data.setP3("");
            data.setP4("");
            request.setData(data);
            getCompositeDisposable().add(getDataManager().doServerGetOTP(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(respone -> {
                        // A non-success rc shows the server's text. Neither reply changes the
                        // loader; only a thrown error hides it.
                        if (respone.getRc() == 1) {
                            getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                        } else {
                            getMvpView().showMessage(respone.getRs());
                        }
                    }, throwable -> {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }));
        }
    }

    @Override
    public void UpdateCashDeWithdraw(String otp, String custodyccount, String feeaccount, String transferamount, String desc, String pass) {
        UpdateCashDeWithdrawRequest request = new UpdateCashDeWithdrawRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        // The OTP is sent twice, on the request and again as P9, and the password goes as P10.
        request.setOtp(otp);
        UpdateCashDeWithdrawRequest.Data data = new UpdateCashDeWithdrawRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashDeWithdraw");
        data.setP1(custodyccount);
        // Grouping commas are stripped, so "1,000,000" is sent as "1000000".
        data.setP2(transferamount.replaceAll(",", ""));
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");
        data.setP9(otp);
        data.setP10(pass);
        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerUpdateCashDeWithdraw(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    // Success shows a confirmation and tells the view to refresh. Every outcome
                    // hides the loader.
                    if (respone.getRc() == 1) {
                        getMvpView().showMessage("Rút kí quỹ thành công");
                        getMvpView().sussesCashAccountInfoDrawMargin();
                    } else {
                        getMvpView().showMessage(respone.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public String getUser() {
        // Returns the stored display name from getName, not the user code from getUser.
        return getDataManager().getName();
    }
}
