/*
 * Turns view actions into server commands and turns the replies into view calls. Every network
 * method fills a request envelope with a group letter and with the user and session id read from
 * DataManager, then adds a Data block with a command name, a result type and positional P1…P8
 * parameters, where P1 is usually the account from getAccPS. Each request is subscribed on the io
 * scheduler and observed on the ui scheduler, so view callbacks run on the main thread. Replies
 * branch on Rc: 1 hands data to the view, other values show server text or a fixed message, and -1
 * usually cancels the session. Each subscription is added to the shared CompositeDisposable so
 * pending calls can be disposed together.
 */
package vps.smarteasy.ui.Collaborate;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRequest;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRespone;
import vps.smarteasy.data.network.model.DE_LoanGetAllRequest;
import vps.smarteasy.data.network.model.DE_LoanGetAllRespone;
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
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type, so the presenter can be bound to any SuggestCollaborateMvpView
 * implementation.
 */
public class SuggestCollaboratePresenter<V extends SuggestCollaborateMvpView> extends BasePresenter<V> implements SuggestCollaborateMvpPresenter<V>{
    /**
     * Built by Dagger through SuggestCollaboratePresenter_Factory; the three dependencies go to
     * BasePresenter, whose getters every method here reads.
     */
    @Inject
    public SuggestCollaboratePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Requests the loan list for one stock symbol and quantity as a cursor command, with P4 and P5
     * fixed as "1" and "50" and P6 to P8 empty. It never shows the loading indicator itself, but
     * it hides it on every reply and on every error.
     */
    @Override
    public void DE_LoanGetAll(String Stock_Symbol, String Stock_Qty) {
        DE_LoanGetAllRequest deLoanGetAllRequest = new DE_LoanGetAllRequest();
        deLoanGetAllRequest.setGroup("B");
        deLoanGetAllRequest.setUser(getDataManager().getUser());
        deLoanGetAllRequest.setSession(getDataManager().getSID());
        DE_LoanGetAllRequest.Data data = new DE_LoanGetAllRequest.Data();
        data.setType("cursor");
        data.setCmd("DE_LoanGetAll");
        data.setP1(getDataManager().getAccPS());
        data.setP2(Stock_Symbol);
        data.setP3(Stock_Qty);
        data.setP4("1");
        data.setP5("50");
        data.setP6("");
        data.setP7("");
        data.setP8("");
        deLoanGetAllRequest.setData(data);

        // subscribeOn(io) keeps the request off the main thread, and observeOn(ui) delivers both
        // consumers on the UI thread, where the view calls must run. Keeping the Disposable in the
        // CompositeDisposable lets a later clear stop this callback.
        getCompositeDisposable().add(getDataManager()
                .doServerDE_LoanGetAll(deLoanGetAllRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanGetAllRespone>() {
                    @Override
                    public void accept(DE_LoanGetAllRespone deGetAllTotalAcctRespone) throws Exception {
                        // Rc -1 is a lost session: the fixed message is shown, loading is hidden
                        // and the view cancels the session. The early return skips the hideLoading
                        // at the end, so it runs only once.
                        if(deGetAllTotalAcctRespone.getRc() == -1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            return;
                        }else if(deGetAllTotalAcctRespone.getRc() ==0){
                            getMvpView().onError(deGetAllTotalAcctRespone.getRs());
                        }else if(deGetAllTotalAcctRespone.getRc() ==1){
                            getMvpView().sussecDE_LoanGetAll(deGetAllTotalAcctRespone.getData());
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
     * Asks the server, with P1 set to BO_DE_LOAN_UPDATE and the language set to "vi", whether a
     * notice should be shown. It shows the loading indicator first, and both consumers hide it.
     */
    @Override
    public void ServiceNotice() {
        getMvpView().showLoading();
        ServiceNoticeRequest request = new ServiceNoticeRequest();
        request.setGroup("S");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setLanguage("vi");
        ServiceNoticeRequest.Data data = new ServiceNoticeRequest.Data();
        data.setType("string");
        data.setCmd("ServiceNotice");
        data.setP1("BO_DE_LOAN_UPDATE");
        request.setData(data);

        getCompositeDisposable().add(getDataManager()
                .getServiceNotice(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceNoticeRespone>() {
                    @Override
                    public void accept(ServiceNoticeRespone serviceNoticeRespone) throws Exception {
                        // The message appears only when Rc is 1 and the show flag equals the
                        // string "1". Any other Rc or flag value just hides the loading indicator
                        // and tells the user nothing.
                        if(serviceNoticeRespone.getRc() == 1){
                            if(serviceNoticeRespone.getData().getShow().equals("1")){
                                getMvpView().showMessNotice(serviceNoticeRespone.getData().getMessage());
                            }

                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures show no message here; they only hide the indicator that was
                        // shown at the start.
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Checks the account's maximum loan with the Web.sMaxLoan string command; the only parameter
     * is the account in P1.
     */
    @Override
    public void doServerMaxLoan() {

        MaxLoanRequest maxLoanRequest = new MaxLoanRequest();
        maxLoanRequest.setGroup("Q");
        maxLoanRequest.setUser(getDataManager().getUser());
        maxLoanRequest.setSession(getDataManager().getSID());
        MaxLoanRequest.Data d = new MaxLoanRequest.Data();
        d.setType("string");
        d.setCmd("Web.sMaxLoan");
        d.setP1(getDataManager().getAccPS());
        maxLoanRequest.setData(d);
        getCompositeDisposable().add(getDataManager()
                .doServerMaxLoan(maxLoanRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MaxLoanRespone>() {
                    @Override
                    public void accept(MaxLoanRespone maxLoanRespone) throws Exception {
                        // Rc -1 shows the session-lost message and returns. Unlike the other reply
                        // handlers here, it does not call CancelSession.
                        if(maxLoanRespone.getRc() == -1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            return;
                        }else if(maxLoanRespone.getRc() == 0){
                            getMvpView().showMessage("Gói dịch vụ hiện tại chỉ áp dụng hợp tác khi tài sản ròng nhỏ hơn hoặc bằng 1,500,000 VND");
                        }else if(maxLoanRespone.getRc() == 1) {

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
     * Takes the OTP input view so it can hide or show it, based on the stored authentication type,
     * before any request is built.
     */
    @Override
    public void getOTP(View viewById) {
        // Authentication type "M" uses Smart OTP, so no SMS OTP is requested
        if(getDataManager().getAuthenType().equals("M")){

            // For type "M" the OTP field is hidden and a string resource message is shown;
            // returning here skips building and sending the request.
            viewById.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
            return;

        }else{

            // Any other type, including an empty string, makes the field visible and goes on to
            // request an OTP.
            viewById.setVisibility(View.VISIBLE);

        }
        GetOTPRequest getOTPRequest = new GetOTPRequest();
        getOTPRequest.setGroup("S");
        getOTPRequest.setUser(getDataManager().getUser());
        getOTPRequest.setSession(getDataManager().getSID());
        GetOTPRequest.Data d = new GetOTPRequest.Data();
        d.setType("string");
        d.setCmd("GetOTP");
        // P1 is the user name with the literal "8" appended, so user "abc" sends "abc8"; P2 to P4
        // are sent empty.
        d.setP1(getDataManager().getUser() + "8");
        d.setP2("");
        d.setP3("");
        d.setP4("");
        getOTPRequest.setData(d);
        getCompositeDisposable().add(getDataManager()
                .doServerGetOTP(getOTPRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GetOTPRespone>() {
                    @Override
                    public void accept(GetOTPRespone getOTPRespone) throws Exception {

                        // The two checks are disjoint, so exactly one message appears: the server
                        // text for any Rc other than 1, or the SMS string resource for Rc 1. The
                        // success consumer does not touch the loading indicator.
                        if(getOTPRespone.getRc() != 1){
                            getMvpView().showMessage(getOTPRespone.getRs());
                        }
                        if (getOTPRespone.getRc() == 1) {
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

    /**
     * Sends the update for one stock symbol with the chosen value and the OTP. It shows the
     * loading indicator first, and every reply and error path below hides it.
     */
    @Override
    public void DE_LoanUpdate(String Stock_Symbol, String valueSliceSave, String OTP ) {
        getMvpView().showLoading();

        DE_LoanUpdateRequest deLoanUpdateRequest = new DE_LoanUpdateRequest();
        deLoanUpdateRequest.setGroup("B");
        deLoanUpdateRequest.setUser(getDataManager().getUser());
        deLoanUpdateRequest.setSession(getDataManager().getSID());
        // The OTP goes both into the envelope's otp field and into P4. P3 is the fixed code "H",
        // and P5 carries valueSliceSave.
        deLoanUpdateRequest.setOtp(OTP);
        DE_LoanUpdateRequest.Data data = new DE_LoanUpdateRequest.Data();
        data.setType("string");
        data.setCmd("DE_LoanUpdate");
        data.setP1(getDataManager().getAccPS());
        data.setP2(Stock_Symbol);
        data.setP3("H");
        data.setP4(OTP);
        data.setP5(valueSliceSave);
        data.setP6("");
        data.setP7("");
        data.setP8("");
        deLoanUpdateRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doDE_LoanUpdate(deLoanUpdateRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanUpdateResponse>() {
                    @Override
                    public void accept(DE_LoanUpdateResponse deLoanUpdateResponse) throws Exception {

                        // Rc -1 is checked before the <=0 branch, which would otherwise catch it.
                        // Within -1, only a getRs containing InvalidSessionException cancels the
                        // session.
                        if(deLoanUpdateResponse.getRc() == -1){
                            //lỗi do hết session
                            if(deLoanUpdateResponse.getRs().contains("InvalidSessionException")){
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();
                                return;
                            }

                            // For any other -1 text, the server message goes to onError and the
                            // session is kept. The return skips the shared hideLoading at the end.
                            getMvpView().onError(deLoanUpdateResponse.getRs());

                            getMvpView().hideLoading();
                            return;
                        }else if(deLoanUpdateResponse.getRc() <=0){
                            getMvpView().showMessage(deLoanUpdateResponse.getRs());
                        }else if(deLoanUpdateResponse.getRc() ==1) {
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
     * Lists expiring loans as a cursor command, with the caller's p3 as P3, P2 empty, and P4 and
     * P5 fixed as "1" and "20". Like DE_LoanGetAll, it never shows the loading indicator.
     */
    @Override
    public void DE_LoanGetAllExpire(String p3) {
        DE_LoanGetAllExpireRequest request = new DE_LoanGetAllExpireRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        DE_LoanGetAllExpireRequest.Data data = new DE_LoanGetAllExpireRequest.Data();
        data.setType("cursor");
        data.setCmd("DE_LoanGetAllExpire");
        data.setP1(getDataManager().getAccPS());
        data.setP2("");
        data.setP3(p3);
        data.setP4("1");
        data.setP5("20");
        request.setData(data);

        getCompositeDisposable().add(getDataManager()
                .DE_LoanGetAllExpire(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanGetAllExpireRespone>() {
                    @Override
                    public void accept(DE_LoanGetAllExpireRespone deLoanGetAllExpireRespone) throws Exception {
                        // Rc -1 means the session was lost: the user is told to log in again and
                        // the view cancels the session.
                        if(deLoanGetAllExpireRespone.getRc() == -1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            return;
                        }else if(deLoanGetAllExpireRespone.getRc() <=0){
                            getMvpView().showMessage(deLoanGetAllExpireRespone.getRs());
                        }else if(deLoanGetAllExpireRespone.getRc() ==1) {
                            getMvpView().sussecDE_LoanGetAllExpire(deLoanGetAllExpireRespone.getData());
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
     * Reads the user from DataManager on every call; nothing is cached in the presenter.
     */
    @Override
    public String getUser() {
        return getDataManager().getUser();
    }

    @Override
    public void clearInfoWhenLogout() {
        // Only the session id is cleared. Every request built afterwards reads getSID, so it
        // carries an empty session until a new one is stored; the user and account are left as
        // they are.
        getDataManager().setSID("");
    }

    /**
     * Fetches contract renewal data as a cursor command, with the account as its only parameter.
     */
    @Override
    public void de_get_contract_renew() {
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
                    public void accept(De_get_contract_renew_respone de_get_contract_renew_respone) throws Exception {
                        // Same Rc handling as DE_LoanGetAllExpire: -1 asks for a new login and
                        // cancels the session, other values of 0 or less show the server text, and
                        // 1 hands the whole response to the view.
                        if(de_get_contract_renew_respone.getRc() == -1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            return;
                        }else if(de_get_contract_renew_respone.getRc() <=0){
                            getMvpView().showMessage(de_get_contract_renew_respone.getRs());
                        }else if(de_get_contract_renew_respone.getRc() ==1) {
                            getMvpView().suss_De_get_contract_renew(de_get_contract_renew_respone);
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport or parsing failure goes to onError with the throwable
                        // message. The indicator is hidden here as well, because the success
                        // consumer never ran.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

}
