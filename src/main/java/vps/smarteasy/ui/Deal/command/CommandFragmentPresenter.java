/*
 * Drives the order-book screen: each method builds a request from the session values held by
 * DataManager, sends it through a DataManager reactive call on the io scheduler, and hands the
 * outcome to the view on the ui scheduler. Every subscription, including the one nested inside
 * getDataPS, is added to the CompositeDisposable passed to BasePresenter. Intraday orders come
 * from two near-identical methods, one for the first page and one for paging, and both keep only
 * entries for the user's account. Cancel, change and cancel-all write session fields into the
 * caller's request object before sending it. getDataPS chains two calls, so the second only starts
 * once the first has produced its id list.
 */
package vps.smarteasy.ui.Deal.command;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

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
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonConstOrder;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class CommandFragmentPresenter<V extends CommandFragmentMvpView> extends BasePresenter<V> implements CommandFragmentMvpPresenter<V> {
    @Inject
    public CommandFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadIntrayOrder(int type) {
        try {
            // With no session id there is nothing to send, so the method returns without touching
            // the view or the loading state.
            if (getDataManager().getSID().equals(""))
                return;
            IndayOrderRequest obj = new IndayOrderRequest();
            obj.setGroup("Q");
            obj.setUser(getDataManager().getUser());
            obj.setSession(getDataManager().getSID());
            IndayOrderRequest.Data objData = new IndayOrderRequest.Data();
            objData.setType("string");
            objData.setCmd("Web.Order.IndayOrder");
            Log.i("autolog","Web.Order.IndayOrder: "+"Web.Order.IndayOrder");
            // A type of 0 is sent as an empty P4; any other value is sent as its decimal text, so
            // type 2 gives "2".
            if (type == 0) {
                objData.setP4("");
            } else {
                objData.setP4(String.valueOf(type));
            }
            objData.setP1("1");
            objData.setP2("20");
            objData.setP3("");
            obj.setData(objData);
            getCompositeDisposable().add(getDataManager()
                    .doServerIndayOrder(obj)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<IndayOrderRespone>() {
                                   @Override
                                   public void accept(IndayOrderRespone response) throws Exception {
                                       // A -1 result only clears the loading state, 0 shows the
                                       // server text as an error, and 1 delivers data. Any other
                                       // code leaves the view unchanged.
                                       if (response.getRc() == -1) {
                                           getMvpView().hideLoading();
                                       }

                                       if (response.getRc() == 0) {
                                           getMvpView().onError(response.getRs());

                                       } else if (response.getRc() == 1) {
                                           // keep only the orders of the user's account ending in "8"
                                           List<IndayOrderRespone.Datum> list = new ArrayList<>();
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               // For a user "abc", only entries whose account code
                                               // is exactly "abc8" are kept; the comparison is
                                               // case-sensitive.
                                               if ((getDataManager().getUser() + "8").equals(response.getData().get(i).getAccountCode())) {
                                                   list.add(response.getData().get(i));
                                               }
                                           }
                                           // The response object is reused: its data is replaced
                                           // by the filtered list before it reaches the view.
                                           response.setData(list);
                                           getMvpView().setIntradayOrder(response);


                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   // Network errors show their message and clear the loading
                                   // state.
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       getMvpView().onError(throwable.getMessage());
                                       getMvpView().hideLoading();
                                   }
                               }
                    ));
        } catch (Exception e1) {
            // This catch only covers work done while building the request and subscribing. The
            // callbacks run later, and in RxJava 2 an exception thrown by the success consumer
            // goes to the error consumer instead.
            e1.printStackTrace();
        }
    }

    @Override
    public void loadIntrayOrderLazyLoad(int type, int page) {
        if (getDataManager().getSID().equals(""))
            return;
        IndayOrderRequest obj = new IndayOrderRequest();
        obj.setGroup("Q");
        obj.setUser(getDataManager().getUser());
        obj.setSession(getDataManager().getSID());
        IndayOrderRequest.Data objData = new IndayOrderRequest.Data();
        objData.setType("string");
        objData.setCmd("Web.Order.IndayOrder");
        Log.i("autolog","Web.Order.IndayOrder: "+"Web.Order.IndayOrder");
        if (type == 0) {
            objData.setP4("");
        } else {
            objData.setP4(String.valueOf(type));
        }
        // The page number is sent as text; page 3 becomes "3".
        objData.setP1(String.valueOf(page));
        objData.setP2("20");
        objData.setP3("");
        obj.setData(objData);
        getCompositeDisposable().add(getDataManager()
                .doServerIndayOrder(obj)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<IndayOrderRespone>() {
                               @Override
                               public void accept(IndayOrderRespone response) throws Exception {
                                   // Exceptions in this handler are printed here and never reach
                                   // the error consumer below.
                                   try {
                                       if (response.getRc() == -1) {
                                           getMvpView().hideLoading();
                                       }

                                       if (response.getRc() == 0) {
                                           getMvpView().onError(response.getRs());

                                       } else if (response.getRc() == 1) {
                                           // The stop check uses the raw page size before
                                           // filtering. A page whose entries all belong to other
                                           // accounts is not empty, so loading continues and the
                                           // view receives an empty list.
                                           if (response.getData().size() == 0) {
                                               getMvpView().isStopLazyLoad(true);
                                           }

                                           List<IndayOrderRespone.Datum> list = new ArrayList<>();
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               if ((getDataManager().getUser() + "8").equals(response.getData().get(i).getAccountCode())) {
                                                   list.add(response.getData().get(i));
                                               }
                                           }
                                           response.setData(list);


                                           // The view gets only the filtered entries for this
                                           // page.
                                           getMvpView().onSuccessLazyLoad(response);

                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // Network failures during paging produce no message and leave the
                               // loading state unchanged.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                ));
    }

    @Override
    public void cancelOrder(CancelOrderRequest request) {
        getMvpView().showLoading();
        request.setSession(getDataManager().getSID());
        request.setGroup("FD");
        request.setUser(getDataManager().getUser());
        request.getData().setType("string");
        request.getData().setCmd("Web.cancelOrder");
        // The reference id is the user id, ".M." and a value from CommonUtils.getRandom(); for
        // user "abc" it starts with "abc.M.".
        request.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());
        request.getData().setFisID("");
        request.getData().setOrderType("1");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerCancelOrder(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderRespone>() {
                               @Override
                               public void accept(CancelOrderRespone cancelOrderRespone) throws Exception {
                                   // A -1 whose text names InvalidSessionException shows a fixed
                                   // session-lost message and stops here. Any other -1 shows the
                                   // mapped message and then also goes through the negative check
                                   // below.
                                   if (cancelOrderRespone.getRc() == -1) {// -1 het session
                                       if (cancelOrderRespone.getRs().contains("InvalidSessionException")) {
                                           getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                           getMvpView().hideLoading();
                                           return;
                                       }

                                       getMvpView().onError(CommonConstOrder.getMessError(cancelOrderRespone.getRc(), cancelOrderRespone.getRs()));
                                   }
                                   // Unlike the intraday handlers, every code of 0 or above counts
                                   // as success here. Only negative codes are errors, and their
                                   // text comes from CommonConstOrder.getMessError(rc, rs).
                                   if (cancelOrderRespone.getRc() < 0) {
                                       getMvpView().onError(CommonConstOrder.getMessError(cancelOrderRespone.getRc(), cancelOrderRespone.getRs()));
                                   } else {
                                       getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                                       getMvpView().onSuccessCancelOrder();
                                   }
                                   // The loading state is cleared on every path except the early
                                   // return, which clears it itself.
                                   getMvpView().hideLoading();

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

    @Override
    public void changeOrder(ChangeOrderRequest request) {
        getMvpView().showLoading();
        request.setSession(getDataManager().getSID());
        request.setGroup("FD");
        request.setUser(getDataManager().getUser());
        request.getData().setType("string");
        request.getData().setCmd("Web.changeOrder");
        request.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());
        request.getData().setFisID("");
        request.getData().setOrderType("1");
        getMvpView().showLoading();
        // This uses DataManager.changeOrder rather than a doServer-prefixed method.
        getCompositeDisposable().add(getDataManager()
                .changeOrder(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangeOrderRespone>() {
                               @Override
                               public void accept(ChangeOrderRespone changeOrderRespone) throws Exception {
                                   // Same result rules as cancelOrder: a session-lost -1 returns
                                   // early, and other negatives show the mapped message.
                                   if (changeOrderRespone.getRc() == -1) {// -1 het session
                                       if (changeOrderRespone.getRs().contains("InvalidSessionException")) {
                                           getMvpView().showMessage("Mất session vui lòng đăng nhập lại");
                                           getMvpView().hideLoading();
                                           return;
                                       }

                                       getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(), changeOrderRespone.getRs()));
                                   }
                                   if (changeOrderRespone.getRc() < 0) {
                                       getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(), changeOrderRespone.getRs()));
                                   } else {
                                       getMvpView().showMessage("Đã gửi yêu cầu sửa lệnh thành công");
                                       // A successful change reports through the same view
                                       // callback as a successful cancel.
                                       getMvpView().onSuccessCancelOrder();
                                   }
                                   getMvpView().hideLoading();

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Only network errors go through onError here; server-side
                                   // failures above use showMessage.
                                   getMvpView().onError(throwable.getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }

    @Override
    public String getPin() {
        // The PIN is read straight from DataManager, with no caching in the presenter.
        return getDataManager().getPin();
    }

    @Override
    public void savePin(String pin) {
        try {
            // Any exception from storing the PIN is swallowed, so callers get no sign that saving
            // failed.
            getDataManager().setPin(pin);
        } catch (Exception e) {
        }
    }

    @Override
    public void getDataPS() {
        // Runs two calls in sequence: the first returns the id list, and the second fetches
        // details for those ids.
        getCompositeDisposable().add(getDataManager()
                .doSeverDerivativeRespone()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Quotes and square brackets are stripped from the first response, so
                        // ["A","B"] becomes A,B. That text is passed on as the ids argument.
                        String ids = response.replace("\"", "").replace("[", "").replace("]", "");

                        // The inner subscription is registered in the same CompositeDisposable as
                        // the outer one.
                        getCompositeDisposable().add(getDataManager()
                                .doSeverDerivativeDetailRespone(ids)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                    @Override
                                    public void accept(List<LoadDerivativeDetail> listDerivativeDetail) throws Exception {
                                        // Success hands the list to the view without calling
                                        // hideLoading; only the error paths clear loading.
                                        getMvpView().setDataPs(listDerivativeDetail);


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

    @Override
    public void cancelOrderAllOrder(CancelOrderAllRequest request) {
        getMvpView().showLoading();
        request.setSession(getDataManager().getSID());
        request.setGroup("FD");
        request.setUser(getDataManager().getUser());
        request.getData().setCmd("Web.cancelAllOrder");
        request.getData().setOrderType("0");
        // The account is the user id plus "8", the same account the intraday filters keep; user
        // "abc" targets "abc8".
        request.getData().setAccount(getDataManager().getUser()+"8");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .cancelAllOrder(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderAllRespone>() {
                               @Override
                               public void accept(CancelOrderAllRespone cancelOrderAllRespone) throws Exception {
                                   // Every outcome except a lost session calls
                                   // onSuccessCancelOrderAll, so the view is notified whether the
                                   // server accepted the request or not.
                                   if (cancelOrderAllRespone.getRc() == -1) {// -1 het session
                                       if (cancelOrderAllRespone.getRs().contains("InvalidSessionException")) {
                                           getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                           getMvpView().hideLoading();
                                           return;
                                       }

                                       // A -1 that is not a session error shows the mapped message
                                       // here. It then falls into the negative branch below, which
                                       // shows the raw server text.
                                       getMvpView().showMessage(CommonConstOrder.getMessError(cancelOrderAllRespone.getRc(), cancelOrderAllRespone.getRs()));
                                       getMvpView().onSuccessCancelOrderAll();
                                   }
                                   if (cancelOrderAllRespone.getRc() < 0) {
                                       // Negative codes show the raw server text directly, unlike
                                       // cancelOrder, which maps it through getMessError.
                                       getMvpView().showMessage(cancelOrderAllRespone.getRs());
                                       getMvpView().onSuccessCancelOrderAll();
                                   } else {
                                       getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                                       getMvpView().onSuccessCancelOrderAll();
                                   }

                                   getMvpView().hideLoading();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // getMessage() may return null, which is passed to the view
                                   // as is, as in the other error handlers.
                                   getMvpView().onError(throwable.getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }
}
