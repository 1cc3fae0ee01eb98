/*
 * Sends the PIN, password and OTP requests for the change-PIN screen and reports each outcome to a
 * ChangePinMvpView. Each public method builds a request from its arguments and, for most calls,
 * the user and session id held by DataManager. It sends the request through a DataManager call on
 * the io scheduler and handles the reply on the ui scheduler. Every subscription is added to the
 * shared CompositeDisposable, so disposing that container drops pending replies. Replies carry an
 * rc code and an rs text: rc 1 means success, and an rs containing InvalidSessionException means a
 * lost session.
 */
package vps.smarteasy.ui.ChangePin;

import android.util.Base64;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.ChangePassAoRequest;
import vps.smarteasy.data.network.model.ChangePassAoRespone;
import vps.smarteasy.data.network.model.ChangePinRequest;
import vps.smarteasy.data.network.model.ChangePinRespone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.ResendOTPRequest;
import vps.smarteasy.data.network.model.ResendOTPRespone;
import vps.smarteasy.data.network.model.ResetPinRequest;
import vps.smarteasy.data.network.model.ResetPinRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Keeps no state of its own beyond what BasePresenter holds, so every method is an independent
 * round trip. Calls can overlap, and their replies arrive in whatever order the server answers.
 */
public class ChangePinPresenter<V extends ChangePinMvpView> extends BasePresenter<V>
        implements ChangePinMvpPresenter<V> {

    @Inject
    public ChangePinPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getOTP(View btn) {
        // Only an authentication type equal to exactly "M" skips the request: the button is hidden
        // and a fixed string resource is shown. Any other value, including a different letter
        // case, shows the button and sends the request.
        if (getDataManager().getAuthenType().equals("M")) {
            btn.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        } else {
            btn.setVisibility(View.VISIBLE);
            GetOTPRequest getOTPRequest = new GetOTPRequest();
            getOTPRequest.setGroup("S");
            getOTPRequest.setUser(getDataManager().getUser());
            getOTPRequest.setSession(getDataManager().getSID());
            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            // P1 is the user name with the character 8 appended, so user abc gives abc8; P2 to P4
            // are sent as empty strings.
            data.setP1(getDataManager().getUser() + "8");
            data.setP2("");
            data.setP3("");
            data.setP4("");
            getOTPRequest.setData(data);
            getCompositeDisposable().add(getDataManager()
                    .doServerGetOTP(getOTPRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<GetOTPRespone>() {

                                   @Override
                                   public void accept(GetOTPRespone response) throws Exception {
                                       // Only rc 1 is silent; any other code shows the server's rs
                                       // text.
                                       if (response.getRc() != 1) {
                                           getMvpView().showMessage(response.getRs());
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Network failures land here, and so do exceptions thrown by
                                    // the success consumer, because RxJava passes them on to the
                                    // error consumer.
                                    getMvpView().onError(throwable.getMessage());
                                    getMvpView().hideLoading();
                                }
                            }));
        }
    }


    @Override
    public void changePin(String otp, String oldPin, String newPin) {
        // The loading indicator is shown before the request and hidden on every reply path except
        // the lost-session return.
        getMvpView().showLoading();
        ChangePinRequest changePinRequest = new ChangePinRequest();
        changePinRequest.setGroup("B");
        changePinRequest.setUser(getDataManager().getUser());
        changePinRequest.setSession(getDataManager().getSID());
        // The OTP travels on the outer request, while the old and new PIN go as P1 and P2 without
        // encoding, unlike changPass.
        changePinRequest.setOtp(otp);
        ChangePinRequest.Data data = new ChangePinRequest.Data();
        data.setType("string");
        data.setCmd("ChangePin");
        data.setP1(oldPin);
        data.setP2(newPin);
        changePinRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .changePin(changePinRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangePinRespone>() {

                               @Override
                               public void accept(ChangePinRespone response) throws Exception {
                                   // rc 0 is tested first, so its rs is shown even if it names
                                   // InvalidSessionException.
                                   if (response.getRc() == 0) {
                                       getMvpView().showMessage(response.getRs());
                                   } else {
                                       // The session check runs before the rc 1 test, so any
                                       // nonzero reply whose rs contains InvalidSessionException
                                       // cancels the session. The early return then skips
                                       // hideLoading. A null rs throws here and ends up in the
                                       // error consumer.
                                       if (response.getRs().contains("InvalidSessionException")) {
                                           getMvpView().showMessage("Mất Session");
                                           getMvpView().cancelSession();
                                           return;
                                       } else if (response.getRc() == 1) {
                                           getMvpView().showMessage("Đổi pin thành công");
                                           getMvpView().onSussess();
                                       } else {
                                           getMvpView().showMessage(response.getRs());
                                       }
                                   }
                                   // Reached for rc 0, for rc 1 and for any other code whose rs
                                   // lacks the session text.
                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));

    }

    @Override
    public void changPass(String otp, String oldPass, String newPass) {
        getMvpView().showLoading();
        ChangePinRequest changePinRequest = new ChangePinRequest();
        changePinRequest.setGroup("B");
        changePinRequest.setUser(getDataManager().getUser());
        changePinRequest.setSession(getDataManager().getSID());
        changePinRequest.setOtp(otp);
        ChangePinRequest.Data data = new ChangePinRequest.Data();
        data.setType("string");
        data.setCmd("ChangePass");
        // The old password is sent as CommonUtils.md5 of its text.
        data.setP1(CommonUtils.md5(oldPass));
        // The new password is sent Base64-encoded from its default-charset bytes. NO_WRAP keeps
        // the result on one line with no trailing newline, so abc becomes YWJj.
        data.setP2(Base64.encodeToString(newPass.getBytes(), Base64.NO_WRAP));
        changePinRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .changePin(changePinRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangePinRespone>() {

                               @Override
                               public void accept(ChangePinRespone response) throws Exception {
                                   if (response.getRc() == 0) {
                                       getMvpView().showMessage(response.getRs());
                                   } else {
                                       // As in changePin, a lost session returns before
                                       // hideLoading.
                                       if (response.getRs().contains("InvalidSessionException")) {
                                           getMvpView().showMessage("Mất Session");
                                           getMvpView().cancelSession();
                                           return;
                                       } else if (response.getRc() == 1) {
                                           getMvpView().showMessage("Thay đổi mật khẩu thành công");
                                           getMvpView().onSussess();
                                       } else {
                                           getMvpView().showMessage(response.getRs());
                                       }
                                   }

                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));

    }

    @Override
    public void changePassAo(String user, String oldPass, String newPass) {
        getMvpView().showLoading();
        ChangePassAoRequest changePassAoRequest = new ChangePassAoRequest();
        changePassAoRequest.setP1(user);
        changePassAoRequest.setP2(oldPass);
        changePassAoRequest.setP3(newPass);

        getCompositeDisposable().add(getDataManager()
                .ChangePassAo(changePassAoRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangePassAoRespone>() {

                               @Override
                               public void accept(ChangePassAoRespone response) throws Exception {
                                   // Here rc 0 is reported through onError rather than
                                   // showMessage. A code other than 0 or 1 without the session
                                   // text shows nothing before hideLoading.
                                   if (response.getRc() == 0) {
                                       getMvpView().onError(response.getRs());
                                   } else {
                                       if (response.getRs().contains("InvalidSessionException")) {
                                           getMvpView().showMessage("Mất Session");
                                           getMvpView().cancelSession();
                                           return;
                                       } else if (response.getRc() == 1) {
                                           getMvpView().showMessage("Đổi mật khẩu thành công");
                                           getMvpView().onSussess();
                                       }
                                   }

                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
    }

    @Override
    public void getResendOTP(String data) {
        ResendOTPRequest resendOTPRequest = new ResendOTPRequest();
        resendOTPRequest.setP1(data);
        getCompositeDisposable().add(getDataManager()
                .ResendOTP(resendOTPRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResendOTPRespone>() {

                               @Override
                               public void accept(ResendOTPRespone resendOTPRespone) throws Exception {
                                   if (resendOTPRespone.getRc() == 0) {
                                       getMvpView().onError(resendOTPRespone.getRs());
                                   } else if (resendOTPRespone.getRc() == 1) {

                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // hideLoading runs here too, so a failed resend clears any
                                // indicator left by another call.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
    }


    @Override
    public void resetPin(String userName) {
        getMvpView().showLoading();
        ResetPinRequest resetPinRequest = new ResetPinRequest();
        resetPinRequest.setGroup("B");
        resetPinRequest.setUser(getDataManager().getUser());
        resetPinRequest.setSession(getDataManager().getSID());
        resetPinRequest.setOtp(userName);
        ChangePinRequest.Data data = new ChangePinRequest.Data();
        data.setType("string");
        data.setCmd("ResetPin");
        resetPinRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .resetPin(resetPinRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResetPinRespone>() {

                               @Override
                               public void accept(ResetPinRespone response) throws Exception {
                                   // Reply handling matches changePin: rc 0 and unknown codes show
                                   // rs, a lost session returns early, and rc 1 shows a fixed
                                   // confirmation and calls onSussess.
                                   if (response.getRc() == 0) {
                                       getMvpView().showMessage(response.getRs());
                                   } else {
                                       if (response.getRs().contains("InvalidSessionException")) {
                                           getMvpView().showMessage("Mất Session");
                                           getMvpView().cancelSession();
                                           return;
                                       } else if (response.getRc() == 1) {
                                           getMvpView().showMessage("Gửi yêu cầu thành công !");
                                           getMvpView().onSussess();
                                       } else {
                                           getMvpView().showMessage(response.getRs());
                                       }

                                   }
                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
    }
}
