/*
 * Presenter for a loan-repayment screen. Each public method builds a request carrying the stored
 * user and session ID, runs it through the DataManager on the io scheduler, and handles the reply
 * on the ui scheduler. Every subscription is added to the CompositeDisposable passed to
 * BasePresenter. Replies are branched on rc: 1 passes data to the view, -1 (for payment, only when
 * rs names InvalidSessionException) shows the session-lost error and calls CancelSession, and
 * other codes show the server's rs text. DE_LoanPayment needs an OTP, which getOTP asks the server
 * to send unless the user's authentication type is "M".
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.DE_LoanPaymentRequest;
import vps.smarteasy.data.network.model.DE_LoanPaymentRespone;
import vps.smarteasy.data.network.model.De_get_contract_renew_request;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type so the activity can bind its own CollaborateReturnMvpView subtype;
 * getMvpView() returns that bound view in every callback below.
 */
public class CollaborateReturnPresenter<V extends CollaborateReturnMvpView>
        extends BasePresenter<V>
    implements CollaborateReturnActivityMvpPresenter<V>{
    /**
     * All three dependencies are handed unchanged to BasePresenter, which exposes them through
     * getDataManager(), getSchedulerProvider() and getCompositeDisposable().
     */
    @Inject
    public CollaborateReturnPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void ServiceNotice() {
        // Both the success and the error consumer end with hideLoading, so the spinner shown here
        // is cleared whichever way the call ends.
        getMvpView().showLoading();
        ServiceNoticeRequest request = new ServiceNoticeRequest();
        // The group code differs between calls in this class: "S" here and for OTP, "Q" for
        // account status, "B" for payment and contract renewal.
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setLanguage("vi");
        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        // P1 selects which notice the server returns, here the BO_DE_LOAN_PAYMENT one.
        data.setP1("BO_DE_LOAN_PAYMENT");
        request.setData(data);
        getCompositeDisposable().add(
        getDataManager().getServiceNotice(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceNoticeRespone>() {
                    @Override
                    public void accept(ServiceNoticeRespone serviceNoticeRespone) throws Exception {
                        // A notice is shown only when rc is 1 and the show flag is exactly "1";
                        // for example rc 1 with show "0" displays nothing and only hides the
                        // loading indicator.
                        if(serviceNoticeRespone.getRc()==1 && serviceNoticeRespone.getData().getShow().equals("1"))
                            getMvpView().showMessNotice(serviceNoticeRespone.getData().getMessage());
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are silent here: no error text is shown, only the loading
                        // indicator is removed.
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    @Override
    public void getOTP(View view) {
        // Auth type "M" sends no request; the OTP input view is hidden and the
        // smartotp_quy_khach__smatone message is shown instead. Any other type makes the view
        // visible and asks the server for an OTP.
        if(getDataManager().getAuthenType().equals("M")){
            view.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        }else {
            view.setVisibility(View.VISIBLE);
            GetOTPRequest getOTPRequest = new GetOTPRequest();
            getOTPRequest.setGroup("S");
            getOTPRequest.setUser(getDataManager().getUser());
            getOTPRequest.setSession(getDataManager().getSID());
            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            // P1 is the user ID with "8" appended, e.g. user "012345" becomes "0123458";
            // loadAccStatus builds P1 the same way.
            data.setP1(getDataManager().getUser()+"8");
            data.setP2("");
            data.setP3("");
            data.setP4("");
            getOTPRequest.setData(data);
            getCompositeDisposable().add(
                    getDataManager().doServerGetOTP(getOTPRequest)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<GetOTPRespone>() {
                                           @Override
                                           public void accept(GetOTPRespone getOTPRespone) throws Exception {
                                               // The two checks are exclusive: any rc other than 1
                                               // (0, -1, 2 …) shows the server's rs text, and rc 1
                                               // shows the SMS-sent string resource.
                                               if (getOTPRespone.getRc() != 1) {
                                                   getMvpView().showMessage(getOTPRespone.getRs());
                                               }
                                               if (getOTPRespone.getRc() == 1)
                                                   getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                                           }
                                       }, new Consumer<Throwable>() {
                                           @Override
                                           public void accept(Throwable throwable) throws Exception {
                                               getMvpView().onError(throwable.getMessage());
                                               getMvpView().hideLoading();
                                           }
                                       }
                            ));
        }
    }

    @Override
    public void loadAccStatus() {
        // Shown here and hidden on every exit path of both consumers, including the early
        // session-lost return.
        getMvpView().showLoading();
        AccountStatusRequest request = new AccountStatusRequest();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        AccountStatusRequest.Data data = new AccountStatusRequest.Data();
        data.setType("String");
        data.setCmd("Web.Portfolio.AccountStatus");
        // Same user-plus-"8" P1 as the OTP call.
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        request.setData(data);
        getCompositeDisposable().add(
                getDataManager().doServerAccStatus(request)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<AccountStatusResponse>() {
                                       @Override
                                       public void accept(AccountStatusResponse accountStatusResponse) throws Exception {
                                           // rc -1 is treated as a lost session: the view shows
                                           // the session-lost message and cancels the session, and
                                           // the early return skips the table update.
                                           if (accountStatusResponse.getRc() == -1) {
                                               getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                               getMvpView().hideLoading();
                                               getMvpView().CancelSession();
                                               return;
                                           }
                                           // rc 0 shows rs as an error and rc 1 passes the whole
                                           // response to the asset table. Any other code, e.g. 2
                                           // or -2, shows nothing and only hides the loading
                                           // indicator.
                                           if (accountStatusResponse.getRc() == 0) {
                                               getMvpView().onError(accountStatusResponse.getRs());
                                           } else if (accountStatusResponse.getRc() == 1) {
                                               getMvpView().setAssetTableData(accountStatusResponse);
                                           }
                                           getMvpView().hideLoading();
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           getMvpView().onError(throwable.getMessage());
                                           getMvpView().hideLoading();
                                       }
                                   }
                        ));
    }

    @Override
    public void clearInfoWhenLogout() {
        // Only the session ID is reset; requests built afterwards send this value as their
        // session. The stored user and account stay as they are.
        getDataManager().setSID("");
    }

    @Override
    public void DE_LoanPayment(String mCode, String mAmount, String smtotp) {
        getMvpView().showLoading();
        DE_LoanPaymentRequest request = new DE_LoanPaymentRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        // The OTP travels twice: on the request envelope here and again as P4 inside the data
        // block.
        request.setOtp(smtotp);
        DE_LoanPaymentRequest.Data data = new DE_LoanPaymentRequest.Data();
        data.setType("string");
        data.setCmd("DE_LoanPayment");
        data.setP1(getDataManager().getAccPS());//ID tài khoản
        data.setP2(mCode);//Mã sản phẩm
        // P3 is always the literal "M" regardless of the user's authentication type.
        data.setP3("M");
        data.setP4(smtotp);//Otp
        data.setP5(mAmount);//S tiền tất toán
        request.setData(data);
        getCompositeDisposable().add(getDataManager().DE_LoanPayment(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanPaymentRespone>() {
                    @Override
                    public void accept(DE_LoanPaymentRespone de_loanPaymentRespone) throws Exception {
                        // rc -1 has two outcomes. If rs contains InvalidSessionException, the
                        // session-lost path runs and CancelSession is called. Otherwise rs is
                        // shown as a plain error. Both return early, so the branch below never
                        // sees rc -1.
                        if (de_loanPaymentRespone.getRc() == -1) {
                            if (de_loanPaymentRespone.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();
                                return;
                            }
                            getMvpView().onError(de_loanPaymentRespone.getRs());
                            getMvpView().hideLoading();
                            return;
                        }
                        // rc 0 and codes below -1 show rs as a message. rc 1 shows the success
                        // text and tells the view through suscessDE_LoanPaymentRespone. rc above 1
                        // only hides the loading indicator.
                        if(de_loanPaymentRespone.getRc()<=0){
                            getMvpView().showMessage(de_loanPaymentRespone.getRs());
                        }else
                            if(de_loanPaymentRespone.getRc()==1){
                                getMvpView().showMessage("Hoàn trả thành công");
                                getMvpView().suscessDE_LoanPaymentRespone();
                            }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    @Override
    public void de_get_contract_renew() {
        // Unlike the other calls here, this one does not call showLoading, though its handlers
        // still call hideLoading.
        De_get_contract_renew_request request = new De_get_contract_renew_request();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        De_get_contract_renew_request.Data data = new De_get_contract_renew_request.Data();
        // Type "cursor" rather than "string", and P1 is the account ID from getAccPS instead of
        // the user-plus-"8" form.
        data.setType("cursor");
        data.setCmd("de_get_contract_renew");
        data.setP1(getDataManager().getAccPS());
        request.setData(data);

        getCompositeDisposable().add(getDataManager().de_get_contract_renew(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<De_get_contract_renew_respone>() {
                    @Override
                    public void accept(De_get_contract_renew_respone de_get_contract_renew_respone) throws Exception {
                        // rc -1 means the session was lost: the user is told to log in again and
                        // the view cancels the session.
                        if(de_get_contract_renew_respone.getRc()==-1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            return;
                        }
                        // With -1 already handled, this branch covers rc 0 and codes below -1 by
                        // showing rs. rc 1 passes the full response to suss_De_get_contract_renew,
                        // and any higher code does nothing visible.
                        if(de_get_contract_renew_respone.getRc()<=0)
                            getMvpView().showMessage(de_get_contract_renew_respone.getRs());
                        else if(de_get_contract_renew_respone.getRc()==1){
                            getMvpView().suss_De_get_contract_renew(de_get_contract_renew_respone);
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                })
        );

    }
}
