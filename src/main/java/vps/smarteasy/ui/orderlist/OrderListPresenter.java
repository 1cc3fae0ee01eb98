/*
 * Builds account-list and order-list requests from the user and session held by `DataManager`,
 * runs them on the io scheduler and handles results on the ui scheduler. Each subscription is
 * added to the base composite disposable. A response code of 1 carries data, 0 carries an error
 * text in `getRs`, and -1 on order lists ends the session through `CancelSession`. The
 * six-argument `loadOrderList` keeps paging state in `page` and `more` between calls. The lazy
 * variant instead takes its page number from the caller and uses a fixed page size of 10.
 */
package vps.smarteasy.ui.orderlist;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.OrderListRequest;
import vps.smarteasy.data.network.model.OrderListRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class OrderListPresenter<V extends OrderListMvpView> extends BasePresenter<V> implements OrderListMvpPresenter<V> {
    /**
     * Last page requested by the six-argument `loadOrderList`. A refresh sets it to 0 and the
     * increment sends 1.
     */
    private int page =1;
    private int pageCount =20;
    /**
     * Becomes false once a page returns fewer than `pageCount` rows. Non-refresh calls then return
     * early until a refresh resets it.
     */
    private boolean more =true;
    private boolean loading=false;
    /**
     * Cleared at the start of each paged call and then replaced by the response's list.
     */
    private List<OrderListRespone.Datum> listData = new ArrayList<>();

    @Inject
    public OrderListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadListAllAccount() {
        AccListRequest accListRequest = new AccListRequest();
        accListRequest.setGroup("B");
        accListRequest.setUser(getDataManager().getUser());
        accListRequest.setSession(getDataManager().getSID());
        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accListRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerLoadAccList(accListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    // Code 0 reports the server text. Code 1 converts the data, and other codes
                    // only hide the loading indicator.
                    if (response.getRc() == 0) {
                        getMvpView().onError(response.getRs());

                    } else if (response.getRc() == 1) {
                        try {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                // Any account of type "D" is stored as both the FT and the PS
                                // account, and if several match the last one wins. Every account
                                // code still goes into the list. A null type throws, and the catch
                                // hides the loading indicator.
                                if (response.getData().get(i).getType().equals("D")) {
                                    getDataManager().setAccFT(response.getData().get(i).getAccCode());
                                    getDataManager().setAccPS(response.getData().get(i).getAccCode());

                                }
                                list.add(response.getData().get(i).getAccCode());
                            }
                            getMvpView().listAcc(list);
                            getMvpView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getMvpView().hideLoading();
                        }
                    }
                    // Runs after every branch, including codes other than 0 and 1, so the
                    // indicator never stays visible after a reply.
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void clearInfoWhenLogout() {
       // Later requests from this presenter send the emptied session id.
       getDataManager().setSID("");
    }

    @Override
    public void loadOrderList(String account, String value2, String value3, String value4, String value5) {
        getMvpView().showLoading();
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setGroup("B");
        orderListRequest.setUser(getDataManager().getUser());
        orderListRequest.setSession(getDataManager().getSID());
        orderListRequest.setC("H");
        OrderListRequest.Data data = new OrderListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListOrder");
        // `StringUtils.isEmpty` treats both null and "" as empty, so either falls back to the
        // stored PS account.
        if(!StringUtils.isEmpty(account)){
            data.setP1(account);
        }else {
            data.setP1(getDataManager().getAccPS());
        }
        data.setP2(value2);
        data.setP3(value3);
        data.setP4(value4);
        data.setP5(value5);
        // Always requests page "1" with page size "10". This variant does not page.
        data.setP7("1");
        data.setP8("10");
        orderListRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .getOrderList(orderListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A code of -1 shows a fixed message, hides loading, cancels the session and
                    // returns, so the later `hideLoading` is skipped.
                    if (response.getRc() == -1) {
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        getMvpView().CancelSession();
                        return;
                    }

                    if (response.getRc() == 0) {
                        getMvpView().onError(response.getRs());

                    } else if (response.getRc() == 1) {
                        getMvpView().updateViewOrderLis(response.getData());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadOrderList(String account, String value2, String value3, String value4, String value5, Boolean refresh) {
        listData.clear();
        // `refresh` is unboxed here, so passing null throws `NullPointerException`.
        if(refresh){
            page=0;
            more=true;
        }
        // The early return comes before the increment and before `showLoading`, so a finished list
        // sends no request and changes no state.
        if(!more){
            return;
        }
        // Pages advance by one per call: after a refresh the calls send 1, 2, 3 and so on, each
        // with `pageCount` rows requested.
        page++;
        getMvpView().showLoading();
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setGroup("B");
        orderListRequest.setUser(getDataManager().getUser());
        orderListRequest.setSession(getDataManager().getSID());
        orderListRequest.setC("H");
        OrderListRequest.Data data = new OrderListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListOrder");
        if(!StringUtils.isEmpty(account)){
            data.setP1(account);
        }else {
            data.setP1(getDataManager().getAccPS());
        }
        data.setP2(value2);
        data.setP3(value3);
        data.setP4(value4);
        data.setP5(value5);
        data.setP7(String.valueOf(page));
        data.setP8(String.valueOf(pageCount));
        orderListRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .getOrderList(orderListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getRc() == -1) {
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        getMvpView().CancelSession();
                        return;
                    }

                    if (response.getRc() == 0) {
                        // Rolls the page back so that a retry asks for the same page. For example,
                        // a failed page 3 leaves `page` at 2, and the next call sends 3 again.
                        page--;
                        getMvpView().onError(response.getRs());

                    } else if (response.getRc() == 1) {
                        listData=response.getData();
                        // a full page means there may be more to load
                        more=response.getData().size()==pageCount;
                        // With `pageCount` 20, a reply of 20 rows keeps `more` true, and a reply
                        // of 7 rows makes it false.
                        getMvpView().updateViewOrderList(listData,more);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // The same rollback happens on transport errors.
                    page--;
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadOrderListLazy(int pageNumber,String value3, String value4, String value5) {
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setGroup("B");
        orderListRequest.setUser(getDataManager().getUser());
        orderListRequest.setSession(getDataManager().getSID());
        orderListRequest.setC("H");
        OrderListRequest.Data data = new OrderListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListOrder");
        // Always uses the stored PS account, leaves P2 unset and asks for 10 rows on the caller's
        // page number. This variant keeps no paging state of its own.
        data.setP1(getDataManager().getAccPS());
        data.setP3(value3);
        data.setP4(value4);
        data.setP5(value5);
        data.setP7(String.valueOf(pageNumber));
        data.setP8("10");
        orderListRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .getOrderList(orderListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getRc() == -1) {
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        getMvpView().CancelSession();
                        return;
                    }

                    if (response.getRc() == 0) {
                        getMvpView().onError(response.getRs());

                    } else if (response.getRc() == 1) {
                        // An empty page tells the view to stop lazy loading. The empty list is
                        // still passed to `onSuccessLazyLoad`.
                        if(response.getData().size()==0){
                            getMvpView().isStopLazyLoad(true);
                        }
                        getMvpView().onSuccessLazyLoad(response.getData());

                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadDataStockCode() {
        getCompositeDisposable().add(getDataManager()
                .getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    try {
                        // A failure inside the view's handler is caught here and does not reach
                        // the error callback below.
                        getMvpView().setDataStock(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }
}
