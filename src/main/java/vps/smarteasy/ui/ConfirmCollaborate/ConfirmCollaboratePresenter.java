/*
 * Sends three kinds of requests to the server through the DataManager and turns each reply into
 * calls on the view: it loads a list of loan items to confirm, sends an update for one item, and
 * asks for an OTP. Every request is built the same way, with group, user and session id on the
 * outer object and a command name plus positional parameters in its Data. Each call runs on the io
 * scheduler and delivers on the ui scheduler, and its subscription is added to the
 * CompositeDisposable held by the base presenter. Replies carry an rc code and an rs text.
 * clearInfoWhenLogout blanks the session id that all three requests read.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRequest;
import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRespone;
import vps.smarteasy.data.network.model.DE_LoanUpdateConfirmRequest;
import vps.smarteasy.data.network.model.DE_LoanUpdateConfirmRespone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic over the view type, so one presenter class can serve any ConfirmCollaborateMvpView
 * implementation.
 */
public class ConfirmCollaboratePresenter<V extends ConfirmCollaborateMvpView> extends BasePresenter<V>
        implements ConfirmCollaborateMvpPresenter<V> {

    /**
     * Dagger supplies all three collaborators here, and the base class keeps them behind the
     * getters used by every method below.
     */
    @Inject
    public ConfirmCollaboratePresenter(DataManager dataManager,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds a cursor-type list request whose P1 is the value from getAccPS, with P4 and P5 fixed
     * at "1" and "20" and every other parameter empty, then reports the result or the error to the
     * view.
     */
    @Override
    public void DE_LoanGetListConfirm() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");


        try {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, 1);

            c.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Calendar c = Calendar.getInstance();

            c.getTime();
        } catch (Exception ae) {
        }

        DE_LoanGetListConfirmRequest DE_LoanGetListConfirmRequest = new DE_LoanGetListConfirmRequest();

        // User and session are read from the DataManager on each call, so the request carries
        // whatever session id is current at that moment, including a blanked one after
        // clearInfoWhenLogout.
        DE_LoanGetListConfirmRequest.setGroup("B");
        DE_LoanGetListConfirmRequest.setUser(getDataManager().getUser());
        DE_LoanGetListConfirmRequest.setSession(getDataManager().getSID());

        DE_LoanGetListConfirmRequest.Data data = new DE_LoanGetListConfirmRequest.Data();
        data.setType("cursor");
        data.setCmd("DE_LoanGetListConfirm");
        data.setP1(getDataManager().getAccPS());
        data.setP2("");
        data.setP3("");
        data.setP4("1");
        data.setP5("20");
        data.setP6("");
        data.setP7("");
        data.setP8("");

        DE_LoanGetListConfirmRequest.setData(data);

        // Adding the subscription to the shared CompositeDisposable ties it to the presenter's
        // other work, so it is disposed along with them, and the consumers run on the ui scheduler
        // where view calls are made.
        getCompositeDisposable().add(getDataManager()
                .DE_LoanGetListConfirm(DE_LoanGetListConfirmRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanGetListConfirmRespone>() {
                               @Override
                               public void accept(DE_LoanGetListConfirmRespone DE_LoanGetListConfirmRespone) throws Exception {
                                   // An rc of -1 means the session is gone: the view shows a
                                   // message asking the user to log in again, stops loading and
                                   // cancels the session, and the return skips the checks below.
                                   if (DE_LoanGetListConfirmRespone.getRc() == -1) {
                                       getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                       getMvpView().hideLoading();
                                       getMvpView().CancelSession();
                                       return;
                                   }

                                   // rc 0 shows the server's rs text as an error and rc 1 passes
                                   // the returned data to the view; any other rc value reaches
                                   // only the hideLoading call.
                                   if (DE_LoanGetListConfirmRespone.getRc() == 0) {
                                       getMvpView().onError(DE_LoanGetListConfirmRespone.getRs());
                                   } else if (DE_LoanGetListConfirmRespone.getRc() == 1) {
                                       getMvpView().sussecDE_LoanGetListConfirm(DE_LoanGetListConfirmRespone.getData());
                                   }
                                   getMvpView().hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error signalled by the stream lands here instead of the
                                // success consumer; its message is shown and loading is cleared so
                                // the screen is not left waiting.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));

    }

    /**
     * Sends a string-type update for one item: P1 is the given ID, P2 is fixed at "H", P3 carries
     * Type, P4 carries the confirmation text, and the rest are empty.
     */
    @Override
    public void DE_LoanUpdateConfirm(String ID, String Type, String contentconfirm) {
        DE_LoanUpdateConfirmRequest DE_LoanUpdateConfirmRequest = new DE_LoanUpdateConfirmRequest();

        DE_LoanUpdateConfirmRequest.setGroup("B");
        DE_LoanUpdateConfirmRequest.setUser(getDataManager().getUser());
        DE_LoanUpdateConfirmRequest.setSession(getDataManager().getSID());

        DE_LoanUpdateConfirmRequest.Data data = new DE_LoanUpdateConfirmRequest.Data();
        data.setType("string");
        data.setCmd("DE_LoanUpdateConfirm");
        data.setP1(ID);
        data.setP2("H");
        data.setP3(Type);
        data.setP4(contentconfirm);
        data.setP5("");
        data.setP6("");
        data.setP7("");
        data.setP8("");

        DE_LoanUpdateConfirmRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .DE_LoanUpdateConfirm(DE_LoanUpdateConfirmRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<DE_LoanUpdateConfirmRespone>() {
                               @Override
                               public void accept(DE_LoanUpdateConfirmRespone DE_LoanUpdateConfirmRespone) throws Exception {
                                   // As in the list call, an rc of -1 means the session was lost:
                                   // the user is told to log in again and the view cancels the
                                   // session.
                                   if (DE_LoanUpdateConfirmRespone.getRc() == -1) {
                                       getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                       getMvpView().hideLoading();
                                       getMvpView().CancelSession();
                                       return;
                                   }

                                   // rc 0 shows rs as an error; on rc 1 the view is told the
                                   // update succeeded and shows a message that the confirmation
                                   // request was sent.
                                   if (DE_LoanUpdateConfirmRespone.getRc() == 0) {
                                       getMvpView().onError(DE_LoanUpdateConfirmRespone.getRs());
                                   } else if (DE_LoanUpdateConfirmRespone.getRc() == 1) {
                                       getMvpView().sussecDE_LoanUpdateConfirm();
                                       getMvpView().showMessage("Gửi yêu cầu xác nhận thành công");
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

    /**
     * When the stored auth type is "M", the passed view is hidden and only a resource message is
     * shown, with no request sent; for any other auth type the view is made visible and an OTP
     * request goes out. equals is called on getAuthenType(), so that value must not be null.
     */
    @Override
    public void getOTP(View v) {
        if (getDataManager().getAuthenType().equals("M")) {
            v.setVisibility(View.GONE);
            getMvpView().showMessage(R.string.smartotp_quy_khach__smatone);

        } else {
            v.setVisibility(View.VISIBLE);
            GetOTPRequest GetOTPRequest = new GetOTPRequest();

            GetOTPRequest.setGroup("S");
            GetOTPRequest.setUser(getDataManager().getUser());
            GetOTPRequest.setSession(getDataManager().getSID());

            GetOTPRequest.Data data = new GetOTPRequest.Data();
            data.setType("string");
            data.setCmd("GetOTP");
            // P1 is the user name with "8" appended; for a user "abc" it becomes "abc8".
            data.setP1(getDataManager().getUser() + "8");
            data.setP2("");
            data.setP3("");
            data.setP4("");

            GetOTPRequest.setData(data);

            getCompositeDisposable().add(getDataManager()
                    .doServerGetOTP(GetOTPRequest)

                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<GetOTPRespone>() {
                                   @Override
                                   public void accept(GetOTPRespone GetOTPRespone) throws Exception {
                                       // -1 gets no separate handling here: every rc other than 1,
                                       // including -1, shows the server's rs text, while rc 1
                                       // shows the SMS resource message.
                                       if (GetOTPRespone.getRc() != 1) {
                                           getMvpView().showMessage(GetOTPRespone.getRs());
                                       }
                                       if (GetOTPRespone.getRc() == 1) {
                                           getMvpView().showMessage(R.string.smartotp_quy_khach__SMS);
                                       }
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

    /**
     * Replacing the stored session id means later requests from this presenter no longer carry the
     * old one.
     */
    @Override
    public void clearInfoWhenLogout() {
        getDataManager().setSID("");
    }

}
