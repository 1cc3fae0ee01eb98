/*
 * Drives a cooperation-request and package-change screen. It builds server requests from the
 * stored user and session id, sends them through DataManager and passes each result to the
 * attached view. Every call follows one pattern: fill an envelope with user, session and a group
 * letter, fill its Data part with a command name, a type and positional parameters, then subscribe
 * on the io scheduler, observe on the ui scheduler and add the subscription to the shared
 * CompositeDisposable. Some calls chain: a successful loadAccStatus starts loadListProduct with
 * the account's current product, and WebsChangePack moves on to WebsChangePack2 when the server
 * allows the change. Several handlers treat rc -1 as a lost session and make the view cancel it.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.DE_LoanUpdateRequest;
import vps.smarteasy.data.network.model.DE_LoanUpdateResponse;
import vps.smarteasy.data.network.model.De_get_contract_renew_request;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.MaxLoanRequest;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRespone;
import vps.smarteasy.data.network.model.SmartProConfigDatafeedRespone;
import vps.smarteasy.data.network.model.WebsChangePackRequest;
import vps.smarteasy.data.network.model.WebsChangePackRespone;
import vps.smarteasy.data.network.model.WebsListProductRequest;
import vps.smarteasy.data.network.model.WebsListProductRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type V, so every getMvpView() call in the callbacks below reaches a
 * DeNghiHopTacMvpView.
 */
