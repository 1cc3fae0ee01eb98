/*
 * Drives the become-an-expert registration. getOTP either shows a fixed message and hides the
 * given View, or asks the server for an OTP; BECOME_AN_EXPERT then posts the user's two text
 * entries together with that OTP. Both network calls subscribe on the io scheduler, deliver
 * results on the ui scheduler and are added to the CompositeDisposable held by BasePresenter, so
 * disposing that composite cancels any pending request. Results reach the screen only through
 * MvpView callbacks, and on success the view is asked to finish the fragment.
 */
package vps.smarteasy.ui.copytrade.MasterRegisterWithVps;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Request;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Respone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.ResponeApiUtils;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class MasterRegisterWithVPsPresenter <V extends MasterRegisterWithVPsMvpView> extends BasePresenter<V>
        implements MasterRegisterWithVPsMvpPresenter<V>{

    @Inject
    public MasterRegisterWithVPsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    @Override
    public void getOTP(Context Weak_Context , View fragmentRegisterForCopyView) {
        // When the authentication type is "M", no request is sent: the passed View is hidden and a
        // message resource is shown instead.
        if (getDataManager().getAuthenType().equals("M")) {
            fragmentRegisterForCopyView.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);

        } else {
            // Otherwise the OTP request is built from the stored user and session ID, with the
            // outer request using group "S" and the inner Data carrying the command fields.
            GetOTPRequest mRequest = new GetOTPRequest();
            mRequest.setGroup("S");
            mRequest.setUser(getDataManager().getUser());
            mRequest.setSession(getDataManager().getSID());

            GetOTPRequest.Data d = new GetOTPRequest.Data();
            d.setType("string");
            d.setCmd("GetOTP");
            // P1 is the user value with the digit 8 appended, e.g. user "abc123" gives "abc123" +
            // "" + 8 = "abc1238"; P2 to P4 are sent as empty strings.
            d.setP1(getDataManager().getUser() + "" + 8);
            d.setP2("");
            d.setP3("");
            d.setP4("");
            mRequest.setData(d);
            // Adding the subscription to the composite lets it be disposed along with the
            // presenter's other requests.
            getCompositeDisposable().add(getDataManager().doServerGetOTP(mRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<GetOTPRespone>() {
                        @Override
                        public void accept(GetOTPRespone mRespone) throws Exception {
                            // rc 0 is reported through onError with the server's rs text; rc 1
                            // shows a long Toast built from the Context passed in; any other rc
                            // value is ignored.
                            if (mRespone.getRc() == 0) {
                                getMvpView().onError(mRespone.getRs());
                            } else if (mRespone.getRc() == 1) {
                                Toast.makeText(Weak_Context, Weak_Context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan), Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            // Failures in the request chain show their message through onError,
                            // then the loading indicator is hidden.
                            getMvpView().onError(error.getMessage());
                            getMvpView().hideLoading();

                        }
                    }));

        }
    }

    @Override
    public void BECOME_AN_EXPERT(String about_me, String my_professional, String otp) {
        getMvpView().showLoading();
        // The request mirrors the OTP one but uses group "CPT", sets its own type field, and
        // carries the OTP on the outer request rather than inside Data.
        BECOME_AN_EXPERT_Request mRequest = new BECOME_AN_EXPERT_Request();
        mRequest.setGroup("CPT");
        mRequest.setUser(getDataManager().getUser());
        mRequest.setSession(getDataManager().getSID());
        mRequest.setType("string");
        mRequest.setOTP(otp);
        BECOME_AN_EXPERT_Request.Data mData = new BECOME_AN_EXPERT_Request.Data();
        mData.setType("string");
        mData.setCmd("BECOME_AN_EXPERT");
        // P1 uses the same pattern as in getOTP (user value plus "8"); P2 and P3 are the caller's
        // two texts, in that order.
        mData.setP1(getDataManager().getUser() + "8");
        mData.setP2(about_me);
        mData.setP3(my_professional);
        // P4 is the member URL from DataManager followed by the string returned by
        // UtilsKotlinKt.getThoaThuanChuyenGia.
        mData.setP4(""+getDataManager().getUrlMember() + UtilsKotlinKt.getThoaThuanChuyenGia());
        mRequest.setData(mData);
        getCompositeDisposable().add(getDataManager().BECOME_AN_EXPERT(mRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<BECOME_AN_EXPERT_Respone>() {
                    @Override
                    public void accept(BECOME_AN_EXPERT_Respone bse) throws Exception {
                        // checkSession is consulted first with rc and rs; when it returns false,
                        // the login screen is opened and the rest of this handler is skipped.
                        if (!ResponeApiUtils.checkSession(bse.getRc(), bse.getRs())) {
                            getMvpView().openLoginActivity();
                            return;
                        } else {
                            // Every rc value shows the server's rs text; only rc 1 also closes the
                            // fragment, so rc 0 and unknown codes leave the form open.
                            if (bse.getRc() == 0) {
                                getMvpView().showMessage(bse.getRs());
                            } else if (bse.getRc() == 1) {
                                getMvpView().showMessage(bse.getRs());
                                getMvpView().finishFragment();
                            } else {
                                getMvpView().showMessage(bse.getRs());
                            }
                        }
                        // Reached after any of the three rc branches.
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Errors from the call or the scheduler chain report their message and
                        // hide the indicator shown at the start of the method.
                        getMvpView().onError(error.getMessage());
                        getMvpView().hideLoading();
                    }
                }));

    }



}
