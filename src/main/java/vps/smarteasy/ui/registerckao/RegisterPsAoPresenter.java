/*
 * Implements the registration calls. Each one fills a request with the stored user and session,
 * sends it through DataManager on the io scheduler and handles the reply on the ui scheduler,
 * adding the subscription to the shared composite disposable. updateUserInfo and
 * registerChungKhoan show loading, hide it on every outcome, and treat rc equal to 1 as success;
 * otherwise rs goes to onError. getOTP shows no loading and reports only refusals.
 */
package vps.smarteasy.ui.registerckao;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.openacc.UpdateUserInfoRequest;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRequest;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class RegisterPsAoPresenter<V extends RegisterPsAoMvpView> extends BasePresenter<V> implements RegisterPsAoMvpPresenter<V> {

    @Inject
    public RegisterPsAoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateUserInfo(String fullName, String idNumber, String email) {
        getMvpView().showLoading();
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setFullname(fullName);
        request.setIdnumber(idNumber);
        request.setEmail(email);
        getCompositeDisposable().add(getDataManager().UpdateUserInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    getMvpView().hideLoading();
                    // rc is checked for null first, so a reply without rc takes the error branch
                    // instead of failing on unboxing. rs is then shown as the error text.
                    if (respone.getRc() != null && respone.getRc() == 1) {
                        getMvpView().showMessage("Xác thực thông tin thành công");
                        // onUserInfoUpdated does nothing unless the view overrides it.
                        getMvpView().onUserInfoUpdated();
                    } else {
                        getMvpView().onError(respone.getRs());
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().onError(throwable.getMessage());
                }));
    }

    @Override
    public void getOTP() {
        GetOTPRequest request = new GetOTPRequest();
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        GetOTPRequest.Data data = new GetOTPRequest.Data();
        data.setType("string");
        data.setCmd("GetOTP");
        // p1 is the user name with "8" appended, the same form RegisterServicePackagePresenter
        // sends as p1. The unused parameters are sent as empty strings.
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerGetOTP(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    // Success stays silent. Any rc other than 1 shows rs as a plain message, not
                    // an error, by which point RegisterPsAoActivity has already opened the OTP
                    // step.
                    if (respone.getRc() != 1) {
                        getMvpView().showMessage(respone.getRs());
                    }
                }, throwable -> getMvpView().onError(throwable.getMessage())));
    }

    @Override
    public void registerChungKhoan(String otp, String fullName, String email, String phone) {
        getMvpView().showLoading();
        RegisterCKaoRequest request = new RegisterCKaoRequest();
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setOtp(otp);
        request.setFullname(fullName);
        request.setEmail(email);
        request.setPhone(phone);
        getCompositeDisposable().add(getDataManager().registerChungKhoan(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    getMvpView().hideLoading();
                    if (respone.getRc() != null && respone.getRc() == 1) {
                        // On success rs carries the new account code, which is used both in the
                        // message and in onRegistered. On failure the same field carries the error
                        // text.
                        getMvpView().showMessage("Đăng ký thành công tài khoản " + respone.getRs());
                        getMvpView().onRegistered(respone.getRs());
                    } else {
                        getMvpView().onError(respone.getRs());
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().onError(throwable.getMessage());
                }));
    }
}