public class DeNghiHopTacPresenter<V extends DeNghiHopTacMvpView> extends BasePresenter<V>
        implements DeNghiHopTacMvpPresenter<V> {
    /**
     * Built by injection; all three dependencies go to BasePresenter, and the getDataManager(),
     * getSchedulerProvider() and getCompositeDisposable() calls below read them back.
     */
    @Inject
    public DeNghiHopTacPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Asks for the notice tied to P1 BO_DE_LOAN_UPDATE. Loading is shown before the request, and
     * both callbacks hide it whether or not a notice was shown.
     */
    @Override
    public void ServiceNotice() {
               getMvpView().showLoading();
        ServiceNoticeRequest serviceNoticeRequest = new ServiceNoticeRequest();
        serviceNoticeRequest.setGroup("S");
        serviceNoticeRequest.setUser(getDataManager().getUser());
        serviceNoticeRequest.setSession(getDataManager().getSID());
        serviceNoticeRequest.setLanguage("vi");

        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        data.setP1("BO_DE_LOAN_UPDATE");
        serviceNoticeRequest.setData(data);

        // Subscribing on io runs the request off the main thread, and observing on ui delivers
        // both callbacks on it; keeping the subscription in the shared container lets it be
        // disposed together with the others.
        getCompositeDisposable().add(getDataManager()
                .getServiceNotice(serviceNoticeRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceNoticeRespone>() {
                    @Override
                    public void accept(ServiceNoticeRespone serviceNoticeRespone) throws Exception {
                        // Both conditions must hold; for example, a reply with rc 1 and show "0"
                        // displays nothing and only hides loading.
                        if(serviceNoticeRespone.getRc().intValue()==1 && serviceNoticeRespone.getData().getShow().equals("1")){
                            getMvpView().showMessNotice(serviceNoticeRespone.getData().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {

                        getMvpView().hideLoading();

                    }
                }));
    }

    /**
     * Loads the product list and splits it into the account's current product and the other
     * products, then hands both to the view through setData.
     */
    @Override
    public void loadListProduct(String accStatus) {

        WebsListProductRequest websListProductRequest = new WebsListProductRequest();
        websListProductRequest.setUser(getDataManager().getUser());
        websListProductRequest.setSession(getDataManager().getSID());
        websListProductRequest.setGroup("Q");

        WebsListProductRequest.Data data = new WebsListProductRequest.Data();
        data.setCmd("Web.sListProduct");
        data.setType("string");
        // P1 is the user id with "8" appended, e.g. user "123456" gives "1234568". loadAccStatus,
        // WebsChangePack, WebsChangePack2 and getOTP use the same form, while DE_LoanUpdate,
        // doServerMaxLoan and de_get_contract_renew pass getAccPS() instead.
        data.setP1(getDataManager().getUser()+"8");
        websListProductRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .WebsListProduct(websListProductRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WebsListProductRespone>() {
                    @Override
                    public void accept(WebsListProductRespone response) throws Exception {
                        // This method never calls showLoading; it only hides whatever indicator is
                        // already up.
                        getMvpView().hideLoading();
                        WebsListProductRespone.Datum datuntmCurrent=null;
                        // Looks for the entry whose product code equals accStatus and removes it
                        // from the list in place. For example, codes [A, X, B] with accStatus X
                        // leave datuntmCurrent = X and a list of [A, B].
                        for(int i=0;i<response.getData().size();i++){
                            if(accStatus.equals( response.getData().get(i).getProductCode())){
                                datuntmCurrent=response.getData().get(i);
                                response.getData().remove(i);
                            }
                        }
                        // If nothing matched, a placeholder is built with both name and code set
                        // to accStatus, so setData always receives a non-null current product.
                        if(datuntmCurrent==null){
                            //gói hiện tại không có trong danh sách
                            datuntmCurrent=new WebsListProductRespone.Datum();
                            datuntmCurrent.setProductName(accStatus);
                            datuntmCurrent.setProductCode(accStatus);
                        }

                       getMvpView().setData(response,datuntmCurrent);
                    }
                }, new Consumer<Throwable>() {
                    // A failed list request shows nothing to the user; it only hides loading.
                    @Override public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Fetches the account status. On rc 1 it passes the whole response to the view and then runs
     * loadListProduct, so the product list is always split against the product the server reports
     * for this account.
     */
    @Override
    public void loadAccStatus() {

        AccountStatusRequest accountStatusRequest = new AccountStatusRequest();
        accountStatusRequest.setGroup("Q");
        accountStatusRequest.setUser(getDataManager().getUser());
        accountStatusRequest.setSession(getDataManager().getSID());

        AccountStatusRequest.Data data = new AccountStatusRequest.Data();
        data.setType("String");
        data.setCmd("Web.Portfolio.AccountStatus");
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accountStatusRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerAccStatus(accountStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse accountStatusResponse)
                            throws Exception {
                        // rc -1 is taken as a lost session without checking the rs text. rc 0
                        // shows the server's rs as an error, and any rc other than -1, 0 or 1
                        // reaches no view call.
                        if (accountStatusResponse.getRc()==-1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                        } else if (accountStatusResponse.getRc()==0) {
                            getMvpView().onError(accountStatusResponse.getRs());
                        } else if (accountStatusResponse.getRc()==1) {
                            getMvpView().setAccStatus(accountStatusResponse);
                            // The product code of the first data entry becomes the accStatus that
                            // loadListProduct matches against the list.
                            loadListProduct( accountStatusResponse.getData().get(0).getProduct());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message is passed on as it is. A throwable with a null message
                        // passes null on.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * First step of a package change. It asks Web.sChangePack whether the account may move to
     * datumCurrent's product, and only when the server allows it does WebsChangePack2 send the PIN
     * with the actual change.
     */
    @Override
    public void WebsChangePack(WebsListProductRespone.Datum datumCurrent,String pin) {

        WebsChangePackRequest websChangePackRequest = new WebsChangePackRequest();
        websChangePackRequest.setUser(getDataManager().getUser());
        websChangePackRequest.setSession(getDataManager().getSID());
        websChangePackRequest.setGroup("Q");

        WebsChangePackRequest.Data data = new WebsChangePackRequest.Data();
        data.setCmd("Web.sChangePack");
        data.setType("string");
        data.setP1(getDataManager().getUser()+"8");
        // If datumCurrent is null, the exception from getProductCode is swallowed and P2 is never
        // set, but the request is still sent.
        try {
            data.setP2(datumCurrent.getProductCode());
        }catch (Exception e){
        }

        websChangePackRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .WebsChangePack(websChangePackRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WebsChangePackRespone>() {
                    @Override
                    public void accept(WebsChangePackRespone response) throws Exception {
                        // The whole handler is wrapped, so an exception from a missing field is
                        // printed and control still reaches hideLoading at the end.
                        try {
                            if(response.getRc()==1){
                                // A null data block counts as permission. The flow goes straight
                                // to WebsChangePack2 with null and returns before hideLoading,
                                // leaving WebsChangePack2's own showLoading and callbacks to
                                // manage the indicator.
                                if(response.getData()==null){
                                    WebsChangePack2(response.getData(),pin,datumCurrent);
                                    return;
                                }else {
                                    // A status above 0 allows the change and starts
                                    // WebsChangePack2; control then continues to the hideLoading
                                    // call at the end of this handler.
                                    if(response.getData().getStatus()>0){
                                        //cho phép
                                        WebsChangePack2(response.getData(),pin,datumCurrent);
                                    }else {
                                        // Status -1 gets a fixed message asking the customer to
                                        // turn off order generation with the expert. Other
                                        // non-positive statuses are split on whether P2 is zero.
                                        if(response.getData().getStatus()==-1){
                                            getMvpView().showMessage("Khách hàng cần tắt tính năng sinh lệnh đầu tư cùng Chuyên gia");
                                        }
                                        else if(response.getData().getP2().doubleValue()!=0){
                                            getMvpView().showMessage("Quý khách cần rút ký quỹ "+ CommonUtils.formatMoney(String.valueOf(response.getData().getP2().longValue()))+"đ và hoàn trả hợp tác với số tiền "+CommonUtils.formatMoney(String.valueOf(response.getData().getP1().longValue()))+"đ hoặc nộp bổ sung "+CommonUtils.formatMoney(String.valueOf(response.getData().getP3().longValue()))+"đ và hoàn trả hợp tác với số tiền "+CommonUtils.formatMoney(String.valueOf(response.getData().getP4().longValue()))+"đ");
                                        }else {
                                            getMvpView().showMessage("Quý khách cần hoàn trả hợp tác với số tiền "+CommonUtils.formatMoney(String.valueOf(response.getData().getP1().longValue()))+"đ");
                                        }
                                    }
                                }
                            }else if(response.getRc()==-1){
                                // Only a -1 whose rs contains InvalidSessionException cancels the
                                // session and returns early. Any other -1 shows nothing and falls
                                // through to hideLoading.
                                if (response.getRs().contains("InvalidSessionException")) {
                                    getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                    getMvpView().hideLoading();
                                    getMvpView().CancelSession();
                                    return;
                                }
                            }else {
                                // Any rc other than 1 and -1 shows the server's rs text as is.
                                getMvpView().showMessage(response.getRs());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        // Transport errors get one fixed message suggesting the user log in again,
                        // whatever the throwable says.
                        getMvpView().showMessage("Đã có lỗi xảy ra ! Thử đăng nhập lại");
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Second step of the package change. It sends DE_ProductPolicyPrivateUpdate with group B, the
     * target product code as P2, "M" as P3 and the PIN as P5. It shows loading itself, and both of
     * its callbacks hide it.
     */
    @Override
    public void WebsChangePack2(WebsChangePackRespone.Data respone,String pin,WebsListProductRespone.Datum datum) {
                        getMvpView().showLoading();
        WebsChangePackRequest websChangePackRequest = new WebsChangePackRequest();
        websChangePackRequest.setUser(getDataManager().getUser());
        websChangePackRequest.setSession(getDataManager().getSID());
        websChangePackRequest.setGroup("B");

        WebsChangePackRequest.Data data = new WebsChangePackRequest.Data();
        data.setCmd("DE_ProductPolicyPrivateUpdate");
        data.setType("string");
        data.setP1(getDataManager().getUser()+"8");
        // If datum is null, P2 is set to an empty string, whereas WebsChangePack leaves P2 unset
        // in that case.
        try {
            data.setP2(datum.getProductCode());
        }catch (Exception e){
            data.setP2("");
        }
        data.setP3("M");
        data.setP4("");
        data.setP5(pin);
        websChangePackRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .WebsChangePack(websChangePackRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<WebsChangePackRespone>() {
                    @Override
                    public void accept(WebsChangePackRespone response) throws Exception {
                        try {
                            // rc 1 shows the accepted-request message and calls finishDoiGoi on
                            // the view; any other rc only shows the server's rs.
                            if(response.getRc() == 1){
                                //cho phép
                                getMvpView().showMessage("VPS đã tiếp nhận yêu cầu của quý khách");
                                getMvpView().finishDoiGoi();
                            }else {
                                getMvpView().showMessage(response.getRs());
                            }
                        }catch (Exception e){e.printStackTrace();}
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        // Loading is hidden before the fixed error text naming the command is
                        // shown.
                        getMvpView().hideLoading();
                        getMvpView().showMessage("DE_ProductPolicyPrivateUpdate error");
                    }
                }));
    }

    /**
     * Branches on the stored authentication type. For "M" it hides the given view and shows a
     * Smart OTP resource message without any request; for any other type it shows the view and
     * asks the server to send an OTP.
     */
    @Override
    public void getOTP(View view) {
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
                        public void accept(GetOTPRespone getOTPRespone) throws Exception {
                            // The two checks together cover every rc: any value other than 1 shows
                            // the server's rs, and 1 shows the SMS resource message. Neither
                            // touches loading; only the error callback hides it.
                            if (getOTPRespone.getRc().intValue() != 1) {
                                getMvpView().showMessage(getOTPRespone.getRs());
                            }
                            if (getOTPRespone.getRc().intValue() == 1) {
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

    /**
     * Submits the cooperation request for a contract. The OTP goes both on the envelope and as P4,
     * the PIN as P5 and the getAccPS() account as P1, P3 is fixed to "H", and P6 to P8 are sent
     * empty.
     */
    @Override
    public void DE_LoanUpdate(String contract,String pin,String otp) {
        getMvpView().showLoading();

        DE_LoanUpdateRequest de_loanUpdateRequest = new DE_LoanUpdateRequest();
        de_loanUpdateRequest.setGroup("B");
        de_loanUpdateRequest.setUser(getDataManager().getUser());
        de_loanUpdateRequest.setSession(getDataManager().getSID());
        de_loanUpdateRequest.setOtp(otp);
        DE_LoanUpdateRequest.Data data = new DE_LoanUpdateRequest.Data();
        data.setType("string");
        data.setCmd("DE_LoanUpdate");
        data.setP1(getDataManager().getAccPS());
        data.setP2(contract);
        data.setP3("H");
        data.setP4(otp);
        data.setP5(pin);
        data.setP6("");
        data.setP7("");
        data.setP8("");

        de_loanUpdateRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .doDE_LoanUpdate(de_loanUpdateRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanUpdateResponse>() {
                    @Override
                    public void accept(DE_LoanUpdateResponse de_loanUpdateResponse)
                            throws Exception {
                        // rc -1 always returns early: with InvalidSessionException in rs the
                        // session is cancelled, otherwise rs is shown as an error. Because -1 is
                        // handled first, the <= 0 branch only sees 0 and the negative values below
                        // -1. rc 1 shows success and calls suscessDE_LoanUpdate, and rc above 1
                        // only hides loading.
                        if (de_loanUpdateResponse.getRc()==-1) {
                            if (de_loanUpdateResponse.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();
                                return;
                            }else {
                                getMvpView().onError(de_loanUpdateResponse.getRs());
                                getMvpView().hideLoading();
                                return;
                            }
                        } else if (de_loanUpdateResponse.getRc()<=0 ) {
                            getMvpView().showMessage(de_loanUpdateResponse.getRs());
                        } else if (de_loanUpdateResponse.getRc()==1) {
                            getMvpView().showMessage("Đề nghị hợp tác thành công");
                            getMvpView().suscessDE_LoanUpdate();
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
     * Gives the view the same stored user id that every request here puts on its envelope.
     */
    @Override public String getUser() {
        return getDataManager().getUser();
    }

    /**
     * Overwrites the stored session id with an empty string; every request built afterwards reads
     * that value through getSID().
     */
    @Override public void clearInfoWhenLogout() {
        getDataManager().setSID("");
    }

    /**
     * Queries the maximum cooperation amount for the getAccPS() account. rc 1 hands the response
     * to sussesMaxLoan, rc 0 shows a fixed notice about the current package's net-asset limit, and
     * rc -1 is treated as a lost session without checking rs.
     */
    @Override
    public void doServerMaxLoan() {
        MaxLoanRequest maxLoanRequest = new MaxLoanRequest();
        maxLoanRequest.setGroup("Q");
        maxLoanRequest.setUser(getDataManager().getUser());
        maxLoanRequest.setSession(getDataManager().getSID());

        MaxLoanRequest.Data data = new MaxLoanRequest.Data();
        data.setType("string");
        data.setCmd("Web.sMaxLoan");
        data.setP1(getDataManager().getAccPS());
        maxLoanRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerMaxLoan(maxLoanRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MaxLoanRespone>() {
                    @Override
                    public void accept(MaxLoanRespone maxLoanRespone) throws Exception {
                        if (maxLoanRespone.getRc()==-1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            // Returning here skips the hideLoading below, which is not needed
                            // because it was already called just above.
                            return;
                        }else  if (maxLoanRespone.getRc()==0) {
                            getMvpView().showMessage("Gói dịch vụ hiện tại chỉ áp dụng hợp tác khi tài sản ròng nhỏ hơn hoặc bằng 1,500,000 VND");
                        }else if (maxLoanRespone.getRc()==1) {
                            getMvpView().sussesMaxLoan(maxLoanRespone);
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
     * Loads the SmartPro datafeed configuration; no request object is built here. A success passes
     * the response to setConfigSmartPro without touching loading, while an error reports its
     * message and hides loading.
     */
    @Override
    public void smartProConfigDatafeed() {
        getCompositeDisposable().add(getDataManager()
                .smartProConfigDatafeed()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SmartProConfigDatafeedRespone>() {
                    @Override
                    public void accept(
                            SmartProConfigDatafeedRespone smartProConfigDatafeedRespone)
                            throws Exception {
                           getMvpView().setConfigSmartPro(smartProConfigDatafeedRespone);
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
     * Fetches renewable contracts for the getAccPS() account. The type is "cursor", whereas the
     * other requests here use "string" or "String".
     */
    @Override public void de_get_contract_renew() {
        De_get_contract_renew_request de_get_contract_renew_request = new De_get_contract_renew_request();
        de_get_contract_renew_request.setGroup("B");
        de_get_contract_renew_request.setUser(getDataManager().getUser());
        de_get_contract_renew_request.setSession(getDataManager().getSID());

        De_get_contract_renew_request.Data data = new De_get_contract_renew_request.Data();
        data.setType("cursor");
        data.setCmd("de_get_contract_renew");
        data.setP1(getDataManager().getAccPS());
        de_get_contract_renew_request.setData(data);
        getCompositeDisposable().add(getDataManager()
                .de_get_contract_renew(de_get_contract_renew_request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<De_get_contract_renew_respone>() {
                    @Override
                    public void accept(
                            De_get_contract_renew_respone de_get_contract_renew_respone)
                            throws Exception {
                        // rc -1 only hides loading and shows nothing. The other values up to 0
                        // show rs, and rc 1 passes the response to suss_De_get_contract_renew;
                        // every path ends with loading hidden.
                        if (de_get_contract_renew_respone.getRc()==-1) {
                            getMvpView().hideLoading();
                            return;
                        } else if (de_get_contract_renew_respone.getRc()<=0 ) {
                            getMvpView().showMessage(de_get_contract_renew_respone.getRs());
                        }
                        else if (de_get_contract_renew_respone.getRc()==1) {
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
                }));

    }



}
