/*
 * Presenter that builds the server requests behind the deposit screen: a service notice, the cash
 * account info, an OTP request and the deposit update itself. Each request copies the user and
 * session from the DataManager and sets a group letter, plus a command name in its Data block. It
 * then subscribes on the io scheduler and delivers results on the ui scheduler, adding the
 * subscription to the shared CompositeDisposable. Each success handler branches on the response rc
 * field, and rc 1 counts as success. Results go back through getMvpView(), so a view must be
 * attached before any of these calls.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRespone;
import vps.smarteasy.data.network.model.UpdateCashDeDepositRequest;
import vps.smarteasy.data.network.model.UpdateCashDeDepositRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic in V so one presenter can serve any view that extends DepositVSDFragmentMvpView; its
 * collaborators arrive only through the injected constructor.
 */
public class DepositVSDPrensenter<V extends DepositVSDFragmentMvpView> extends BasePresenter<V> implements DepositVSDMvpPresenter<V> {

    @Inject
    public DepositVSDPrensenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void ServiceNotice() {
        // Loading is shown here and hidden in both the success and the error handler, so the
        // indicator clears whatever the outcome.
        getMvpView().showLoading();
        ServiceNoticeRequest request = new ServiceNoticeRequest();
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setLanguage("vi");
        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        data.setP1("BO_DE_DEPOSIT");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().getServiceNotice(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceNoticeRespone>() {
                    @Override
                    public void accept(ServiceNoticeRespone respone) throws Exception {
                        if (respone.getRc() == 1) {
                            // A notice is shown only when rc is 1 and the show flag is the string
                            // "1"; any other rc or flag just hides the loading indicator.
                            if (respone.getData().getShow().equals("1")) {
                                getMvpView().showMessNotice(respone.getData().getMessage());
                            }
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getCashAccountInfoDepositVSD() {
        // Unlike ServiceNotice, this does not call showLoading; the success path leaves hiding it
        // to the view callback, and only the error path hides it here.
        GetCashAccountInfoRequest request = new GetCashAccountInfoRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        GetCashAccountInfoRequest.Data data = new GetCashAccountInfoRequest.Data();
        data.setType("cursor");
        data.setCmd("GetCashAccountInfo");
        // P1 is the user id with the character 8 appended, e.g. user 123456 gives 1234568; GetOTP
        // builds its P1 the same way.
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerGetCashAccountInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GetCashAccountInfoRespone>() {
                    @Override
                    public void accept(GetCashAccountInfoRespone getCashAccountInfoRespone) throws Exception {
                        // rc 0 reports the rs text as an error and rc 1 hands the whole response
                        // to the view; any other rc shows nothing.
                        if (getCashAccountInfoRespone.getRc() == 0) {
                            getMvpView().onError(getCashAccountInfoRespone.getRs());
                        } else if (getCashAccountInfoRespone.getRc() == 1) {
                            getMvpView().cashAccountInfoDepositVSD(getCashAccountInfoRespone);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void GetOTP(View view) {
        // When the authentication type is "M", no request is made: the passed view is hidden and a
        // string resource is shown instead.
        if (getDataManager().getAuthenType().equals("M")) {
            view.setVisibility(View.GONE);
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
                    .subscribe(new Consumer<GetOTPRespone>() {
                        @Override
                        public void accept(GetOTPRespone respone) throws Exception {
                            // Any rc other than 1 shows the server's rs text, and rc 1 shows a
                            // fixed string resource; this success path never calls hideLoading.
                            if (respone.getRc() != 1) {
                                getMvpView().showMessage(respone.getRs());
                            }
                            if (respone.getRc() == 1) {
                                getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void UpdateCashVSDepo(String otp, String custodyccount, String feeaccount, String transferamount, String desc, String pass) {
        UpdateCashDeDepositRequest request = new UpdateCashDeDepositRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        // The OTP travels twice: on the request itself and again as P9 in the Data block, next to
        // the password in P10.
        request.setOtp(otp);
        UpdateCashDeDepositRequest.Data data = new UpdateCashDeDepositRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashDeDeposit");
        data.setP1(custodyccount);
        // Thousands separators are stripped so the server gets plain digits, e.g. 1,500,000
        // becomes 1500000; a null amount throws here, before any request is sent.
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
        getCompositeDisposable().add(getDataManager().doServerUpdateCashDeDeposit(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UpdateCashDeDepositRespone>() {
                    @Override
                    public void accept(UpdateCashDeDepositRespone respone) throws Exception {
                        // rc 0 and any rc other than 1 both show rs; only rc 1 shows the fixed
                        // success text and tells the view to refresh. Loading is hidden in every
                        // branch.
                        if (respone.getRc() == 0) {
                            getMvpView().showMessage(respone.getRs());
                        } else if (respone.getRc() == 1) {
                            getMvpView().showMessage("Nộp kí quỹ thành công");
                            getMvpView().sussesCashAccountInfoDepositVSD();
                        } else {
                            getMvpView().showMessage(respone.getRs());
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public String getUser() {
        return getDataManager().getName();
    }
}
