/*
 * Drives the copy-trade confirmation screen's server calls: listing confirmations, requesting an
 * OTP, confirming copy permission, registering a copy, and checking or applying for expert status.
 * Each call fills a request envelope with group, user and session from the DataManager, plus a
 * Data payload holding a command name and positional parameters P1 to P5. The request runs on the
 * IO scheduler and the reply is handled on the UI scheduler. Every call except getOTP first runs
 * the reply through a session check that can send the user to login. After that, rc 1 selects the
 * success branch and other codes show the server text rs.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Request;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Respone;
import vps.smarteasy.data.network.model.CHECK_EXPERT_Request;
import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone;
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Request;
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Respone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Request;
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone;
import vps.smarteasy.data.network.model.REGISTER_COPY_Request;
import vps.smarteasy.data.network.model.REGISTER_COPY_Respone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.ResponeApiUtils;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type, so it binds to any ConfirmForCopyTradeMvpView. It declares no
 * fields; the data manager, schedulers and disposable container all come from BasePresenter.
 */
public class ConfirmForCopyTradePresenter<V extends ConfirmForCopyTradeMvpView> extends BasePresenter<V> implements ConfirmForCopyTradeMvpPresenter<V> {
    /**
     * Called by the Dagger factory below, which supplies all three dependencies; they are passed
     * unchanged to BasePresenter.
     */
    @Inject
    public ConfirmForCopyTradePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Loads the first page: P2 is fixed at "1", and the rows go to setListDataConfirmCopy rather
     * than the lazy callback.
     */
    @Override
    public void LIST_CONFIRM_COPY() {
        // Shown before the request is built; every reply path calls hideLoading except the
        // re-login path, which returns early.
        getMvpView().showLoading();
        final LIST_CONFIRM_COPY_Request LIST_CONFIRM_COPY_Request = new LIST_CONFIRM_COPY_Request();
        LIST_CONFIRM_COPY_Request.setGroup("CPT");
        LIST_CONFIRM_COPY_Request.setUser(getDataManager().getUser());
        LIST_CONFIRM_COPY_Request.setSession(getDataManager().getSID());
        // This list command uses type "cursor" on both the envelope and Data, where the write
        // commands below use "string".
        LIST_CONFIRM_COPY_Request.setType("cursor");
        LIST_CONFIRM_COPY_Request.Data dataListCONFIRM_COPY = new LIST_CONFIRM_COPY_Request.Data();
        dataListCONFIRM_COPY.setType("cursor");
        dataListCONFIRM_COPY.setCmd("CPT.LIST_CONFIRM_COPY");
        // P1 is the stored user with "8" appended, e.g. user "abc" sends "abc8". getOTP,
        // CHECK_EXPERT and BECOME_AN_EXPERT build P1 the same way.
        dataListCONFIRM_COPY.setP1(getDataManager().getUser()+"8");
        dataListCONFIRM_COPY.setP2("1");
        // P3 stays "10" here and in the lazy variant; only P2 changes between pages.
        dataListCONFIRM_COPY.setP3("10");
        LIST_CONFIRM_COPY_Request.setData(dataListCONFIRM_COPY);

        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other pending calls.
        getCompositeDisposable().add(getDataManager().
                LIST_CONFIRM_COPY(LIST_CONFIRM_COPY_Request).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<LIST_CONFIRM_COPY_Respone>() {
            @Override
            public void accept(LIST_CONFIRM_COPY_Respone LIST_CONFIRM_COPY_Respone) throws Exception {
                // The session check runs before rc is read. On failure the user is sent to login
                // and the handler returns, so hideLoading is not reached on that path.
                if (!ResponeApiUtils.checkSession( LIST_CONFIRM_COPY_Respone.getRc(),  LIST_CONFIRM_COPY_Respone.getRs())){
                    getMvpView().openLoginActivity();
                    return;
                }
                // On rc 1 the data list is forwarded as received, with no null or empty check. Any
                // other rc shows the server's rs text.
                if ( LIST_CONFIRM_COPY_Respone.getRc() == 1) {
                    List<LIST_CONFIRM_COPY_Respone.Datum>list=LIST_CONFIRM_COPY_Respone.getData();
                    getMvpView().setListDataConfirmCopy(list);
                } else {
                    getMvpView().showMessage( LIST_CONFIRM_COPY_Respone.getRs());
                }
                getMvpView().hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures arrive here instead of the reply handler; the
                // throwable's message goes to onError and the loading indicator is hidden.
                getMvpView().onError(throwable.getMessage());
                getMvpView().hideLoading();
            }
        }));
    }
    /**
     * Builds the same request as LIST_CONFIRM_COPY except that P2 is the page argument as a
     * decimal string, e.g. page 3 sends "3". The value is not range-checked.
     */
    @Override
    public void LIST_CONFIRM_COPY_LAZY(int page) {
        getMvpView().showLoading();
        final LIST_CONFIRM_COPY_Request LIST_CONFIRM_COPY_Request = new LIST_CONFIRM_COPY_Request();
        LIST_CONFIRM_COPY_Request.setGroup("CPT");
        LIST_CONFIRM_COPY_Request.setUser(getDataManager().getUser());
        LIST_CONFIRM_COPY_Request.setSession(getDataManager().getSID());
        LIST_CONFIRM_COPY_Request.setType("cursor");
        LIST_CONFIRM_COPY_Request.Data dataListCONFIRM_COPY = new LIST_CONFIRM_COPY_Request.Data();
        dataListCONFIRM_COPY.setType("cursor");
        dataListCONFIRM_COPY.setCmd("CPT.LIST_CONFIRM_COPY");
        dataListCONFIRM_COPY.setP1(getDataManager().getUser()+"8");
        dataListCONFIRM_COPY.setP2(String.valueOf(page));
        dataListCONFIRM_COPY.setP3("10");
        LIST_CONFIRM_COPY_Request.setData(dataListCONFIRM_COPY);

        getCompositeDisposable().add(getDataManager().
                LIST_CONFIRM_COPY(LIST_CONFIRM_COPY_Request).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<LIST_CONFIRM_COPY_Respone>() {
            @Override
            public void accept(LIST_CONFIRM_COPY_Respone LIST_CONFIRM_COPY_Respone) throws Exception {
                if (!ResponeApiUtils.checkSession( LIST_CONFIRM_COPY_Respone.getRc(),  LIST_CONFIRM_COPY_Respone.getRs())){
                    getMvpView().openLoginActivity();
                    return;
                }
                if ( LIST_CONFIRM_COPY_Respone.getRc() == 1) {
                    List<LIST_CONFIRM_COPY_Respone.Datum>list=LIST_CONFIRM_COPY_Respone.getData();
                    // Rows go to the lazy callback, leaving to the view what to do with rows
                    // already shown.
                    getMvpView().setListDataConfirmLazy(list);
                } else {
                    getMvpView().showMessage( LIST_CONFIRM_COPY_Respone.getRs());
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
    /**
     * Authentication type "M" takes the first branch: the passed view is hidden and a message is
     * shown, with no server call. Any other type makes the view visible and asks the server to
     * send an OTP.
     */
    @Override
    public void getOTP(Context context, View view) {
        if (getDataManager().getAuthenType().equals("M")){
            view.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        }else {
            view.setVisibility(View.VISIBLE);
            final GetOTPRequest getOTPRequest = new GetOTPRequest();
            // Uses group "S" and command "GetOTP" instead of the "CPT" group used by the other
            // calls. P2 to P4 are sent empty.
            getOTPRequest.setGroup("S");
            getOTPRequest.setUser(getDataManager().getUser());
            getOTPRequest.setSession(getDataManager().getSID());

            final GetOTPRequest.Data getOTPRequestData = new GetOTPRequest.Data();
            getOTPRequestData.setType("string");
            getOTPRequestData.setCmd("GetOTP");
            getOTPRequestData.setP1(getDataManager().getUser()+"8");
            getOTPRequestData.setP2("");
            getOTPRequestData.setP3("");
            getOTPRequestData.setP4("");

            getOTPRequest.setData(getOTPRequestData);
            getCompositeDisposable().add(getDataManager().doServerGetOTP(getOTPRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<GetOTPRespone>() {
                        @Override
                        public void accept(GetOTPRespone getOTPRespone) throws Exception {
                            // There is no session check here. rc 0 reports rs through onError, rc
                            // 1 shows a short toast built from the passed context, and any other
                            // rc does nothing. showLoading is never called on this path, although
                            // the error handler calls hideLoading.
                            if (getOTPRespone.getRc() == 0) {
                                getMvpView().onError(getOTPRespone.getRs());
                            } else if (getOTPRespone.getRc() == 1) {
                                Toast.makeText(context, context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan), Toast.LENGTH_SHORT).show();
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

    /**
     * The OTP travels on the envelope, while group, investor id and sub-account id fill P1 to P3.
     */
    @Override
    public void CONFIRM_ALLOW_COPY(String group, String investorid, String subaccountid, String OTP) {
        getMvpView().showLoading();
        final CONFIRM_ALLOW_COPY_Request CONFIRM_ALLOW_COPY_Request = new CONFIRM_ALLOW_COPY_Request();
        CONFIRM_ALLOW_COPY_Request.setGroup("CPT");
        CONFIRM_ALLOW_COPY_Request.setUser(getDataManager().getUser());
        CONFIRM_ALLOW_COPY_Request.setSession(getDataManager().getSID());
        CONFIRM_ALLOW_COPY_Request.setType("string");
        CONFIRM_ALLOW_COPY_Request.setOTP(OTP);

        CONFIRM_ALLOW_COPY_Request.Data CONFIRM_ALLOW_COPYData = new CONFIRM_ALLOW_COPY_Request.Data();
        CONFIRM_ALLOW_COPYData.setType("string");
        CONFIRM_ALLOW_COPYData.setCmd("CONFIRM_ALLOW_COPY");
        CONFIRM_ALLOW_COPYData.setP1(group);
        CONFIRM_ALLOW_COPYData.setP2(investorid);
        CONFIRM_ALLOW_COPYData.setP3(subaccountid);
        // P4 is the member URL string with the text from getThoaThuanChuyenGia appended.
        // REGISTER_COPY_OFF sends the same value as P5, and BECOME_AN_EXPERT sends it as P4.
        CONFIRM_ALLOW_COPYData.setP4(getDataManager().getUrlMember()+UtilsKotlinKt.getThoaThuanChuyenGia());

        CONFIRM_ALLOW_COPY_Request.setData(CONFIRM_ALLOW_COPYData);

        getCompositeDisposable().add(getDataManager().
                CONFIRM_ALLOW_COPY(CONFIRM_ALLOW_COPY_Request).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<CONFIRM_ALLOW_COPY_Respone>() {
            @Override
            public void accept(CONFIRM_ALLOW_COPY_Respone CONFIRM_ALLOW_COPY_Respone) throws Exception {
                if (!ResponeApiUtils.checkSession( CONFIRM_ALLOW_COPY_Respone.getRc(),  CONFIRM_ALLOW_COPY_Respone.getRs())){
                    getMvpView().openLoginActivity();
                    return;
                }
                // On success the dialog is closed before the server message is shown. On failure
                // only the message appears and the dialog stays open.
                if ( CONFIRM_ALLOW_COPY_Respone.getRc() == 1) {
                    getMvpView().finnishDialog();
                    getMvpView().showMessage( CONFIRM_ALLOW_COPY_Respone.getRs());

                } else {
                    getMvpView().showMessage( CONFIRM_ALLOW_COPY_Respone.getRs());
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

    /**
     * Sends command REGISTER_COPY. The envelope user comes from the DataManager, while P1 uses the
     * user argument, so the two can differ. The arguments are ordered subaccountid then group, but
     * group goes to P2 and subaccountid to P3.
     */
    @Override
    public void REGISTER_COPY_OFF(String user, String subaccountid, String group, String OTP) {
        getMvpView().showLoading();
        final REGISTER_COPY_Request REGISTER_COPY_Request = new REGISTER_COPY_Request();
        REGISTER_COPY_Request.setGroup("CPT");
        REGISTER_COPY_Request.setUser(getDataManager().getUser());
        REGISTER_COPY_Request.setSession(getDataManager().getSID());
        REGISTER_COPY_Request.setType("string");
        REGISTER_COPY_Request.setOtp(OTP);

        REGISTER_COPY_Request.Data REGISTER_COPY_Data = new REGISTER_COPY_Request.Data();
        REGISTER_COPY_Data.setType("string");
        REGISTER_COPY_Data.setCmd("REGISTER_COPY");
        REGISTER_COPY_Data.setP1(user);
        REGISTER_COPY_Data.setP2(group);
        REGISTER_COPY_Data.setP3(subaccountid);
        REGISTER_COPY_Data.setP4("AND");//Mã hiệu thiết bị
        REGISTER_COPY_Data.setP5(getDataManager().getUrlMember()+UtilsKotlinKt.getThoaThuanChuyenGia());
        REGISTER_COPY_Request.setData(REGISTER_COPY_Data);
        getCompositeDisposable().add(getDataManager().
                REGISTER_COPY(REGISTER_COPY_Request).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<REGISTER_COPY_Respone>() {
            @Override
            public void accept(REGISTER_COPY_Respone REGISTER_COPY_Respone) throws Exception {
                if (!ResponeApiUtils.checkSession( REGISTER_COPY_Respone.getRc(),  REGISTER_COPY_Respone.getRs())){
                    getMvpView().openLoginActivity();
                    return;
                }
                // The message is shown before finnishDialog here, the reverse of the order in
                // CONFIRM_ALLOW_COPY.
                if ( REGISTER_COPY_Respone.getRc() == 1) {
                    getMvpView().showMessage( REGISTER_COPY_Respone.getRs());
                    getMvpView().finnishDialog();
                } else {
                    getMvpView().showMessage( REGISTER_COPY_Respone.getRs());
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



    /**
     * Sends only P1, the user with "8" appended, and reports the returned status rows to the view.
     */
    @Override
    public void CHECK_EXPERT() {
        getMvpView().showLoading();
        final CHECK_EXPERT_Request CHECK_EXPERT_Request = new CHECK_EXPERT_Request();
        CHECK_EXPERT_Request.setGroup("CPT");
        CHECK_EXPERT_Request.setUser(getDataManager().getUser());
        CHECK_EXPERT_Request.setSession(getDataManager().getSID());
        CHECK_EXPERT_Request.setType("string");
        CHECK_EXPERT_Request.Data dataCHECK_EXPERT = new CHECK_EXPERT_Request.Data();
        dataCHECK_EXPERT.setType("string");
        dataCHECK_EXPERT.setCmd("CHECK_EXPERT");
        dataCHECK_EXPERT.setP1(getDataManager().getUser()+"8");
        CHECK_EXPERT_Request.setData(dataCHECK_EXPERT);
        getCompositeDisposable().add(getDataManager().
                CHECK_EXPERT(CHECK_EXPERT_Request).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<CHECK_EXPERT_Respone>() {
            @Override
            public void accept(CHECK_EXPERT_Respone CHECK_EXPERT_Respone) throws Exception {
                if (!ResponeApiUtils.checkSession( CHECK_EXPERT_Respone.getRc(),  CHECK_EXPERT_Respone.getRs())){
                    getMvpView().openLoginActivity();
                    return;
                }
                if ( CHECK_EXPERT_Respone.getRc() == 1) {
                    // An empty list skips setDataStatus, leaving whatever status the view already
                    // shows, but hideLoading still runs.
                    if (!CHECK_EXPERT_Respone.getData().isEmpty()){
                        getMvpView().setDataStatus(CHECK_EXPERT_Respone.getData());
                    }
                } else {
                    getMvpView().showMessage( CHECK_EXPERT_Respone.getRs());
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

    /**
     * Leaves P3 unset; P1 is the user with "8" appended, P2 the investor id, and P4 the member URL
     * string.
     */
    @Override
    public void BECOME_AN_EXPERT(String investorid, String OTP) {
        getMvpView().showLoading();
        final BECOME_AN_EXPERT_Request BECOME_AN_EXPERT = new BECOME_AN_EXPERT_Request();
        BECOME_AN_EXPERT.setGroup("CPT");
        BECOME_AN_EXPERT.setUser(getDataManager().getUser());
        BECOME_AN_EXPERT.setSession(getDataManager().getSID());
        BECOME_AN_EXPERT.setType("string");
        BECOME_AN_EXPERT.setOTP(OTP);

        BECOME_AN_EXPERT_Request.Data BECOME_AN_EXPERTData = new BECOME_AN_EXPERT_Request.Data();
        BECOME_AN_EXPERTData.setType("string");
        BECOME_AN_EXPERTData.setCmd("BECOME_AN_EXPERT");
        BECOME_AN_EXPERTData.setP1(getDataManager().getUser()+"8");
        BECOME_AN_EXPERTData.setP2(investorid);
        BECOME_AN_EXPERTData.setP4(getDataManager().getUrlMember()+UtilsKotlinKt.getThoaThuanChuyenGia());

        BECOME_AN_EXPERT.setData(BECOME_AN_EXPERTData);
        getCompositeDisposable().add(getDataManager().BECOME_AN_EXPERT(BECOME_AN_EXPERT).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<BECOME_AN_EXPERT_Respone>() {
                    @Override
                    public void accept(BECOME_AN_EXPERT_Respone BECOME_AN_EXPERT_Respone) throws Exception {
                        if (!ResponeApiUtils.checkSession( BECOME_AN_EXPERT_Respone.getRc(),  BECOME_AN_EXPERT_Respone.getRs())){
                            getMvpView().openLoginActivity();
                            return;
                        }
                        // rc 0 and any rc other than 1 both only show rs. Only rc 1 also calls
                        // sussMasterCancelRegister.
                        if ( BECOME_AN_EXPERT_Respone.getRc() == 0) {
                            getMvpView().showMessage( BECOME_AN_EXPERT_Respone.getRs());
                        } else if ( BECOME_AN_EXPERT_Respone.getRc() == 1) {
                            getMvpView().showMessage( BECOME_AN_EXPERT_Respone.getRs());
                            getMvpView().sussMasterCancelRegister();
                        } else {
                            getMvpView().showMessage( BECOME_AN_EXPERT_Respone.getRs());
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
}
