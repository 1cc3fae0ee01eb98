/*
 * Presenter for the pending-order list. It builds request objects from the session id and user
 * held by the data manager and sends them through the data manager on the io scheduler. Results
 * are handled on the ui scheduler, where the numeric rc code is turned into view calls. Every
 * subscription is added to the composite disposable from the base presenter, so disposing that
 * composite drops any callback still pending. Intraday loads send nothing while the session id is
 * empty. Order actions overwrite the session, group, user and command on the caller's request
 * before it is sent.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderAllRespone;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.CancelOrderRespone;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRespone;
import vps.smarteasy.data.network.model.IndayOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.Deal.command.CommandEventBus;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonConstOrder;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * The view type is a parameter; the members injector binds it to OrderListPendingFragmentMvpView
 * itself, and every view call goes through getMvpView from the base class.
 */
public class OrderListPendingFragmentPresenter<V extends OrderListPendingFragmentMvpView> extends BasePresenter<V>
        implements OrderListPendingFragmentMvpPresenter<V> {

    @Inject
    public OrderListPendingFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The base presenter keeps these three objects, and every method here reaches them through
        // getDataManager, getSchedulerProvider and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    // Logged in means a session, as loadIntrayOrder reads it (nothing stores the STATUS_LOGIN flag).
    public boolean isLogin() { return !getDataManager().getSID().equals(""); }

    /**
     * Fetches the first page of intraday orders and gives the view only the rows for the user's
     * own account. Exceptions thrown while building or subscribing are caught and printed here;
     * errors from the request itself go to the Throwable consumer.
     */
    @Override
    public void loadIntrayOrder(int typeChan) {
        try {
            // With no session id nothing is sent and the view gets no callback, so any loading
            // state stays as the caller left it.
            if (getDataManager().getSID().equals("")) {
                return;
            }
            IndayOrderRequest indayOrderRequest = new IndayOrderRequest();
            indayOrderRequest.setGroup("Q");
            indayOrderRequest.setUser(getDataManager().getUser());
            indayOrderRequest.setSession(getDataManager().getSID());
            IndayOrderRequest.Data data = new IndayOrderRequest.Data();
            data.setType("string");
            data.setCmd("Web.Order.IndayOrder");
            Log.i("autolog", "Web.Order.IndayOrder: " + "Web.Order.IndayOrder");
            // A typeChan of 0 sends an empty P4; any other value sends its decimal text, so 3
            // becomes "3".
            if (typeChan == 0) {
                data.setP4("");
            } else {
                data.setP4(String.valueOf(typeChan));
            }
            // The lazy variant puts its pNumber argument in P1; here P1 is fixed at "1", with P2
            // fixed at "20" in both methods.
            data.setP1("1");
            data.setP2("20");
            data.setP3("");
            indayOrderRequest.setData(data);
            getCompositeDisposable().add(getDataManager()
                    .doServerIndayOrder(indayOrderRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<IndayOrderRespone>() {
                        @Override
                        public void accept(IndayOrderRespone indayOrderRespone) throws Exception {
                            // rc -1 only clears loading, rc 0 shows rs as an error, and rc 1
                            // delivers the data; any other rc reaches no view call at all.
                            if (indayOrderRespone.getRc() == -1) {
                                getMvpView().hideLoading();
                                return;
                            }
                            if (indayOrderRespone.getRc() == 0) {
                                getMvpView().onError(indayOrderRespone.getRs());
                            } else if (indayOrderRespone.getRc() == 1) {
                                List<IndayOrderRespone.Datum> data1 = new ArrayList<>();
                                for (int i = 0; i < indayOrderRespone.getData().size(); i++) {
                                    // Keeps rows whose account code equals the user followed by
                                    // "8": for user "abc", a row with "abc8" stays and a row with
                                    // "abc1" is dropped.
                                    if ((getDataManager().getUser() + "8").equals(indayOrderRespone.getData().get(i).getAccountCode())) {
                                        data1.add(indayOrderRespone.getData().get(i));
                                    }
                                }
                                // The response object is reused, with the filtered list replacing
                                // the server list before the view receives it.
                                indayOrderRespone.setData(data1);
                                getMvpView().setIntradayOrder(indayOrderRespone);
                                // Posted on the default EventBus only after the view has been
                                // given the new list.
                                EventBus.getDefault().post(new CommandEventBus());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Network errors show their message and clear the loading state.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads page pNumber and passes the result to onSuccessLazyLoad instead of setIntradayOrder.
     * Unlike loadIntrayOrder, exceptions inside the result handler are caught and printed here.
     */
    @Override
    public void loadIntrayOrderLazyLoad(int typeChan, final int pNumber) {
        if (getDataManager().getSID().equals("")) {
            return;
        }
        IndayOrderRequest indayOrderRequest = new IndayOrderRequest();
        indayOrderRequest.setGroup("Q");
        indayOrderRequest.setUser(getDataManager().getUser());
        indayOrderRequest.setSession(getDataManager().getSID());
        IndayOrderRequest.Data data = new IndayOrderRequest.Data();
        data.setType("string");
        data.setCmd("Web.Order.IndayOrder");
        Log.i("autolog", "Web.Order.IndayOrder: " + "Web.Order.IndayOrder");
        if (typeChan == 0) {
            data.setP4("");
        } else {
            data.setP4(String.valueOf(typeChan));
        }
        // This is the only request field that differs from loadIntrayOrder: P1 carries pNumber as
        // text, so 2 becomes "2".
        data.setP1(String.valueOf(pNumber));
        data.setP2("20");
        data.setP3("");
        indayOrderRequest.setData(data);
        getCompositeDisposable().add(getDataManager()
                .doServerIndayOrder(indayOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<IndayOrderRespone>() {
                    @Override
                    public void accept(IndayOrderRespone indayOrderRespone) throws Exception {
                        try {
                            if (indayOrderRespone.getRc() == -1) {
                                getMvpView().hideLoading();
                                return;
                            }
                            if (indayOrderRespone.getRc() == 0) {
                                getMvpView().onError(indayOrderRespone.getRs());
                            } else if (indayOrderRespone.getRc() == 1) {
                                // The stop test reads the raw server list before filtering. A page
                                // whose rows all belong to other accounts therefore delivers an
                                // empty list but leaves lazy loading on; only a page with zero
                                // rows stops it.
                                if (indayOrderRespone.getData().size() == 0) {
                                    getMvpView().isStopLazyLoad(true);
                                }
                                List<IndayOrderRespone.Datum> data1 = new ArrayList<>();
                                for (int i = 0; i < indayOrderRespone.getData().size(); i++) {
                                    if ((getDataManager().getUser() + "8").equals(indayOrderRespone.getData().get(i).getAccountCode())) {
                                        data1.add(indayOrderRespone.getData().get(i));
                                    }
                                }
                                indayOrderRespone.setData(data1);
                                getMvpView().onSuccessLazyLoad(indayOrderRespone);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Cancels one order. The caller fills in the order details in the request data, and this
     * method overwrites the session, group, user, type, command, reference id, fisID and order
     * type before sending.
     */
    @Override
    public void cancelOrder(CancelOrderRequest cancelOrderRequest) {
        getMvpView().showLoading();
        cancelOrderRequest.setSession(getDataManager().getSID());
        cancelOrderRequest.setGroup("FD");
        cancelOrderRequest.setUser(getDataManager().getUser());
        cancelOrderRequest.getData().setType("string");
        cancelOrderRequest.getData().setCmd("Web.cancelOrder");
        // The reference id is the user, then ".M.", then CommonUtils.getRandom(); for user "abc"
        // it starts with "abc.M.".
        cancelOrderRequest.getData().setRefId(getDataManager().getUser() + ".M." +
                CommonUtils.getRandom());
        cancelOrderRequest.getData().setFisID("");
        cancelOrderRequest.getData().setOrderType("1");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerCancelOrder(cancelOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderRespone>() {
                    @Override
                    public void accept(CancelOrderRespone cancelOrderRespone) throws Exception {
                        // An rc of -1 whose rs contains InvalidSessionException ends here with the
                        // session-lost message. Other negative codes get their text from
                        // CommonConstOrder.getMessError.
                        if (cancelOrderRespone.getRc() == -1) {
                            if (cancelOrderRespone.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                return;
                            }
                            getMvpView().onError(CommonConstOrder.getMessError(cancelOrderRespone.getRc(),cancelOrderRespone.getRs()));
                        }
                        // Any rc of 0 or above, not only 1, takes the success path and calls
                        // onSuccessCancelOrder.
                        if(cancelOrderRespone.getRc()<0){
                            getMvpView().onError(CommonConstOrder.getMessError(cancelOrderRespone.getRc(),cancelOrderRespone.getRs()));
                        }else {
                            getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                            getMvpView().onSuccessCancelOrder();
                        }
                        // Reached on every path except the session-lost early return, which hides
                        // loading itself.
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
     * Follows the same flow as cancelOrder, but the command is Web.changeOrder and the request
     * goes through DataManager.changeOrder. Server errors reach the view through showMessage
     * rather than onError; only network failures use onError.
     */
    @Override
    public void changeOrder(ChangeOrderRequest changeOrderRequest) {
        getMvpView().showLoading();
        changeOrderRequest.setSession(getDataManager().getSID());
        changeOrderRequest.setGroup("FD");
        changeOrderRequest.setUser(getDataManager().getUser());
        changeOrderRequest.getData().setType("string");
        changeOrderRequest.getData().setCmd("Web.changeOrder");
        changeOrderRequest.getData().setRefId(getDataManager().getUser() + ".M." +
                CommonUtils.getRandom());
        changeOrderRequest.getData().setFisID("");
        changeOrderRequest.getData().setOrderType("1");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .changeOrder(changeOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangeOrderRespone>() {
                    @Override
                    public void accept(ChangeOrderRespone changeOrderRespone) throws Exception {
                        if (changeOrderRespone.getRc() == -1) {
                            if (changeOrderRespone.getRs().contains("InvalidSessionException")) {
                                getMvpView().showMessage("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                return;
                            }
                            getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(),changeOrderRespone.getRs()));
                        }
                        if(changeOrderRespone.getRc()<0){
                            getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(),changeOrderRespone.getRs()));
                        }else {
                            getMvpView().showMessage("Đã gửi yêu cầu sửa lệnh thành công");

                            // The edit calls the same success callback as a cancel, so the view
                            // handles a changed order through the cancel path.
                            getMvpView().onSuccessCancelOrder();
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
    public String getPin() {
        return getDataManager().getPin();
    }

    /**
     * Stores the pin through the data manager, and getPin reads it back from the same place; any
     * exception from storing it is caught here.
     */
    @Override
    public void savePin(String pin) {
        try {
            getDataManager().setPin(pin);
        } catch (Exception e) {

        }
    }

    /**
     * Chains two requests. The first returns a derivative list as a single string, which is
     * flattened and passed to the detail request, and the detail list goes to setDataPs. Both
     * subscriptions join the same composite, so disposing it also stops the inner request.
     */
    @Override
    public void getDataPS() {
        getCompositeDisposable().add(getDataManager().doSeverDerivativeRespone().
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String derivatives) throws Exception {
                        // Removes quotes and brackets, so ["A","B"] becomes A,B, and that string
                        // is what the detail call receives.
                        String d = derivatives.replace("\"", "").
                                replace("[", "").
                                replace("]", "");
                        // Starts only after the first result arrives. A failure in either step
                        // shows its message and hides loading.
                        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(d)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                    @Override
                                    public void accept(List<LoadDerivativeDetail> derivativeRespone) throws Exception {
                                        getMvpView().setDataPs(derivativeRespone);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        getMvpView().onError(throwable.getMessage());
                                        getMvpView().hideLoading();
                                    }
                                }));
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
     * Cancels all orders for the account formed from the user plus "8", the same code the intraday
     * filter keeps. Unlike cancelOrder it sets no type, reference id or fisID, and it uses order
     * type "0".
     */
    @Override
    public void cancelAllOrder(CancelOrderAllRequest request) {
        getMvpView().showLoading();
        request.setSession(getDataManager().getSID());
        request.setGroup("FD");
        request.setUser(getDataManager().getUser());
        request.getData().setCmd("Web.cancelAllOrder");
        request.getData().setOrderType("0");
        request.getData().setAccount(getDataManager().getUser() + "8");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .cancelAllOrder(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderAllRespone>() {
                    @Override
                    public void accept(CancelOrderAllRespone cancelOrderRespone) throws Exception {
                        if (cancelOrderRespone.getRc() == -1) {
                            if (cancelOrderRespone.getRs().contains("InvalidSessionException")) {
                                getMvpView().showMessage("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                return;
                            }
                            getMvpView().showMessage(CommonConstOrder.getMessError(cancelOrderRespone.getRc(),cancelOrderRespone.getRs()));
                        }
                        // Both branches call onSuccessCancelOrderAll, so the view gets that
                        // callback for every rc except the session-lost return. A negative rc
                        // shows the raw rs text.
                        if(cancelOrderRespone.getRc()<0){
                            getMvpView().showMessage(cancelOrderRespone.getRs());
                            getMvpView().onSuccessCancelOrderAll();
                        }else {
                            getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                            getMvpView().onSuccessCancelOrderAll();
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
