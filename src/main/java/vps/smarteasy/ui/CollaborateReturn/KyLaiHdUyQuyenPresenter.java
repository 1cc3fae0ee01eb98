/*
 * Presenter for KyLaiHdUyQuyen. It asks the server for an OTP, then sends the user's accept flag
 * together with that OTP as a de_update_contract_renew_flag command. Both calls take the user and
 * session ID from the DataManager, run on the io scheduler, report to the view on the ui
 * scheduler, and register with the shared CompositeDisposable. A reply with rc 1 closes the
 * fragment; any other code shows the server's rs text. getUrlMember simply returns the
 * DataManager's stored URL.
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.Update_contract_renew_flag_request;
import vps.smarteasy.data.network.model.Update_contract_renew_flag_respone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view so the fragment can bind its own KyLaiHdUyQuyenMvpView subtype.
 */
public class KyLaiHdUyQuyenPresenter<V extends KyLaiHdUyQuyenMvpView>
        extends BasePresenter<V>
        implements KyLaiHdUyQuyenMvpPresenter<V> {

    @Inject
    public KyLaiHdUyQuyenPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getOTP(View view) {
        // Auth type "M" hides the passed view, shows the smartotp_quy_khach__smatone message, and
        // sends nothing. Unlike the loan-repayment presenter, the other branch does not make the
        // view visible.
        if(getDataManager().getAuthenType().equals("M")){
            view.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);
        }else {
            GetOTPRequest getOTPRequest = new GetOTPRequest();
            getOTPRequest.setGroup("S");
            getOTPRequest.setUser(getDataManager().getUser());
            getOTPRequest.setSession(getDataManager().getSID());
            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            // P1 is the user ID with "8" appended, e.g. "012345" becomes "0123458".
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
                                               // Only rc 0 shows rs and only rc 1 shows the
                                               // SMS-sent string resource; any other code, such as
                                               // -1, produces no message.
                                               if (getOTPRespone.getRc() == 0) {
                                                   getMvpView().showMessage(getOTPRespone.getRs());
                                               } else if (getOTPRespone.getRc() == 1) {
                                                   getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                                               }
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
    public void update_contract_renew_flag(String mIsAccept, String mOtp) {
        Update_contract_renew_flag_request update_contract_renew_flag_request = new Update_contract_renew_flag_request();
        update_contract_renew_flag_request.setGroup("B");
        update_contract_renew_flag_request.setUser(getDataManager().getUser());
        update_contract_renew_flag_request.setSession(getDataManager().getSID());
        // The OTP is sent twice, on the envelope and as P11 inside the data block, with the accept
        // flag in P12.
        update_contract_renew_flag_request.setOtp(mOtp);
        Update_contract_renew_flag_request.Data data = new Update_contract_renew_flag_request.Data();
        data.setType("string");
        data.setCmd("de_update_contract_renew_flag");
        data.setP1(getDataManager().getUser()+"8");
        data.setP11(mOtp);
        data.setP12(mIsAccept);
        update_contract_renew_flag_request.setData(data);
        getCompositeDisposable().add(
                getDataManager().update_contract_renew_flag(update_contract_renew_flag_request)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Update_contract_renew_flag_respone>() {
                            @Override
                            public void accept(Update_contract_renew_flag_respone update_contract_renew_flag_respone) throws Exception {
                                // Success is rc 1 only. Every other code, including -1, shows rs
                                // through showMessage, so this call has no separate session-lost
                                // handling.
                                if(update_contract_renew_flag_respone.getRc()==1){
                                    getMvpView().finishFragment();
                                }else {
                                    getMvpView().showMessage(update_contract_renew_flag_respone.getRs());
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
    public String getUrlMember() {
        return getDataManager().getUrlMember();
    }
}
