/*
 * Drives the login screen. It checks the entered credentials, then calls the server through
 * DataManager. Each call runs on the io scheduler, and its result is delivered on the ui scheduler
 * so that callbacks can touch the view. The normal login stores the session, registers for
 * notifications, and then runs regPublicAuthen, which leads to GetAccountInfo (first time only)
 * and loadListAccount. The Ao login stores a second set of Ao values, then runs mapbackenduser,
 * which leads to loadListAccount and postColectNotify. Every subscription joins the shared
 * CompositeDisposable, and every callback reaches the view through getMvpView, so the view must
 * still be attached when responses arrive. setConfigServer separately rewrites the stored endpoint
 * URLs for a named server.
 */
package vps.smarteasy.ui.login;

import android.util.Log;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.ChangePassAoRequest;
import vps.smarteasy.data.network.model.ChangePassAoRespone;
import vps.smarteasy.data.network.model.CheckPhoneTKOnlineRequest;
import vps.smarteasy.data.network.model.CheckPhoneTKOnlineRespone;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.data.network.model.DE_OpenAccountRequest;
import vps.smarteasy.data.network.model.DE_OpenAccountRespone;
import vps.smarteasy.data.network.model.GetAccountInfoRequest;
import vps.smarteasy.data.network.model.GetAccountInfoRespone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.ListFuncWebtradeRequest;
import vps.smarteasy.data.network.model.ListFuncWebtradeRespone;
import vps.smarteasy.data.network.model.LoginRequest;
import vps.smarteasy.data.network.model.LoginResponse;
import vps.smarteasy.data.network.model.MapUserLoginBackEndRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.data.network.model.RegMapNotificationSPRequest;
import vps.smarteasy.data.network.model.RegMapNotificationSPRespone;
import vps.smarteasy.data.network.model.ResendOTPRequest;
import vps.smarteasy.data.network.model.ResendOTPRespone;
import vps.smarteasy.ui.MainBottomNavigation.TimKiemChuyengiaEventBus;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus;
import vps.smarteasy.utils.Common;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Presenter for LoginMvpView. It holds no fields of its own: all state lives in DataManager,
 * LoginSingleton, Common and the UtilsKotlinKt flags, so call order between its methods matters
 * more than instance state.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {
    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        // The base class keeps the data manager, the scheduler provider and the disposable
        // container that every request below is added to.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoginClick(String UserNameString, String PassWord) {
        // The user name is checked before the password, so with both empty only the account prompt
        // is shown. An invalid input returns before showLoading, which is why these branches never
        // need hideLoading.
        if (UserNameString != null && !UserNameString.isEmpty()) {
            if (PassWord != null && !PassWord.isEmpty()) {
                getMvpView().showLoading();
                // The password is passed through CommonUtils.md5 before it goes into the request,
                // while the plain text is what gets stored after success. onLoginAo sends it
                // unchanged.
                getCompositeDisposable().add(getDataManager()
                        .doServerLoginApiCall(new LoginRequest.ServerLoginRequest(UserNameString, CommonUtils.md5(PassWord)))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<LoginResponse>() {
                            @Override
                            public void accept(LoginResponse loginResponse) throws Exception {
                                try {

                                    // Response codes: 0 means failure with the message in rs, 1
                                    // means success, and -99 means maintenance. Any other value
                                    // only reaches the final hideLoading.
                                    if (loginResponse.getRc() == 0) {
                                        getMvpView().onError(loginResponse.getRs());
                                        getMvpView().hideLoading();
                                    } else if (loginResponse.getRc() == 1) {
                                        // The password-change notice and the remaining days are
                                        // kept in the LoginSingleton, where other screens can read
                                        // them after this callback returns.
                                        LoginSingleton loginSingleton = LoginSingleton.getInstance();
                                        loginSingleton.notiChangePass = loginResponse.getData().getNotiChangePass();
                                        loginSingleton.pwdRemainDay = loginResponse.getData().getPwdRemainDay();
                                        // These flags mark the session as a normal login, not Ao.
                                        // postColectNotify checks the Ao flag and does nothing
                                        // while it is false.
                                        UtilsKotlinKt.setCheckLoginAo(false);
                                        UtilsKotlinKt.setCheckAuthFalse(true);
                                        // The SID and user must be stored before
                                        // regMapNotificationSP and regPublicAuthen run.
                                        // GetAccountInfo and loadListAccount read getSID and
                                        // getUser when they build their requests.
                                        getDataManager().setPin("");
                                        getDataManager().setSID(loginResponse.getData().getSid());

                                        getDataManager().setAuthenType(loginResponse.getData().getAuthenType());

                                        // Either branch stores the response's user field, so every
                                        // later request in this flow carries the account the
                                        // server returned rather than the typed name.
                                        if (isUserAo()) {
                                            getDataManager().setUser(loginResponse.getData().getUser());
                                        } else {
                                            getDataManager().setUser(loginResponse.getData().getUser());
                                        }
                                        getDataManager().setName(loginResponse.getData().getName());
                                        getDataManager().setKeyLogin(loginResponse.getData().getKey());
                                        getDataManager().setMobileUrlSocket(loginResponse.getData().getMobileURL());
                                        // The plain password is saved both as the last login and
                                        // as the current pass. getLastPassLogin and getPass
                                        // therefore return the text as typed, not the hash that
                                        // was sent.
                                        getDataManager().setLastUserLogin(loginResponse.getData().getUser());
                                        getDataManager().setLastPassLogin(PassWord);
                                        getDataManager().setPass(PassWord);

                                        /*Đăng kí notification*/
                                        regMapNotificationSP(loginResponse.getData().getUser());

                                        // regPublicAuthen ends in loadListAccount, whose response
                                        // opens the home screen or the registration dialog. So
                                        // success on this path finishes after this callback has
                                        // already returned.
                                        regPublicAuthen();

                                    }
                                    // This is a separate if, not part of the chain above: a -99
                                    // reply shows the maintenance popup and skips both earlier
                                    // branches.
                                    if (loginResponse.getRc() == -99) {
                                        /*Bảo trì hệ thống*/
                                        getMvpView().showPopUpBaotriHethong(loginResponse.getRs());
                                    }


                                    // Loading is hidden for every code, so after a success the
                                    // indicator goes away before the follow-up requests have
                                    // answered.
                                    getMvpView().hideLoading();
                                } catch (Exception e) {

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport or parsing failures show the throwable's message and
                                // clear the indicator. No stored session value is changed.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
            } else {
                // An empty password with a non-empty user reports this prompt and sends nothing.
                getMvpView().onError("Vui lòng nhập mật khẩu ");
            }
        } else {
            getMvpView().onError("Vui lòng nhập tài khoản ");
        }
    }

    @Override
    public String getPass() {
        // Returns the plain-text password saved by the last successful login of either kind,
        // because both login paths call setPass.
        return getDataManager().getPass();
    }

    @Override
    public String getUserNameDefaut() {
        return getDataManager().getUser();
    }

    @Override
    public void clearSid() {
        // Stores an empty SID. Any request built afterwards sends that empty session until a login
        // stores a new one.
        getDataManager().setSID("");
    }

    @Override
    public void clearUser() {
        getDataManager().setUser("");
    }

    @Override
    public String getLastUserLogin() {
        return getDataManager().getLastUserLogin();
    }

    @Override
    public String getLastPassLogin() {
        return getDataManager().getLastPassLogin();
    }

    @Override
    public boolean isCheckSavePassLogin() {
        // The save-password choice is kept separately for the normal login and the Ao login (see
        // the Ao pair below). The view decides which pair to use.
        return getDataManager().isCheckSavePassWord();
    }

    @Override
    public void setCheckSavePassLogin(boolean ischeck) {
        getDataManager().setCheckSavePassWord(ischeck);
    }

    @Override
    public boolean isCheckSavePassLoginAo() {
        return getDataManager().isCheckSavePassWordAo();
    }

    @Override
    public void setCheckSavePassLoginAo(boolean ischeck) {
        getDataManager().setCheckSavePassWordAo(ischeck);
    }

    @Override
    public String getLastUserLoginAo() {
        // These Ao values are filled only by onLoginAo.
        return getDataManager().getLastUserLoginAo();
    }

    @Override
    public String getLastPassLoginAo() {
        return getDataManager().getLastPassLoginAo();
    }

    @Override
    public boolean isCheckSaveVantay() {
        // Reads the stored fingerprint (vantay) preference. Nothing in this presenter writes it.
        return getDataManager().isSaveVanTay();
    }

    @Override
    public void ListFuncWebtrade() {

        try {
            ListFuncWebtradeRequest requestModel = new ListFuncWebtradeRequest();
            requestModel.setGroup("B");
            requestModel.setUser(getDataManager().getUser());
            requestModel.setSession(getDataManager().getSID());
            ListFuncWebtradeRequest.Data data = new ListFuncWebtradeRequest.Data();

            // The branch below always replaces this value: Ao users ask for type string, all
            // others for cursor.
            data.setType("cursor");
            //Check smartone user
            if (getDataManager().isUserAo()) {
                data.setType("string");
            } else {
                data.setType("cursor");
            }
            // All four parameters are sent as empty strings; the command name alone selects the
            // data.
            data.setCmd("ListFuncWebtrade");
            data.setP1("");
            data.setP2("");
            data.setP3("");
            data.setP4("");
            requestModel.setData(data);


            getCompositeDisposable().add(getDataManager()
                    .ListFuncWebtrade(requestModel)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<ListFuncWebtradeRespone>() {
                        @Override
                        public void accept(ListFuncWebtradeRespone respone) throws Exception {
                            // Code 0 shows the server message, and code 1 caches the response for
                            // screens that read Common later. hideLoading runs for every code even
                            // though this method never shows loading itself.
                            if (respone.getRc() == 0) {
                                getMvpView().onError(respone.getRs());
                            } else if (respone.getRc() == 1) {
                                Common.getInstance().setListFuncWebtradeRespone(respone);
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
        } catch (Exception e) {

        }
    }

    @Override
    public void loadListAccount() {
        AccListRequest accLisModel = new AccListRequest();
        accLisModel.setGroup("B");

        accLisModel.setUser(getDataManager().getUser());
        accLisModel.setSession(getDataManager().getSID());

        AccListRequest.Data data = new AccListRequest.Data();
        //Check smartone user
        if (getDataManager().isUserAo()) {
            data.setType("string");
        } else {
            data.setType("cursor");
        }
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        accLisModel.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerLoadAccList(accLisModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccListRespone>() {
                    @Override
                    public void accept(AccListRespone accListRespone) throws Exception {
                        if (accListRespone.getRc() == 0) {
                            getMvpView().onError(accListRespone.getRs());
                        } else if (accListRespone.getRc() == 1) {
                            /*Lưu lại tài khoản phái sinh sau khi load*/
                            try {
                                boolean checkTaikhoanPhaiSinh = false;

                                // Every account of type D overwrites both the FT and PS values, so
                                // the last match wins. For example, with types [N, D(acc1),
                                // D(acc2)] both end up as acc2.
                                for (int i = 0; i < accListRespone.getData().size(); i++) {
                                    if (accListRespone.getData().get(i).getType().equals("D")) {
                                        checkTaikhoanPhaiSinh = true;
                                        getDataManager().setAccFT(accListRespone.getData().get(i).getAccCode());
                                        getDataManager().setAccPS(accListRespone.getData().get(i).getAccCode());

                                    }
                                }


                                // The flag only says whether any D account was seen. Loading is
                                // hidden in both branches before or after the view is told which
                                // way to go.
                                if (checkTaikhoanPhaiSinh) {
                                    getMvpView().hideLoading();
                                    getMvpView().openHomeActivity();

                                } else {
                                    getMvpView().showDialogDangKiPs();
                                    getMvpView().hideLoading();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
    public void getOTP(View progressOTP) {
        //Xác thực smart otp
        if (getDataManager().getAuthenType().equals("M")) {
            progressOTP.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        } else {
            //Xác thực sms otp
            progressOTP.setVisibility(View.VISIBLE);

            GetOTPRequest getOTPRequest = new GetOTPRequest();
            // Unlike the other requests, this one uses group S.
            getOTPRequest.setGroup("S");
            getOTPRequest.setUser(getDataManager().getUser());
            getOTPRequest.setSession(getDataManager().getSID());

            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            // P1 is the stored user with the character 8 appended, the same form GetAccountInfo
            // sends.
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
                        public void accept(GetOTPRespone respone) throws Exception {
                            // Any code other than 1 shows the server's rs text, and code 1 shows
                            // the SMS-sent string. The progress view shown above is not hidden in
                            // this consumer.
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
    public void DE_OpenAccount(String codePhaiSinh, String otpCode) {
        getMvpView().showLoading();
        DE_OpenAccountRequest requestModel = new DE_OpenAccountRequest();
        requestModel.setGroup("B");
        requestModel.setUser(getDataManager().getUser());
        requestModel.setSession(getDataManager().getSID());
        requestModel.setOtp(otpCode);
        DE_OpenAccountRequest.Data data = new DE_OpenAccountRequest.Data();
        data.setType("string");
        data.setCmd("DE_OpenAccount");
        data.setP1(otpCode);
        data.setP2(codePhaiSinh);
        data.setP3("");
        data.setP4("");
        requestModel.setData(data);

        getCompositeDisposable().add(getDataManager()
                .DE_OpenAccount(requestModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_OpenAccountRespone>() {
                    @Override
                    public void accept(DE_OpenAccountRespone respone) throws Exception {
                        try {
                            // Any positive code counts as success and closes the dialog. Zero or a
                            // negative code keeps it open and shows rs.
                            if (respone.getRc() > 0) {
                                getMvpView().finishDialog();
                            } else {
                                getMvpView().showMessage(respone.getRs());
                            }
                            getMvpView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getMvpView().hideLoading();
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
    public void onLoginAo(String UserNameString, String PassWord) {
        if (UserNameString != null && !UserNameString.isEmpty()) {
            if (PassWord != null && !PassWord.isEmpty()) {
                getMvpView().showLoading();
                getCompositeDisposable().add(getDataManager()
                        .doServerLoginApiCall(new LoginRequest.ServerLoginRequest(UserNameString, PassWord))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<LoginResponse>() {
                            @Override
                            public void accept(LoginResponse loginResponse) throws Exception {
                                if (loginResponse.getRc() == 0) {
                                    getMvpView().onError(loginResponse.getRs());
                                    getMvpView().hideLoading();
                                } else if (loginResponse.getRc() == 1) {
                                    getDataManager().setPin("");
                                    getDataManager().setSID(loginResponse.getData().getSid());
                                    // For Ao users the stored user becomes the response's default
                                    // account, not its login name. The login name still goes to
                                    // the last-user and UserNameAo values below.
                                    if (isUserAo()) {
                                        getDataManager().setUser(loginResponse.getData().getDefaultAcc());
                                    } else {
                                        getDataManager().setUser(loginResponse.getData().getUser());
                                    }
                                    getDataManager().setName(loginResponse.getData().getName());
                                    getDataManager().setKeyLogin(loginResponse.getData().getKey());
                                    getDataManager().setMobileUrlSocket(loginResponse.getData().getMobileURL());
                                    getDataManager().setLastUserLoginAo(loginResponse.getData().getUser());
                                    getDataManager().setLastPassLoginAo(PassWord);
                                    getDataManager().setPass(PassWord);
                                    getDataManager().setUserNameAo(loginResponse.getData().getUser());
                                    // SIDAo copies the SID that was just stored, so both session
                                    // values match after this login.
                                    getDataManager().setSIDAo(getDataManager().getSID());

                                    // The Ao flag must be true before mapbackenduser runs, because
                                    // its success path calls postColectNotify, which does nothing
                                    // while this flag is false.
                                    UtilsKotlinKt.setCheckLoginAo(true);
                                    UtilsKotlinKt.setCheckAuthFalse(true);
                                    mapbackenduser(loginResponse);

                                }
                                // Loading is hidden for every code, and mapbackenduser hides it
                                // again when its own reply arrives.
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
            } else {
                getMvpView().onError("Vui lòng nhập mật khẩu ");
            }
        } else {
            getMvpView().onError("Vui lòng nhập tài khoản ");
        }
    }

    @Override
    public void mapbackenduser(LoginResponse loginResponse) {
        MapUserLoginBackEndRequest requestModel = new MapUserLoginBackEndRequest();
        requestModel.setTokenid(loginResponse.getData().getSid());
        requestModel.setUsername(loginResponse.getData().getUser());
        requestModel.setAccount(loginResponse.getData().getDefaultAcc());

        getCompositeDisposable().add(getDataManager()
                .mapUserLoginBackEnd(requestModel, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            JSONObject objectResult = new JSONObject(s);
                            // A reply without status, or with a status other than 200, shows the
                            // same error text. Status 200 starts loadListAccount, stores
                            // social_msg, tries the avatar, and then polls notifications.
                            if (objectResult.has("status")) {
                                Log.e("Kjksdf ", " " + objectResult.toString());
                                if (objectResult.getInt("status") == 200) {
                                    loadListAccount();

                                    // getString throws when social_msg is absent. The outer catch
                                    // then shows the error text, even though loadListAccount has
                                    // already started and postColectNotify is skipped.
                                    UtilsKotlinKt.setSocial_msg(objectResult.getString("social_msg"));
                                    // The avatar has its own try, so a missing imgavatar leaves
                                    // the avatar unset without affecting the rest of the success
                                    // path.
                                    try {
                                        UtilsKotlinKt.setImgAvatar(objectResult.getString("imgavatar"));
                                        Log.e("imgavatar", objectResult.getString("imgavatar"));
                                    } catch (Exception e) {

                                    }
                                    postColectNotify();

                                } else {
                                    getMvpView().showMessage("Error map backend user");
                                }
                                // The phone check runs whatever the status was. If socialpermit is
                                // missing or not a number, the phone has already been saved but
                                // the community tab is left as it was.
                                if (objectResult.has("phone")) {
                                    try {
                                        getDataManager().setPhone(objectResult.getString("phone"));
                                        UtilsKotlinKt.setCommunityTab(Integer.parseInt(objectResult.getString("socialpermit")));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                getMvpView().showMessage("Error map backend user");
                            }

                            getMvpView().hideLoading();
                        } catch (Exception ex) {
                            getMvpView().showMessage("Error map backend user");
                            getMvpView().hideLoading();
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
    public void regPublicAuthen() {
        if (!getDataManager().isShowPopupTimKiemChuyenGia()) {
            GetAccountInfo();
            getDataManager().setShowPopUpTimkiemchuyengia(true);
        }


        // The Ao user name and session are overwritten with these fixed values after every normal
        // login, replacing anything an earlier onLoginAo stored.
        getDataManager().setUserNameAo("demo_account");
        getDataManager().setSIDAo("YOUR_PUBLIC_SESSION_ID");
        // This call decides the end of the normal login: home screen or the registration dialog.
        loadListAccount();
    }

    @Override
    public boolean isIntro() {
        return getDataManager().isIntro();
    }

    @Override
    public void setInTro(boolean isIntro) {
        getDataManager().setIntro(isIntro);
    }

    @Override
    public void getResendOTP(String otpcode) {
        ResendOTPRequest requestModel = new ResendOTPRequest();
        requestModel.setP1(otpcode);
        getCompositeDisposable().add(getDataManager()
                .ResendOTP(requestModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResendOTPRespone>() {
                    @Override
                    public void accept(ResendOTPRespone respone) throws Exception {
                        if (respone.getRc() == 0) {
                            getMvpView().onError(respone.getRs());

                        } else if (respone.getRc() == 1) {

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
    public void changePassAo(String oldPass, String newPass, String confirmPass) {
        getMvpView().showLoading();
        ChangePassAoRequest requestModel = new ChangePassAoRequest();
        requestModel.setP1(oldPass);
        requestModel.setP2(newPass);
        requestModel.setP3(confirmPass);

        getCompositeDisposable().add(getDataManager()
                .ChangePassAo(requestModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangePassAoRespone>() {
                    @Override
                    public void accept(ChangePassAoRespone changePassAoRespone) throws Exception {
                        // The change-password dialog is closed after any reply, whether the server
                        // reported failure (onError) or success (message).
                        if (changePassAoRespone.getRc() == 0) {
                            getMvpView().onError(changePassAoRespone.getRs());

                        } else if (changePassAoRespone.getRc() == 1) {
                            getMvpView().showMessage("Đổi mật khẩu thành công");
                        }
                        getMvpView().finishDialogChangPassWord();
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
    public void postColectNotify() {

        PostColectNotifyRequest request = new PostColectNotifyRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setUsername(getDataManager().getUserNameAo());
        if (UtilsKotlinKt.getCheckLoginAo()) {
            getCompositeDisposable().add(getDataManager().postColectNotify(request, "").subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectNotifyRespone>() {
                        @Override
                        public void accept(PostColectNotifyRespone respone) throws Exception {
                            try {
                                int count = 0;
                                // Items with status 0 are counted, and the count is posted as a
                                // string on the default EventBus. For example, statuses [0, 1, 0]
                                // post "2". A null result list throws inside the try, so nothing
                                // is posted.
                                for (int i = 0; i < respone.getResult().size(); i++) {
                                    if (respone.getResult().get(i).getStatus() == 0) {
                                        count += 1;
                                    }
                                }
                                EventBus.getDefault().post(new NotificationUpdateCountEventBus(String.valueOf(count)));
                            } catch (Exception e) {

                            }

                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are not shown to the user. Only the loading indicator is
                            // hidden, for ANError and for any other throwable.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                int errorCode = anError.getErrorCode();
                                String errorDetail = throwable.getMessage();
                            } else {
                                String errorMessage = throwable.getMessage();
                            }
                            getMvpView().hideLoading();
                        }
                    }));
        }

    }

    @Override
    public void setDateActivedPopUpAds(String datecurrent) {
        // The date text is stored as given; comparing it with today is left to the caller.
        getDataManager().setDateActivedPopUpAds(datecurrent);
    }

    @Override
    public String getDateActivedPopUpAds() {
        return getDataManager().getDateActivedPopUpAds();
    }

    @Override
    public String getUrlCkAo() {
        // Returns the value setConfigServer copied from urlckao, while getUrlCkThat returns the
        // one copied from urlmember.
        return getDataManager().getUrlMemberAo();
    }

    @Override
    public String getUrlCkThat() {
        return getDataManager().getUrlMemberThat();
    }

    @Override
    public void setUrlMember(String urlMember) {
        getDataManager().setUrlMember(urlMember);
    }

    @Override
    public void GetAccountInfo() {
        GetAccountInfoRequest request = new GetAccountInfoRequest();
        request.setGroup("B");
        request.setSession(getDataManager().getSID());
        request.setUser(getDataManager().getUser());
        GetAccountInfoRequest.Data data = new GetAccountInfoRequest.Data();
        data.setCmd("GetAccountInfo");
        data.setType("cursor");
        data.setP1(getDataManager().getUser() + "8");
        request.setData(data);

        getCompositeDisposable().add(getDataManager().GetAccountInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GetAccountInfoRespone>() {
                    @Override
                    public void accept(GetAccountInfoRespone respone) throws Exception {
                        String phone = "";
                        if (respone.getRc() == 1) {

                            // Both an empty string and the literal text null count as no phone.
                            // Only a real number triggers the follow-up check. An empty data list
                            // makes get(0) throw, and RxJava routes that to the error consumer
                            // below.
                            if (!respone.getData().get(0).getCCUSTMOBILE().equals("") && !respone.getData().get(0).getCCUSTMOBILE().equals("null")) {
                                phone = respone.getData().get(0).getCCUSTMOBILE();
                            }
                            if (!phone.equals("")) {
                                CheckPhoneTKOnline(phone);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in postColectNotify, failures are not shown to the user; only loading
                        // is hidden.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            int errorCode = anError.getErrorCode();
                            String errorDetail = throwable.getMessage();
                        } else {
                            String errorMessage = throwable.getMessage();
                        }
                        getMvpView().hideLoading();
                    }
                }));

    }

    @Override
    public void CheckPhoneTKOnline(String phoneNumber) {
        CheckPhoneTKOnlineRequest request = new CheckPhoneTKOnlineRequest();
        request.setP1(phoneNumber);
        getCompositeDisposable().add(getDataManager().CheckPhoneTKOnline(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CheckPhoneTKOnlineRespone>() {
                    @Override
                    public void accept(CheckPhoneTKOnlineRespone respone) throws Exception {
                        if (respone.getRc() == 1) {
                            EventBus.getDefault().post(new TimKiemChuyengiaEventBus());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            int errorCode = anError.getErrorCode();
                            String errorDetail = throwable.getMessage();
                        } else {
                            String errorMessage = throwable.getMessage();
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void regMapNotificationSP(String user) {
        RegMapNotificationSPRequest requestModel = new RegMapNotificationSPRequest();
        requestModel.setAccountlogin(user);
        requestModel.setMobi_type("ANDROID");
        requestModel.setTokenfirebase(FirebaseInstanceId.getInstance().getToken());
        requestModel.setLang("VN");

        getCompositeDisposable().add(getDataManager()
                .regMapNotificationSP(requestModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<RegMapNotificationSPRespone>() {
                    // The registration result is not inspected; success needs no action here.
                    @Override
                    public void accept(RegMapNotificationSPRespone regMapNotificationSPRespone) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            int errorCode = anError.getErrorCode();
                            String errorDetail = throwable.getMessage();
                        } else {
                            String errorMessage = throwable.getMessage();
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void setDataPopupGiaiDau(String datecurrent) {
        getDataManager().setCurrentDateShowPopupGiaiDau(datecurrent);
    }

    @Override
    public String getDataPopupGiaiDau() {
        return getDataManager().getCurrentDateShowPopupGiaiDau();
    }

    @Override
    public void setConfigServer(String server) {
        CheckVersionRespone versioncheckModel = new CheckVersionRespone();
        // Production returns before any setter, so the URLs already stored stay in use.
        if (server.equals("SERVER_PRODUCTION")) {
            return;
        } else if (server.equals("CPT_WIFI_TEST")) {
            versioncheckModel.setUrlmember("https://alpha-member.example/");
            versioncheckModel.setUrlsocial_pilot("https://alpha-feed.example/");
            versioncheckModel.setUrlsocketsocial_pilot("https://alpha-feed.example/");
            versioncheckModel.setUrlckao("https://alpha-gateway.example/");
            versioncheckModel.setUrlsocketao("https://alpha-feed.example/");
            versioncheckModel.setUrlimage("https://alpha-feed.example/");
        } else if (server.equals("SERVER_PRELAUNCH")) {
            versioncheckModel.setUrlmember("https://beta-member.example/");
            versioncheckModel.setUrlsocial_pilot("https://feed-host.example/");
            versioncheckModel.setUrlsocketsocial_pilot("https://feed-host.example/");
            versioncheckModel.setUrlckao("https://gateway-host.example/");
            versioncheckModel.setUrlsocketao("https://feed-host.example/");
            versioncheckModel.setUrlimage("https://media-host.example/");
            versioncheckModel.setUrlwebtrd("https://beta-trade.example/Api/Proxy/");
        } else if (server.equals("SERVER_PILOT")) {
            versioncheckModel.setUrlmember("https://gamma-member.example/");
            versioncheckModel.setUrlsocial_pilot("https://feed-host.example/");
            versioncheckModel.setUrlsocketsocial_pilot("https://feed-host.example/");
            versioncheckModel.setUrlckao("https://gateway-host.example/");
            versioncheckModel.setUrlsocketao("https://feed-host.example/");
            versioncheckModel.setUrlimage("https://media-host.example/");
            versioncheckModel.setUrlwebtrd("https://gamma-trade.example/Api/Proxy/");

        }

        // urlmember is stored twice, as UrlMember and UrlMemberThat, and urlckao becomes
        // UrlMemberAo. These are the values getUrlCkThat and getUrlCkAo return.
        getDataManager().setUrlMember(versioncheckModel.getUrlmember());
        getDataManager().setUrlMemberAo(versioncheckModel.getUrlckao());
        getDataManager().setUrlMemberThat(versioncheckModel.getUrlmember());
        // urlsocial_pilot is stored as the Ao derivatives URL, while the social socket URL comes
        // from its socket field.
        getDataManager().setUrlPhaiSinhAo(versioncheckModel.getUrlsocial_pilot());
        getDataManager().setUrlSocketAo(versioncheckModel.getUrlsocketao());
        getDataManager().setUrlSocketSocial(versioncheckModel.getUrlsocketsocial_pilot());
        getDataManager().setUrlImgae(versioncheckModel.getUrlimage());
    }


}
