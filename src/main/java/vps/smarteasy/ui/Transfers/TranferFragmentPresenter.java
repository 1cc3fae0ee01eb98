/*
 * Drives the money-transfer screen. Each public method builds a request carrying the stored user
 * and session ID, sends it through the DataManager on the io scheduler and passes the outcome to
 * the view on the ui scheduler, with every subscription added to the shared CompositeDisposable.
 * Most server replies branch on rc: 1 leads to a view success callback, and 0 or another code to
 * an error or message. Online transfers rely on state kept in fields across calls.
 * getCashAccountInfo and ListFuncWebtrade store their replies, and CheckCashTransferOnline stores
 * the form and beneficiary, may run a bank-gateway name lookup and then calls feeOnline.
 * UpdateCashTransferOnline later reads those stored values to submit.
 */
package vps.smarteasy.ui.Transfers;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.BankCodeListRequest;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineModel;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineRequest;
import vps.smarteasy.data.network.model.CheckPinRequest;
import vps.smarteasy.data.network.model.DeleteBeneficiaryRequest;
import vps.smarteasy.data.network.model.GetAllBankOnlineRequest;
import vps.smarteasy.data.network.model.GetAllBranchBankRequest;
import vps.smarteasy.data.network.model.GetCADetailRequest;
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.data.network.model.GetFeeOnlineRequest;
import vps.smarteasy.data.network.model.GetNapasNameRequest;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetSecurityAccountRequest;
import vps.smarteasy.data.network.model.GetSingleBranchBankRequest;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountRequest;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountResponse;
import vps.smarteasy.data.network.model.ListFuncWebtradeRequest;
import vps.smarteasy.data.network.model.ListFuncWebtradeRespone;
import vps.smarteasy.data.network.model.ProvinceCodeRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferInRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferOUTRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferOnlineRequest;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * The type parameter lets any TranferFragmentMvpView implementation receive the callbacks. Each
 * result reaches the view through getMvpView() inside the subscribe consumers, which run on the ui
 * scheduler.
 */
