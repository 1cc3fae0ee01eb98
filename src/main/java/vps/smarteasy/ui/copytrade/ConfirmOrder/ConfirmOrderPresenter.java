/*
 * Presenter that fetches the order-confirmation list. LIST_PS_ORDER_CONFIRM builds a request
 * envelope and its command payload, sends it through the data manager on the io scheduler, and
 * handles the reply on the ui scheduler. The subscription is added to the composite disposable, so
 * disposing that container drops pending callbacks. A failed session check opens login, an rc
 * other than 1 shows the server's message, and rc 1 passes the whole response to the view.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Request;
import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Respone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.ResponeApiUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class ConfirmOrderPresenter<V extends ConfirmOrderMvpView> extends BasePresenter<V> implements ConfirmOrderMvpPresenter<V> {

    @Inject
    public ConfirmOrderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void LIST_PS_ORDER_CONFIRM(String fromdate, String todate, String connectkey) {

        LIST_PS_ORDER_CONFIRM_Request mReq = new LIST_PS_ORDER_CONFIRM_Request();

        // The envelope carries the group and the same "cursor" type as the inner payload. User and
        // session are read from the data manager on each call.
        mReq.setGroup("CPT");
        mReq.setUser(getDataManager().getUser());
        mReq.setSession(getDataManager().getSID());
        mReq.setType("cursor");

        LIST_PS_ORDER_CONFIRM_Request.Data mData = new LIST_PS_ORDER_CONFIRM_Request.Data();

        mData.setType("cursor");
        mData.setCmd("CPT.LIST_PS_ORDER_CONFIRM");
        // P1 is the user string with the character 8 appended, so user "ABC" becomes "ABC8".
        mData.setP1(getDataManager().getUser()+"8");
        mData.setP2(connectkey);
        // The dates go through unchanged, so their format is set by the caller. P5 to P7 below are
        // fixed strings.
        mData.setP3(fromdate);
        mData.setP4(todate);
        mData.setP5("0");
        mData.setP6("1");
        mData.setP7("10");
        mReq.setData(mData);
        getCompositeDisposable().add(getDataManager()
                .LIST_PS_ORDER_CONFIRM(mReq)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LIST_PS_ORDER_CONFIRM_Respone>() {
                    @Override
                    public void accept(LIST_PS_ORDER_CONFIRM_Respone response) throws Exception {
                        // The session is checked before rc. On the login branch, hideLoading is
                        // not called.
                        if (!ResponeApiUtils.checkSession(response.getRc(), response.getRs())) {
                            getMvpView().openLoginActivity();
                        } else {

                            // rc 1 means success; anything else carries a message for the user
                            if (response.getRc().intValue() != 1) {
                                getMvpView().showMessage(response.getRs());
                            } else {
                                getMvpView().setDataConfirmOrder(response);
                            }
                            getMvpView().hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the request or response stream ends here. The view gets the
                        // throwable's message, which can be null.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }
}