public class TranferFragmentPresenter<V extends TranferFragmentMvpView> extends BasePresenter<V>
        implements TranferFragmentMvpPrensenter<V> {

    /**
     * Transfer form saved by the latest CheckCashTransferOnline call. feeOnline and
     * UpdateCashTransferOnline read it instead of taking it as an argument, so they depend on a
     * check having run first.
     */
    public CheckCashTransferOnlineModel checkCashTransferOnlineModel;
    /**
     * Beneficiary saved by the latest check. It supplies the bank key for the gateway lookup, the
     * bank code for the fee request, and the account code and name that UpdateCashTransferOnline
     * submits.
     */
    ListBeneficiaryAccountResponse.Datum beneficicaryAcc;
    /**
     * Written only on the ui scheduler: it is cleared at the start of each check and set inside a
     * successful gateway lookup callback.
     */
    public String p4UpdateTrans = "";
    /**
     * Stays null until a ListFuncWebtrade reply with rc 1 arrives. CheckPermissionByModule
     * searches it.
     */
    public ListFuncWebtradeRespone listFuncWebtradeRespone;
    /**
     * Last cash-account reply with rc 1 from either getCashAccountInfo overload. feeOnline reads
     * the cash balance of its first row.
     */
    public GetCashAccountInfoRespone cashAccountInfoRespone;
    /**
     * Becomes true when the check reply's JSON has msg equal to "WARNING_SAME_OWNER" and false
     * when the reply has no msg. A msg with any other value leaves the previous value. It is
     * passed through feeOnline to the confirm dialog.
     */
    boolean isWar = false;
    /**
     * Set through setTypeTrans. checkNaPas follows a successful lookup with a branch query only
     * when this equals "lienket".
     */
    String typeTrans = "";

    @Inject
    public TranferFragmentPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        // The three dependencies go to BasePresenter, and this class reaches them only through
        // getDataManager, getSchedulerProvider and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkAccInternal(String accCode) {
        // Sends the GetSecurityAccount command with the account code in P1 and empty P2–P4. An rc
        // of 1 still counts as not found when the first row has no customer code. In that case the
        // view gets messCheckAccInternal with a not-found text instead of successCheckInternal.
        GetSecurityAccountRequest request = new GetSecurityAccountRequest();
        // Group "B" is used by every request in this class that sets a group, except GetOTP and
        // ServiceNotice, which use "S".
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        GetSecurityAccountRequest.Data data = new GetSecurityAccountRequest.Data();
        // Lookup commands in this class use type "cursor". The transfer, check, OTP, PIN, notice
        // and delete commands use "string".
        data.setType("cursor");
        data.setCmd("GetSecurityAccount");
        data.setP1(accCode);
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        // The network call runs on the io scheduler and the consumers on the ui scheduler. Adding
        // the subscription to the composite means disposing the composite drops a pending reply.
        getCompositeDisposable().add(getDataManager().doServerGetSecurityAccount(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        // Only the first row is examined. A null customer code there is what
                        // separates the not-found message from success.
                        if (response.getData().get(0).getCCUSTOMERCODE() == null) {
                            getMvpView().messCheckAccInternal("Tài khoản không tồn tại !");
                        } else {
                            getMvpView().successCheckInternal(response);
                        }
                    }

                    // Reached for every rc value, including codes other than 0 and 1, which get no
                    // other feedback.
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void listBeneficiaryAccount(String accCode) {
        // Sends ListBeneficiaryAccountNew and hands a reply with rc 1 to getBeneficiaryAccoun. Of
        // the reply paths, only the error consumer calls hideLoading.
        ListBeneficiaryAccountRequest request = new ListBeneficiaryAccountRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        ListBeneficiaryAccountRequest.Data data = new ListBeneficiaryAccountRequest.Data();
        data.setType("cursor");
        data.setCmd("ListBeneficiaryAccountNew");
        // P1 is the user ID with the account code appended. For example, user "U" and code "1"
        // give "U1".
        data.setP1(getDataManager().getUser() + accCode);
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerListBeneficiaryAccount(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().getBeneficiaryAccoun(response);
                    }
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void getCashAccountInfo() {
        // Sends GetCashAccountInfo for the user ID with "8" appended, which is the same
        // concatenation the one-argument overload uses with its accountNo.
        GetCashAccountInfoRequest request = new GetCashAccountInfoRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        GetCashAccountInfoRequest.Data data = new GetCashAccountInfoRequest.Data();
        data.setType("cursor");
        data.setCmd("GetCashAccountInfo");
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerGetCashAccountInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == -1 && response.getRs().contains("InvalidSessionException")){
                        // An rc of -1 whose rs mentions InvalidSessionException is handled before
                        // the rc checks. The view shows a re-login message, hides loading and runs
                        // CancelSession, and the return keeps the remaining branches from running.
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        getMvpView().CancelSession();
                        return;
                    }
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        // The view gets the reply first, and then it is kept for feeOnline, which
                        // compares against its row 0 balance. rc 0 and rc 1 leave loading to the
                        // view.
                        getMvpView().cashAccountInfo(response);
                        cashAccountInfoRespone = response;
                    }
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void GetOTP(View v) {
        // With authentication type "M", no request is sent: the passed view is hidden and a
        // resource message is shown. Any other value requests an OTP with group "S" and P1 built
        // like getCashAccountInfo's.
        if (getDataManager().getAuthenType().equals("M")) {
            v.setVisibility(View.GONE);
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
                    .subscribe(response -> {
                        // Success!
                        if (response.getRc() != 1) {
                            // Fail!
                            getMvpView().showMessage(response.getRs());
                        }
                        // The two ifs are exclusive. rc 1 shows a fixed resource message and any
                        // other rc shows rs. Neither path hides loading.
                        if (response.getRc() == 1) {
                            getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                        }
                    }, throwable -> {

                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();

                    }));

        }
    }

    @Override
    public void UpdateCashTransferIn(String otpCode, String accCode, String typeTransfer,
                                     String moneyValue, String desc, String accNo, String accName) {

        // Submits an internal transfer. The OTP goes both into the request's otp field and into
        // P5, and the destination account number and name go into P6 and P7.
        UpdateCashTransferInRequest request = new UpdateCashTransferInRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setOtp(otpCode);

        UpdateCashTransferInRequest.Data data = new UpdateCashTransferInRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashTransferIn");
        data.setP1(accCode);
        data.setP2(typeTransfer);
        // Commas are removed before sending, so "1,500,000" goes out as "1500000". Dots or spaces
        // are left untouched.
        data.setP3(moneyValue.replaceAll(",", ""));
        data.setP4(desc);
        data.setP5(otpCode);
        data.setP6(accNo);
        data.setP7(accName);
        data.setP8("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerUpdateCashTransferIn(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().showMessage(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().showMessage("Chuyển tiền thành công !");
                        // Only rc 1 calls susserTransIn. rc 0 and every other code show the
                        // server's rs text.
                        getMvpView().susserTransIn();
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));

    }

    @Override
    public void UpdateCashTransferInNonOTP(String SID, String accCode, String typeTransfer,
                                           String moneyValue, String desc,
                                           String accNo, String accName) {

        // Uses the same request class, payload layout and doServerUpdateCashTransferIn call as
        // UpdateCashTransferIn. Only the cmd string differs, and the SID argument fills both the
        // otp field and P5.
        UpdateCashTransferInRequest request = new UpdateCashTransferInRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setOtp(SID);

        UpdateCashTransferInRequest.Data data = new UpdateCashTransferInRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashTransferInNonOTP");
        data.setP1(accCode);
        data.setP2(typeTransfer);
        // The same comma stripping applies, so "250,000" is sent as "250000".
        data.setP3(moneyValue.replaceAll(",", ""));
        data.setP4(desc);
        data.setP5(SID);
        data.setP6(accNo);
        data.setP7(accName);
        data.setP8("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerUpdateCashTransferIn(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().showMessage(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().showMessage("Chuyển tiền thành công !");
                        getMvpView().susserTransIn();
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));

    }

    @Override
    public void UpdateCashTransferOUT(String SID, String accCode, String typeTransfer,
                                      String moneyValue, String desc,
                                      String accNo, String bankName
            , String vBankCode, String branchName, String provinceName) {

        // Builds an outgoing transfer from the arguments alone and reads no presenter fields. The
        // amount moves to P6, P7 is empty, the description is in P8, the SID in P9 and the account
        // number in P10.
        UpdateCashTransferOUTRequest request = new UpdateCashTransferOUTRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setOtp(SID);

        UpdateCashTransferOUTRequest.Data data = new UpdateCashTransferOUTRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashTransferOut");
        data.setP1(accCode);
        data.setP2(typeTransfer);
        data.setP3(bankName);
        data.setP4(vBankCode);
        // Branch and province are joined with " - ", so branch "A" and province "B" give "A - B".
        // A null argument is joined as the text "null".
        data.setP5(branchName + " - " + provinceName);
        data.setP6(moneyValue.replaceAll(",", ""));
        data.setP7("");
        data.setP8(desc);
        data.setP9(SID);
        data.setP10(accNo);


        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerUpdateCashTransferOUT(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().showMessage(response.getRs());
                    } else if (response.getRc() == 1) {
                        // A successful outgoing transfer only shows the success text. No view
                        // callback like susserTransIn follows.
                        getMvpView().showMessage("Chuyển tiền thành công !");
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void getListBankCodes() {
        // Requests the generic GetAllList cursor for "BANK_CODE". getListPRovinCodes sends the
        // same command for "PROVINCE_CODE". Of the reply paths, only the error consumer calls
        // hideLoading.
        BankCodeListRequest request = new BankCodeListRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        BankCodeListRequest.Data data = new BankCodeListRequest.Data();
        data.setType("cursor");
        data.setCmd("GetAllList");
        data.setP1("BANK_CODE");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");


        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerBankCodeList(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().setBankCodeList(response);
                    } else {
                        // An rc other than 0 or 1 is shown as a plain message instead of an error.
                        getMvpView().showMessage(response.getRs());
                    }

                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void getListPRovinCodes() {
        // Same GetAllList command as getListBankCodes with P1 "PROVINCE_CODE", and the result goes
        // to setProvinCodeList.
        ProvinceCodeRequest request = new ProvinceCodeRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        ProvinceCodeRequest.Data data = new ProvinceCodeRequest.Data();
        data.setType("cursor");
        data.setCmd("GetAllList");
        data.setP1("PROVINCE_CODE");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerPROVINCE_CODEList(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().setProvinCodeList(response);
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }

                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public String getName() {
        // Read from the DataManager without any network call.
        return getDataManager().getName();
    }

    @Override
    public void loadListAccount() {
        // Sends ListAccount and splits the rows. A row of type "D" is saved as both the AccFT and
        // AccPS account in the DataManager and left out of the list given to the view. Every other
        // row's code is listed.
        AccListRequest request = new AccListRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerLoadAccList(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        try {
                            List<String> listRes = new ArrayList<String>();
                            Map<String, String> listResAccType = new HashMap<String, String>();

                            for (int i = 0; i < response.getData().size(); i++) {

                                // With several "D" rows, each one overwrites the stored codes, so
                                // the last "D" row in the reply is what remains.
                                if (response.getData().get(i).getType().equals("D")) {
                                    getDataManager().setAccFT(response.getData().get(i).getAccCode());
                                    getDataManager().setAccPS(response.getData().get(i).getAccCode());
                                } else {
                                    listRes.add(response.getData().get(i).getAccCode());
                                }
                                // The type map gets every row, "D" rows included. A repeated
                                // account code keeps the front type of its last row because put
                                // replaces the value.
                                listResAccType.put(response.getData().get(i).getAccCode(), response.getData().get(i).getC_ACCOUNT_FRONT_TYPE());
                            }
                            getMvpView().listAcc(listRes, listResAccType);
                            getMvpView().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            getMvpView().hideLoading();
                        }

                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }


    @Override
    public void CheckCashTransferOnline(CheckCashTransferOnlineModel data, ListBeneficiaryAccountResponse.Datum beniAcc, String SID) {

        // The form, beneficiary and cleared P4 value are stored before the request goes out. A
        // second check started before the first reply therefore replaces what the first reply's
        // callbacks and feeOnline will read.
        checkCashTransferOnlineModel = data;
        beneficicaryAcc = beniAcc;
        p4UpdateTrans = "";
        // Loading is shown here. Each path that ends the flow hides it, either directly or through
        // feeOnline.
        getMvpView().showLoading();
        CheckCashTransferOnlineRequest request = new CheckCashTransferOnlineRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        CheckCashTransferOnlineRequest.Data datas = new CheckCashTransferOnlineRequest.Data();
        datas.setType("string");
        datas.setCmd("CheckCashTransferOnline");
        datas.setP1(data.getAccountNo());
        datas.setP2(data.getTypeTransfer());
        // The selected receiver type is sent with "#" and a fixed channel name appended. For
        // example, a type "X" becomes "X#" followed by the channel text.
        datas.setP3(data.getSelAcountType() + "#SmartPro-Android");
        datas.setP4(data.getvAccountType());
        datas.setP5(data.getBankCode());
        datas.setP6(data.getBeneficiaryAccountCode());
        datas.setP7(data.getBeneficiaryAccountName());
        datas.setP8(data.getProviceCode());
        datas.setP9(data.getBranchCode());
        datas.setP10(data.getTxtReceiverAmount());
        datas.setP11(data.getTxtFeeType());
        datas.setP12(data.getNotacceptviet());
        datas.setP13(data.getTxtSaveInfo());
        datas.setP14("");
        // P14 is empty and the SID goes in P15, which is the same layout UpdateCashTransferOnline
        // uses for its submit.
        datas.setP15(SID);


        request.setData(datas);
        getCompositeDisposable().add(getDataManager().CheckCashTransferOnline(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Anything thrown in the branch logic, such as a JSONException while building
                    // a gateway payload or a null account type, is caught here. The trace is
                    // printed and no view call follows.
                    try {
                        if (response.getRc() == 1) {

                            try {
                                // The reply data's string form is parsed as JSON. A parse failure
                                // is ignored and leaves isWar unchanged.
                                JSONObject json = new JSONObject(response.getData().toString());
                                if (json.has("msg")) {
                                    if (json.get("msg").equals("WARNING_SAME_OWNER")) {
                                        isWar = true;
                                    }
                                } else {
                                    isWar = false;
                                }
                            } catch (Exception ex) {

                            }


                            // lay ra accTYpe de check
                            if (checkCashTransferOnlineModel.getvAccountType().equals("INNER")) {
                                // For "INNER", the fee is set to an empty string and loading is
                                // hidden. feeOnline is not called, so this branch opens no confirm
                                // dialog.
                                getMvpView().setFeeValue("");
                                getMvpView().hideLoading();
                            } else if (checkCashTransferOnlineModel.getvAccountType().equals("BANK") || checkCashTransferOnlineModel.getvAccountType().equals("CITAD")) {
                                // "BANK" and "CITAD" go straight to the fee step with no name
                                // lookup, so p4UpdateTrans stays empty for the submit.
                                feeOnline(isWar);
                            } else if (checkCashTransferOnlineModel.getvAccountType().equals("VPBANK")) {
                                // The gateway body is a tagged string: "user#=#" plus the user,
                                // "&&session#=#" plus the session, then "&data#=#" plus the Base64
                                // of a JSON object with header and data parts.
                                String a = "user#=#" + getDataManager().getUser() + "&&session#=#" + getDataManager().getSID() + "&data#=#";
                                JSONObject json = new JSONObject();
                                JSONObject jsonheader = new JSONObject();
                                // request_id and request_datetime each call the clock helper
                                // separately, so they are two independent readings.
                                jsonheader.put("request_id", CommonUtils.getCurrentTimeBankGateway());
                                jsonheader.put("request_source", "VPS-HOME");
                                jsonheader.put("request_channel", "SmartPro-Android");
                                jsonheader.put("request_datetime", CommonUtils.getCurrentTimeBankGateway());
                                JSONObject jsondata = new JSONObject();
                                jsondata.put("accountNumber", data.getBeneficiaryAccountCode());
                                // The bank ID comes from the stored beneficiary, while the account
                                // number comes from the form model.
                                jsondata.put("bankId", beneficicaryAcc.getBankey());
                                json.put("header", jsonheader);
                                json.put("data", jsondata);
                                Log.e("JsonBankGateWay", json.toString());
                                // getBytes uses the platform default charset, which is UTF-8 on
                                // Android. NO_WRAP keeps the Base64 on one line so no line break
                                // lands inside the tagged string.
                                String b = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
                                String send = a + b;
                                GetNapasNameRequest request1 = new GetNapasNameRequest();
                                request1.setData(send);

                                getCompositeDisposable().add(getDataManager().GetNapasName(request1)
                                        .subscribeOn(getSchedulerProvider().io())
                                        .observeOn(getSchedulerProvider().ui())
                                        .subscribe(responses -> {
                                            // Only header status 1 counts as success. P4 is
                                            // recorded before feeOnline runs, so a later submit
                                            // sends the gateway-confirmed type.
                                            if (responses.getHeader().getStatus() == 1) {
                                                // Success!
                                                // + set value
                                                p4UpdateTrans = "VPBANK";
                                                feeOnline(isWar);

                                            } else {
                                                // This branch shows a fixed message with no status
                                                // text. The other gateway branch appends
                                                // getErrorMess for the status.
                                                getMvpView().onError("Lỗi lấy thông tin tài khoản ");
                                                getMvpView().hideLoading();
                                            }
                                        }, throwable -> {
                                            getMvpView().onError(throwable.getMessage());
                                            getMvpView().hideLoading();
                                        }));

                            } else if (checkCashTransferOnlineModel.getvAccountType().equals("NAPAS")) {
                                // Same tagged Base64 payload as the branch above, plus
                                // receiverType taken from the form's selected account type.
                                String a = "user#=#" + getDataManager().getUser() + "&&session#=#" + getDataManager().getSID() + "&data#=#";
                                JSONObject json = new JSONObject();
                                JSONObject jsonheader = new JSONObject();
                                jsonheader.put("request_id", CommonUtils.getCurrentTimeBankGateway());
                                jsonheader.put("request_source", "VPS-HOME");
                                jsonheader.put("request_channel", "SmartPro-Android");
                                jsonheader.put("request_datetime", CommonUtils.getCurrentTimeBankGateway());
                                JSONObject jsondata = new JSONObject();


                                jsondata.put("accountNumber", data.getBeneficiaryAccountCode());
                                jsondata.put("bankId", beneficicaryAcc.getBankey());
                                jsondata.put("receiverType", data.getSelAcountType());

                                json.put("header", jsonheader);
                                json.put("data", jsondata);
                                Log.e("JsonBankGateWayNAPAS", json.toString());
                                String b = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
                                String send = a + b;
                                GetNapasNameRequest request1 = new GetNapasNameRequest();
                                request1.setData(send);

                                getCompositeDisposable().add(getDataManager().GetNapasName(request1)
                                        .subscribeOn(getSchedulerProvider().io())
                                        .observeOn(getSchedulerProvider().ui())
                                        .subscribe(responses -> {
                                            if (responses.getHeader().getStatus() == 1) {
                                                // Success!
                                                // + set value
                                                p4UpdateTrans = "NAPAS";
                                                // The same order holds here: P4 is set first, then
                                                // the fee step runs with the current warning flag.
                                                feeOnline(isWar);

                                            } else {
                                                // Loading is hidden before the error is shown. Any
                                                // exception from these view calls is discarded.
                                                try {
                                                    getMvpView().hideLoading();
                                                    getMvpView().onError("Lỗi lấy thông tin tài khoản " + getErrorMess(responses.getHeader().getStatus()));
                                                } catch (Exception ex) {

                                                }
                                            }
                                        }, throwable -> {
                                            getMvpView().onError(throwable.getMessage());
                                            getMvpView().hideLoading();
                                        }));

                            }

                        } else {
                            // Any rc other than 1 shows rs and ends the flow without a fee step.
                            getMvpView().showMessage(response.getRs());
                            getMvpView().hideLoading();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void ListFuncWebtrade() {
        // Loads the function list into listFuncWebtradeRespone for CheckPermissionByModule. On
        // success, the view only has loading hidden and gets no data callback.
        ListFuncWebtradeRequest request = new ListFuncWebtradeRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        ListFuncWebtradeRequest.Data data = new ListFuncWebtradeRequest.Data();
        data.setType("cursor");
        data.setCmd("ListFuncWebtrade");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().ListFuncWebtrade(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        listFuncWebtradeRespone = response;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void UpdateCashTransferOnline(String SID, String SMSOTP, String txtSaveInfo) {
        // Submits the transfer prepared by the last check and fee step. It depends on
        // checkCashTransferOnlineModel, beneficicaryAcc and p4UpdateTrans still holding that
        // check's values.
        getMvpView().showLoading();
        UpdateCashTransferOnlineRequest request = new UpdateCashTransferOnlineRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        // The SMS OTP is sent only in the request's otp field. The SID goes in P15, as in the
        // check.
        request.setOtp(SMSOTP);

        UpdateCashTransferOnlineRequest.Data data = new UpdateCashTransferOnlineRequest.Data();
        data.setType("string");
        data.setCmd("UpdateCashTransferOnlineNew");
        data.setP1(checkCashTransferOnlineModel.getAccountNo());
        data.setP2(checkCashTransferOnlineModel.getTypeTransfer());
        data.setP3(checkCashTransferOnlineModel.getSelAcountType() + "#SmartPro-Android");
        // P4 is the account type confirmed by the bank-gateway lookup ("VPBANK" or "NAPAS"), not
        // the type from the model. Each check resets it to "", and it stays "" until one of those
        // lookups succeeds.
        data.setP4(p4UpdateTrans);
        data.setP5(checkCashTransferOnlineModel.getBankCode());
        // P6 and P7 come from the stored beneficiary record, not from the form's beneficiary code
        // and name that the check sent in the same slots.
        data.setP6(beneficicaryAcc.getCBANKACCOUNTCODE());
        data.setP7(beneficicaryAcc.getCBANKACCOUNTNAME());
        data.setP8(checkCashTransferOnlineModel.getProviceCode());
        data.setP9(checkCashTransferOnlineModel.getBranchCode());
        data.setP10(checkCashTransferOnlineModel.getTxtReceiverAmount());
        data.setP11(checkCashTransferOnlineModel.getTxtFeeType());
        data.setP12(checkCashTransferOnlineModel.getNotacceptviet());
        // The save-info flag comes from the argument here, while the check sent the form's value
        // in P13.
        data.setP13(txtSaveInfo);
        data.setP14("");
        data.setP15(SID);


        request.setData(data);
        getCompositeDisposable().add(getDataManager().UpdateCashTransferOnline(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // Success!
                            if (response.getRc() == -2) {
                                // Fail!
                                getMvpView().showMessage("Hệ thống đã timeout, có thể yêu cầu đã được thực hiện vui lòng kiểm tra trạng thái ở mục \"trạng thái các lệnh chuyển tiền\" ");
                            } else if (response.getRc() == 1) {
                                // rc 1 means the request was accepted for processing, so the
                                // message points the user to the transfer status list and
                                // susserTrans is called. rc -2 is reported as a timeout that may
                                // still have executed.
                                getMvpView().showMessage("Yêu cầu chuyển tiền đang được xử lý, vui lòng kiểm tra trạng thái ở mục \"trạng thái các lệnh chuyển tiền\"");
                                getMvpView().susserTrans();
                            } else {
                                getMvpView().showMessage("Đã xảy ra lỗi trong quá trình chuyển tiền: " + response.getRs());
                            }

                        getMvpView().hideLoading();
                        }
                        , throwable -> {

                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();

                        }));
    }

    @Override
    public void clearInfoWhenLogout() {
        // Only the session ID is cleared. Requests built after this carry an empty session until
        // the DataManager stores a new one.
        getDataManager().setSID("");
    }

    @Override
    public void GetCADetail(String accCode) {

        try {
            // Two-step lookup. A gateway call fetches the account details, then the branch code of
            // the first detail row drives GetSingleBranchBank, and setDataInfoToAcc receives both
            // replies together.
            getMvpView().showLoading();
            String a = "user#=#" + getDataManager().getUser() + "&&session#=#" + getDataManager().getSID() + "&data#=#";
            JSONObject json1 = new JSONObject();
            json1.put("type", "syn");
            json1.put("cmd", "getcadetails");
            json1.put("key", "YOUR_CA_DETAIL_KEY");
            json1.put("transactionID", "");
            JSONObject json = new JSONObject();
            json.put("accountNumber", accCode);
            // Base64 is nested. The {"accountNumber": code} JSON is encoded into the command
            // JSON's data field, and that whole command JSON is encoded again after the user and
            // session prefix.
            json1.put("data", Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP));
            String b = Base64.encodeToString(json1.toString().getBytes(), Base64.NO_WRAP);


            String send = a + b;

            GetCADetailRequest request = new GetCADetailRequest();
            request.setData(send);

            getCompositeDisposable().add(getDataManager().GetCADetail(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (response.getRc() == 1) {
                            // get branch cho no
                            GetSingleBranchBankRequest request2 = new GetSingleBranchBankRequest();
                            request2.setGroup("B");
                            request2.setUser(getDataManager().getUser());
                            request2.setSession(getDataManager().getSID());

                            GetSingleBranchBankRequest.Data data = new GetSingleBranchBankRequest.Data();
                            data.setType("cursor");
                            data.setCmd("GetSingleBranchBank");
                            // The branch query is built from the first detail row only.
                            data.setP1(response.getData().get(0).getAccountDetails().getBranchCode());
                            data.setP2("");
                            data.setP3("");
                            data.setP4("");

                            request2.setData(data);
                            getCompositeDisposable().add(getDataManager().GetSingleBranchBank(request2)
                                    .subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(responses -> {
                                        // Success!
                                        if (responses.getRc() == 0) {
                                            // Fail!
                                            getMvpView().onError(responses.getRs());
                                        } else if (responses.getRc() == 1) {
                                            // The outer detail reply is captured by the lambda, so
                                            // the view gets both replies in one call.
                                            getMvpView().setDataInfoToAcc(response, responses);
                                        }
                                        getMvpView().hideLoading();
                                    }, throwable -> {
                                        getMvpView().onError(throwable.getMessage());
                                        getMvpView().hideLoading();
                                    }));
                        } else {
                            // A failure message appends the message text of the first data row, so
                            // the reply is expected to carry at least one row even on failure.
                            getMvpView().onError("Lỗi lấy thông tin tài khoản " + response.getData().get(0).getMessage());
                            getMvpView().hideLoading();
                        }

                    }, throwable -> {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }));

        } catch (Exception ex) {
            // This catch covers payload building and subscription setup. It prints the trace only
            // and makes no view call after the earlier showLoading.
            ex.printStackTrace();
        }
    }

    @Override
    public void GetAllBranchBank(String bankCode, String pronviCode) {

        // Bank code in P1 and province code in P2 select the branches. rc 1 goes to
        // setBrandCodeList, rc 0 to onError and other codes to showMessage.
        GetAllBranchBankRequest request2 = new GetAllBranchBankRequest();
        request2.setGroup("B");
        request2.setUser(getDataManager().getUser());
        request2.setSession(getDataManager().getSID());

        GetAllBranchBankRequest.Data data = new GetAllBranchBankRequest.Data();
        data.setType("cursor");
        data.setCmd("GetAllBranchBank");
        data.setP1(bankCode);
        data.setP2(pronviCode);
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");

        request2.setData(data);
        getCompositeDisposable().add(getDataManager().GetAllBranchBank(request2)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responses -> {
                    // Success!
                    if (responses.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(responses.getRs());
                    } else if (responses.getRc() == 1) {
                        getMvpView().setBrandCodeList(responses);
                    } else {
                        getMvpView().showMessage(responses.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Searches the stored function list for an exact code match and returns true on the first hit.
     * It returns false when no row matches or when the list was never loaded, because the
     * NullPointerException is caught. A null code in a row checked before the match also ends the
     * search with false.
     */
    public boolean CheckPermissionByModule(String cfuncCode) {
        try {
            for (int i = 0; i < listFuncWebtradeRespone.getData().size(); i++) {
                if (listFuncWebtradeRespone.getData().get(i).getCFUNCCODE().equals(cfuncCode)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    public void feeOnline(boolean iswarning) {
        // Sends GetFeeOnlineNew with the stored account type, the beneficiary's bank code, and the
        // form's branch code and amount, then decides whether the confirm dialog opens. It must
        // follow a check that set checkCashTransferOnlineModel and beneficicaryAcc, and a stored
        // cash-account reply. The iswarning flag only passes through to showDialogConfirmTrans.
        GetFeeOnlineRequest request = new GetFeeOnlineRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        GetFeeOnlineRequest.Data data = new GetFeeOnlineRequest.Data();
        data.setType("cursor");
        data.setCmd("GetFeeOnlineNew");
        // The stored form is read here, before subscribing, so these reads happen on the caller's
        // thread.
        data.setP1(checkCashTransferOnlineModel.getvAccountType());
        data.setP2(beneficicaryAcc.getCBANKCODE());
        data.setP3(checkCashTransferOnlineModel.getBranchCode());
        data.setP4(checkCashTransferOnlineModel.getTxtReceiverAmount());

        request.setData(data);
        getCompositeDisposable().add(getDataManager().GetFeeOnline(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            try {
                                // Success!
                                if (response.getRc() == 0) {
                                    // Fail!
                                    getMvpView().onError(response.getRs());
                                    try {
                                        // Even on rc 0 the fee from row 0 is shown if present. A
                                        // missing row only prints a trace.
                                        getMvpView().setFeeValue(String.valueOf(response.getData().get(0).getCFEEVALUE().longValue()));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                } else if (response.getRc() == 1) {
                                    // This throws if the receiver amount is not plain digits, for
                                    // example "1,000". Any such exception is reported by the
                                    // outer catch, so no dialog is shown.
                                    long moneyTrans = Long.parseLong(checkCashTransferOnlineModel.getTxtReceiverAmount());
                                    long feeValue = response.getData().get(0).getCFEEVALUE().longValue();
                                    // These reads throw when no cash-account reply is stored or it
                                    // has no rows. That sends control to the outer catch and its
                                    // generic error message, and no dialog opens.
                                    long cashBalance = cashAccountInfoRespone.getData().get(0).getCCASHBALANCE().longValue();
                                    long canIUseMoney = cashAccountInfoRespone.getData().get(0).getCCASHBALANCE().longValue();

                                    try {
                                        getMvpView().setFeeValue(String.valueOf(feeValue));
                                    } catch (Exception ex) {

                                    }


                                    // Only "CITAD" transfers with fee type "0" whose amount is
                                    // below the fee are stopped. For example, amount 5000 against
                                    // fee 11000 shows the insufficient-amount message and returns.
                                    // With amount 11000 the test is false and the dialog opens.
                                    if (checkCashTransferOnlineModel.getvAccountType().equals("CITAD") && moneyTrans < feeValue && checkCashTransferOnlineModel.getTxtFeeType().equals("0")) {
                                        getMvpView().showMessage("Số tiền chuyển không đủ không đủ để cắt phí");
                                        getMvpView().hideLoading();
                                        return;
                                    }
                                    // The dialog gets the stored form, not a copy built from the
                                    // reply, along with the warning flag from the check.
                                    getMvpView().showDialogConfirmTrans(checkCashTransferOnlineModel, iswarning);

                                } else {
                                    getMvpView().onError(response.getRs());
                                    try {
                                        getMvpView().setFeeValue(String.valueOf(response.getData().get(0).getCFEEVALUE().longValue()));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                // Reached after every rc branch that did not return early, so each
                                // of them ends with loading hidden.
                                getMvpView().hideLoading();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                getMvpView().onError("Có lỗi xảy ra");
                                getMvpView().hideLoading();
                            }
                        }
                        , throwable -> {
                            // The message is passed on as is, and it may be null.
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }));

    }

    @Override
    public void loadListAllAccount() {
        // Same request and reply handling as loadListAccount, except that "D" rows are also added
        // to the list, so the view gets every account code.
        AccListRequest request = new AccListRequest();

        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerLoadAccList(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        try {
                            List<String> listRes = new ArrayList<String>();
                            Map<String, String> listResAccType = new HashMap<String, String>();
                            for (int i = 0; i < response.getData().size(); i++) {

                                if (response.getData().get(i).getType().equals("D")) {
                                    getDataManager().setAccFT(response.getData().get(i).getAccCode());
                                    getDataManager().setAccPS(response.getData().get(i).getAccCode());
                                }
                                // Every row is listed, and "D" rows still update the stored AccFT
                                // and AccPS codes above.
                                listRes.add(response.getData().get(i).getAccCode());
                                listResAccType.put(response.getData().get(i).getAccCode(), response.getData().get(i).getC_ACCOUNT_FRONT_TYPE());
                            }
                            getMvpView().listAcc(listRes, listResAccType);
                            getMvpView().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            getMvpView().hideLoading();
                        }
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void checkNaPas(String accno, String bankID, String type) {
        try {

            // Standalone gateway name lookup for an account and bank ID. It uses the same tagged
            // Base64 payload as CheckCashTransferOnline, without receiverType.
            String a = "user#=#" + getDataManager().getUser() + "&&session#=#" + getDataManager().getSID() + "&data#=#";
            JSONObject json = new JSONObject();
            JSONObject jsonheader = new JSONObject();
            jsonheader.put("request_id", CommonUtils.getCurrentTimeBankGateway());
            jsonheader.put("request_source", "VPS-HOME");
            jsonheader.put("request_channel", "SmartPro-Android");
            jsonheader.put("request_datetime", CommonUtils.getCurrentTimeBankGateway());
            JSONObject jsondata = new JSONObject();
            jsondata.put("accountNumber", accno);
            jsondata.put("bankId", bankID);
            json.put("header", jsonheader);
            json.put("data", jsondata);
            Log.e("checkNaPasBankGateWay", json.toString());
            String b = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
            String send = a + b;
            GetNapasNameRequest request1 = new GetNapasNameRequest();
            request1.setData(send);

            getCompositeDisposable().add(getDataManager().GetNapasName(request1)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responses -> {
                        // On status 1 the view gets checkNapasSuss and loading is hidden before
                        // any branch follow-up.
                        if (responses.getHeader().getStatus() == 1) {
                            // Success!
                            getMvpView().checkNapasSuss(responses);
                            getMvpView().hideLoading();
                            try {
                                // When typeTrans is "lienket" and the reply has a non-empty branch
                                // code, checkInfoBrand shows loading again for a second request. A
                                // null data object or branch code throws and is swallowed, which
                                // skips only that follow-up.
                                if (responses.getData().getBranchCode().length() > 0) {
                                    if (typeTrans.equals("lienket"))
                                        checkInfoBrand(responses.getData().getBranchCode());
                                }
                            } catch (Exception ex2) {

                            }
                        } else {
                            try {
                                // With type "LNH" only checkNapasFail runs. Any other type first
                                // shows the error with getErrorMess, so status 0 appends the
                                // not-found text. A null type throws, and the catch then skips
                                // checkNapasFail too.
                                if (!type.equals("LNH")) getMvpView().onError("Lỗi lấy thông tin tài khoản " + getErrorMess(responses.getHeader().getStatus()));
                                getMvpView().checkNapasFail();
                            } catch (Exception ex) {

                            }
                            getMvpView().hideLoading();
                        }
                    }, throwable -> {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkNaPasNhanh(String accno, String bankID, String type, String ReceiverType) {
        try {

            // Same lookup as checkNaPas with receiverType added to the data part. A successful
            // reply gets no branch follow-up.
            String a = "user#=#" + getDataManager().getUser() + "&&session#=#" + getDataManager().getSID() + "&data#=#";
            JSONObject json = new JSONObject();
            JSONObject jsonheader = new JSONObject();
            jsonheader.put("request_id", CommonUtils.getCurrentTimeBankGateway());
            jsonheader.put("request_source", "VPS-HOME");
            jsonheader.put("request_channel", "SmartPro-Android");
            jsonheader.put("request_datetime", CommonUtils.getCurrentTimeBankGateway());
            JSONObject jsondata = new JSONObject();
            jsondata.put("accountNumber", accno);
            jsondata.put("bankId", bankID);
            jsondata.put("receiverType", ReceiverType);
            json.put("header", jsonheader);
            json.put("data", jsondata);
            Log.e("checkNaPasBankGateWay", json.toString());
            String b = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
            String send = a + b;
            GetNapasNameRequest request1 = new GetNapasNameRequest();
            request1.setData(send);

            getCompositeDisposable().add(getDataManager().GetNapasName(request1)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responses -> {
                        if (responses.getHeader().getStatus() == 1) {
                            // Success!
                            getMvpView().checkNapasSuss(responses);
                            getMvpView().hideLoading();

                        } else {
                            try {
                                // The same "LNH" rule as checkNaPas applies: the error text is
                                // suppressed but checkNapasFail still runs.
                                if (!type.equals("LNH")) getMvpView().onError("Lỗi lấy thông tin tài khoản " + getErrorMess(responses.getHeader().getStatus()));
                                getMvpView().checkNapasFail();
                            } catch (Exception ex) {

                            }
                            getMvpView().hideLoading();
                        }
                    }, throwable -> {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkPin(String pin) {
        // Loading is shown before the request, and every reply path below hides it again.
        getMvpView().showLoading();

        CheckPinRequest request = new CheckPinRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        CheckPinRequest.Data data = new CheckPinRequest.Data();
        data.setType("string");
        data.setCmd("CheckPin");
        // P1 is left empty and the PIN goes in P2. rc 1 calls checkPinSuss and any other rc shows
        // rs.
        data.setP1("");
        data.setP2(pin);

        request.setData(data);
        getCompositeDisposable().add(getDataManager().checkPin(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().showMessage(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().checkPinSuss();
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    @Override
    public void ServiceNotice(String noticeKey) {
        // Uses group "S" and also sets language "vi", which no other request here does.
        getMvpView().showLoading();

        ServiceNoticeRequest request = new ServiceNoticeRequest();
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setLanguage("vi");

        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        data.setP1(noticeKey);

        request.setData(data);
        getCompositeDisposable().add(getDataManager().getServiceNotice(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 1) {
                        // The notice appears only when rc is 1 and the show flag is exactly "1".
                        // Any other value just hides loading.
                        if (response.getData().getShow().equals("1")) {
                            getMvpView().showMessNotice(response.getData().getMessage());
                        }

                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // Errors are silent here: the throwable consumer only hides loading and shows
                    // no message.
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void checkInfoBrand(String branchCode) {
        // Fetches one branch by code and passes a reply with rc 1 to setDataBrand. checkNaPas also
        // calls it after a successful lookup, so the view may get setDataBrand after
        // checkNapasSuss.
        getMvpView().showLoading();
        GetSingleBranchBankRequest request = new GetSingleBranchBankRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        GetSingleBranchBankRequest.Data data = new GetSingleBranchBankRequest.Data();
        data.setType("cursor");
        data.setCmd("GetSingleBranchBank");
        data.setP1(branchCode);
        data.setP2("");
        data.setP3("");
        data.setP4("");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().GetSingleBranchBank(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responses -> {
                    // Success!
                    if (responses.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(responses.getRs());
                    } else if (responses.getRc() == 1) {
                        getMvpView().setDataBrand(responses);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void setTypeTrans(String type) {
        // Only checkNaPas reads this value, when a lookup succeeds.
        typeTrans = type;
    }

    @Override
    public void GetAllBankOnline() {
        // Both overloads send GetAllBankOnlineNew and route replies the same way. This one leaves
        // P1 empty, and the other puts its code there.
        GetAllBankOnlineRequest request1 = new GetAllBankOnlineRequest();
        request1.setGroup("B");
        request1.setUser(getDataManager().getUser());
        request1.setSession(getDataManager().getSID());
        GetAllBankOnlineRequest.Data data = new GetAllBankOnlineRequest.Data();
        data.setType("cursor");
        data.setCmd("GetAllBankOnlineNew");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");
        request1.setData(data);
        getCompositeDisposable().add(getDataManager().GetAllBankOnline(request1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().setAllBankOnline(response);
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void GetAllBankOnline(String vpbcode) {
        // Same request as the no-argument overload, with the given code in P1 and P2–P8 empty.
        GetAllBankOnlineRequest request1 = new GetAllBankOnlineRequest();
        request1.setGroup("B");
        request1.setUser(getDataManager().getUser());
        request1.setSession(getDataManager().getSID());
        GetAllBankOnlineRequest.Data data = new GetAllBankOnlineRequest.Data();
        data.setType("cursor");
        data.setCmd("GetAllBankOnlineNew");
        data.setP1(vpbcode);
        data.setP2("");
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");
        request1.setData(data);
        getCompositeDisposable().add(getDataManager().GetAllBankOnline(request1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().setAllBankOnline(response);
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void DeleteBeneficiary(String cashaccountbenid) {
        // Deletes the beneficiary whose ID is in P1. rc 1 calls sussesDeleteBeni, rc 0 goes to
        // onError and other codes to showMessage.
        DeleteBeneficiaryRequest request = new DeleteBeneficiaryRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        DeleteBeneficiaryRequest.Data data = new DeleteBeneficiaryRequest.Data();
        data.setType("string");
        data.setCmd("DeleteBeneficiary");
        data.setP1(cashaccountbenid);
        data.setP2("");
        data.setP3("");
        data.setP4("");
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().DeleteBeneficiary(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().sussesDeleteBeni();
                    } else {
                        getMvpView().showMessage(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void getCashAccountInfo(String accountNo) {
        // Same as the no-argument form, but P1 is the user ID followed by accountNo instead of
        // "8". With user "U" and accountNo "1", P1 is "U1".
        GetCashAccountInfoRequest request = new GetCashAccountInfoRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        GetCashAccountInfoRequest.Data data = new GetCashAccountInfoRequest.Data();
        data.setType("cursor");
        data.setCmd("GetCashAccountInfo");
        data.setP1(getDataManager().getUser() + accountNo);
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().doServerGetCashAccountInfo(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The session check runs first, so an expired session never reaches the rc
                    // branches below.
                    if (response.getRc() == -1 && response.getRs().contains("InvalidSessionException")){
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        getMvpView().CancelSession();
                        return;
                    }
                    // Success!
                    if (response.getRc() == 0) {
                        // Fail!
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().cashAccountInfo(response);
                        // A reply with rc 1 replaces the one stored by either overload, so
                        // feeOnline uses whichever account was fetched last.
                        cashAccountInfoRespone = response;
                    }

                }, throwable -> {

                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();

                }));
    }

    /**
     * Maps a gateway header status to message text for onError. In this class the three failure
     * branches of the gateway lookups call it.
     */
    public String getErrorMess(int statusCode) {
        switch (statusCode) {
            case -99:
                return "Unexpected Error";
            case -98:
                return "Invalid RequestBase";
            case -97:
                return "Invalid RequestBase Header";
            case -96:
                return "Invalid RequestBase Data";
            case 0:
                return "Không tìm thấy TK";
            // Every code not listed, including 1 and other positive codes, gets the generic text.
            default:
                return "Có lỗi xảy ra";
        }
    }
}
