/*
 * Runs the home screen's server calls and passes each result to the attached view. Most methods
 * build a request from the user name and session id stored in DataManager, run the DataManager
 * call on the io scheduler, and deliver the reply on the ui scheduler, adding every subscription
 * to the shared CompositeDisposable. Replies carry an integer rc and a text rs; most handlers
 * treat 1 as success, 0 as a server error shown through onError, and -1 as a lost session that
 * ends in CancelSession. The flag isLoadcontinue gates three loaders that each answer with a view
 * continue callback, and stcDateTime passes its server date on to PortfolioStatus2. Account codes
 * that loadListAccount stores in DataManager are read later by the portfolio, order and intraday
 * requests.
 */
package vps.smarteasy.ui.Home;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.CancelOrderRespone;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRespone;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Request;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.IndayOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.ListPriceFutureRequest;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.data.network.model.LongShortRespone;
import vps.smarteasy.data.network.model.ON_COPY_COPY_Request;
import vps.smarteasy.data.network.model.ON_COPY_Respone;
import vps.smarteasy.data.network.model.PortfolioStatus2Request;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusRequest;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.data.network.model.STATUS_COPY_Request;
import vps.smarteasy.data.network.model.STATUS_COPY_Respone;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonConstOrder;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Besides isLoadcontinue, no request state is kept here. The user, session id and account codes
 * are read from DataManager at the moment each request is built, so a change made there applies to
 * the next call and not to requests already sent.
 */
public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V>
        implements HomeMvpPresenter<V> {

    /**
     * Gate for loadAccStatus, loadPortfolioStatusTimer and stcDateTime. It starts true and changes
     * only through isLoadContinue. While it is false, those methods send nothing and call the
     * view's matching continue callback at once.
     */
    private boolean isLoadcontinue = true;

    /**
     * All three collaborators go to BasePresenter, whose getters every method here uses. The
     * CompositeDisposable holds every subscription this presenter starts.
     */
    @Inject
    public HomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void logout() {
    }

    @Override
    public void loadAllIndex() {
        // Success passes the whole list to setAllIndex unchanged and does not call hideLoading;
        // only the error path hides the loading indicator.
        getCompositeDisposable().add(getDataManager().doServerLoadAllIndex()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllIndexRespone>>() {
                    @Override
                    public void accept(List<LoadAllIndexRespone> list) throws Exception {
                        getMvpView().setAllIndex(list);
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
    public void loadListAccount() {
        // Group "B" with a cursor-type ListAccount command and four empty parameters.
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

        getCompositeDisposable().add(getDataManager().doServerLoadAccList(accListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccListRespone>() {
                    @Override
                    public void accept(AccListRespone accListRespone) throws Exception {
                        // Only rc 0 and rc 1 are handled. Any other rc, including -1, is ignored
                        // with no message and no session cancel.
                        if (accListRespone.getRc() == 0) {
                            getMvpView().onError(accListRespone.getRs());
                        } else if (accListRespone.getRc() == 1) {

                            try {
                                int i = 0;
                                // Each account whose type is "D" overwrites both the FT and PS
                                // account codes and triggers loadPortfolioStatus.
                                // loadPortfolioStatus reads getAccFT while it builds its request,
                                // before it returns, so each call uses the code just stored. With
                                // two "D" accounts, two requests go out and the second code stays
                                // stored. A null type or null data throws; the catch below takes
                                // it and the loop stops at that entry.
                                while (i < accListRespone.getData().size()) {

                                    if (accListRespone.getData().get(i).getType().equals("D")) {
                                        getDataManager().setAccFT(accListRespone.getData().get(i).getAccCode());
                                        getDataManager().setAccPS(accListRespone.getData().get(i).getAccCode());

                                        loadPortfolioStatus();
                                    }

                                    i++;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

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
    public void orderLongShort(LongShortRequest longShortRequest) {

        // Session, group, user and the fixed command fields are written over whatever the caller
        // set. Price, side, volume and symbol must already be filled in, and getData() must be
        // non-null.
        longShortRequest.setSession(getDataManager().getSID());
        longShortRequest.setGroup("FD");

        longShortRequest.setUser(getDataManager().getUser());
        longShortRequest.getData().setAdvance("");
        longShortRequest.getData().setType("string");

        longShortRequest.getData().setCmd("Web.newOrder");
        // Account and refId must be set before the checksum below, because the digest reads them
        // back from the request.
        longShortRequest.getData().setAccount(getDataManager().getAccFT());
        // refId is the user name, then ".M.", then the value from CommonUtils.getRandom. For user
        // "abc" it begins "abc.M.". Each call gets a new value.
        longShortRequest.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());

        // The md5 input is a plain concatenation in a fixed order: session id, price, side, volume
        // times 100, a fixed literal, account, symbol, refId. Reordering any piece or changing the
        // volume scaling changes the digest. For volume 3, the fourth piece is the product 300 in
        // whatever text form its type prints.
        longShortRequest.setChecksum(CommonUtils.md5(getDataManager().getSID()
                + longShortRequest.getData().getPrice()
                + longShortRequest.getData().getSide()
                + (longShortRequest.getData().getVolume() * 100)
                + "CHECKSUM_SECRET_PLACEHOLDER"
                + longShortRequest.getData().getAccount()
                + longShortRequest.getData().getSymbol()
                + longShortRequest.getData().getRefId()));

        // Loading is shown only after the checksum is built. Every reply path below hides it, the
        // session-lost return included.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().doServerOrderLongShort(longShortRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LongShortRespone>() {
                    @Override
                    public void accept(LongShortRespone respone) throws Exception {
                        // A -1 whose rs contains "InvalidSessionException" ends the session and
                        // returns. Any other -1 is reported here and then falls through to the rc
                        // < 0 check, which calls onError again with the same CommonConstOrder
                        // text.
                        if (respone.getRc() == -1) {
                            if (respone.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();
                                return;
                            } else {
                                getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                            }
                        }

                        // Any rc that is not negative, 0 included, counts as a successful
                        // submission here. The query methods below instead treat rc 0 as an error.
                        if (respone.getRc() < 0) {
                            getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                        } else {
                            getMvpView().showMessage("Đã gửi yêu cầu đặt lệnh thành công");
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
    public void loadAccStatus() {
        // While paused, continueLoadAccStatus is called directly. The rc 1 branch calls the same
        // callback, so the view receives it whether or not a request is sent.
        if (isLoadcontinue == false) {
            ((HomeMvpView) getMvpView()).continueLoadAccStatus();
            return;
        }

        AccountStatusRequest accountStatusRequest = new AccountStatusRequest();
        accountStatusRequest.setGroup("Q");
        accountStatusRequest.setUser(getDataManager().getUser());
        accountStatusRequest.setSession(getDataManager().getSID());

        AccountStatusRequest.Data data = new AccountStatusRequest.Data();
        // The type value is "String" with a capital S here, while most other requests use
        // "string". Each is sent as written.
        data.setType("String");
        data.setCmd("Web.Portfolio.AccountStatus");
        // The account parameter is the user name with "8" appended, so "abc" becomes "abc8". The
        // copy-trade requests and the lazy intraday filter use the same pattern.
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accountStatusRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerAccStatus(accountStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse accountStatusResponse) throws Exception {


                        // Any -1 is taken as a lost session here, without checking rs. Only rc 1
                        // calls continueLoadAccStatus, so after rc 0, -1, any other rc or a
                        // transport error, this request sends the view no continue callback.
                        // hideLoading is not called on rc 0 or rc 1.
                        if (accountStatusResponse.getRc() == -1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();

                        } else if (accountStatusResponse.getRc() == 0) {

                            getMvpView().onError(accountStatusResponse.getRs());
                        } else if (accountStatusResponse.getRc() == 1) {

                            getMvpView().setBalance(accountStatusResponse);
                            getMvpView().continueLoadAccStatus();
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
    public void loadAccStatusAdapter() {
        // Builds the same AccountStatus request as loadAccStatus but ignores isLoadcontinue. The
        // result goes to setBalanceAdapter, and no continue callback follows.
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

        getCompositeDisposable().add(getDataManager().doServerAccStatus(accountStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse accountStatusResponse) throws Exception {


                        // The return skips the shared hideLoading at the end, which this branch
                        // has already called. Every other rc ends with hideLoading.
                        if (accountStatusResponse.getRc() == -1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                            return;

                        } else if (accountStatusResponse.getRc() == 0) {
                            getMvpView().onError(accountStatusResponse.getRs());
                        } else if (accountStatusResponse.getRc() == 1) {

                            getMvpView().setBalanceAdapter(accountStatusResponse);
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
    public void savePin(String pinNumber) {
        // Any exception raised while storing the PIN is swallowed, so the caller gets no signal if
        // the save fails.
        try {
            getDataManager().setPin(pinNumber);
        } catch (Exception e) {

        }
    }

    @Override
    public String getPin() {
        return getDataManager().getPin();
    }

    @Override
    public void clearInfoWhenLogout() {
        // Only the session id is blanked. loadPortfolioStatus, loadPortfolioStatusTimer,
        // loadIntrayOrder, loadIntrayOrderLazyLoad, stcDateTime and stcDateTimeReload return early
        // when it equals "". The other request methods do not check it and still send.
        getDataManager().setSID("");
    }

    @Override
    public void loadPortfolioStatus() {
        // With a blank session id the method returns with no view callback. getSID() must not
        // return null, or equals throws.
        if (getDataManager().getSID().equals("")) {
            return;
        }
        PortfolioStatusRequest portfolioStatusRequest = new PortfolioStatusRequest();

        portfolioStatusRequest.setGroup("Q");
        portfolioStatusRequest.setUser(getDataManager().getUser());

        portfolioStatusRequest.setSession(getDataManager().getSID());

        PortfolioStatusRequest.Data data = new PortfolioStatusRequest.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus");
        // p1 is the FT account stored by loadListAccount. If that has not run, whatever
        // DataManager holds at this moment is sent.
        data.setP1(getDataManager().getAccFT());

        data.setP2("");
        data.setP3("");
        data.setP4("");
        portfolioStatusRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerPortfolioStatus(portfolioStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatusResponse>() {
                    @Override
                    public void accept(PortfolioStatusResponse portfolioStatusResponse) throws Exception {


                        // Unlike loadAccStatus, a -1 counts as a lost session only when rs
                        // contains "InvalidSessionException". Any other -1 matches neither branch
                        // below and is dropped. Transport errors are ignored without a message,
                        // and no path here hides the loading indicator.
                        if (portfolioStatusResponse.getRc() == -1) {
                            if (portfolioStatusResponse.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();

                                return;
                            }
                        }

                        if (portfolioStatusResponse.getRc() == 0) {
                            getMvpView().onError(portfolioStatusResponse.getRs());
                        } else if (portfolioStatusResponse.getRc() == 1) {
                            getMvpView().setPortfolioStatus(portfolioStatusResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void loadPortfolioStatusTimer() {
        // The blank-session check runs before the pause check. With no session, neither a request
        // nor a continuePortfolioStatus call happens.
        if (getDataManager().getSID().equals("")) {
            return;
        }

        // While paused, continuePortfolioStatus is called at once in place of the request.
        if (isLoadcontinue == false) {
            ((HomeMvpView) getMvpView()).continuePortfolioStatus();
            return;
        }
        PortfolioStatusRequest portfolioStatusRequest = new PortfolioStatusRequest();

        portfolioStatusRequest.setGroup("Q");
        portfolioStatusRequest.setUser(getDataManager().getUser());

        portfolioStatusRequest.setSession(getDataManager().getSID());

        PortfolioStatusRequest.Data data = new PortfolioStatusRequest.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus");
        data.setP1(getDataManager().getAccFT());

        data.setP2("");
        data.setP3("");
        data.setP4("");
        portfolioStatusRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerPortfolioStatus(portfolioStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatusResponse>() {
                    @Override
                    public void accept(PortfolioStatusResponse portfolioStatusResponse) throws Exception {


                        if (portfolioStatusResponse.getRc() == -1) {
                            if (portfolioStatusResponse.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();

                                return;
                            }
                        }

                        // Only rc 1 updates the portfolio and calls continuePortfolioStatus. rc 0,
                        // a -1 without the marker, or a transport error leave the view without
                        // that callback.
                        if (portfolioStatusResponse.getRc() == 0) {
                            getMvpView().onError(portfolioStatusResponse.getRs());
                        } else if (portfolioStatusResponse.getRc() == 1) {
                            getMvpView().setPortfolioStatus(portfolioStatusResponse);
                            getMvpView().continuePortfolioStatus();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void isLoadContinue(boolean isLoadcontinue) {
        // Written from the view. It takes effect on the next call to the gated loaders, not on
        // requests already in flight.
        this.isLoadcontinue = isLoadcontinue;
    }

    @Override
    public void loadIntrayOrder(int order) {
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
        Log.i("autolog", "Web.Order.IndayOrder: Web.Order.IndayOrder");

        // An order of 0 sends an empty p4. Any other value is sent as decimal text, so 5 becomes
        // "5".
        if (order == 0) {
            data.setP4("");
        } else {
            data.setP4(String.valueOf(order));
        }

        // p1 is the slot loadIntrayOrderLazyLoad fills with its page argument; here it is fixed at
        // "1". p2 is fixed at "20".
        data.setP1("1");
        data.setP2("20");
        data.setP3("");


        indayOrderRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerIndayOrder(indayOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<IndayOrderRespone>() {
                    @Override
                    public void accept(IndayOrderRespone indayOrderRespone) throws Exception {


                        // Any -1 is treated as a lost session here, whatever rs says.
                        if (indayOrderRespone.getRc() == -1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();

                            return;

                        }

                        if (indayOrderRespone.getRc() == 0) {
                            getMvpView().onError(indayOrderRespone.getRs());
                        } else if (indayOrderRespone.getRc() == 1) {

                            // Keeps only the orders whose account code equals the stored FT
                            // account (case-sensitive), then puts that filtered list into the
                            // response before setIntradayOrder sees it. Transport errors below are
                            // dropped with no message and no hideLoading.
                            List<IndayOrderRespone.Datum> listIntradayFilterAcc = new ArrayList<>();

                            for (int i = 0; i < indayOrderRespone.getData().size(); i++) {

                                if (getDataManager().getAccFT().equals(indayOrderRespone.getData().get(i).getAccountCode())) {
                                    listIntradayFilterAcc.add(indayOrderRespone.getData().get(i));
                                }
                            }
                            indayOrderRespone.setData(listIntradayFilterAcc);

                            getMvpView().setIntradayOrder(indayOrderRespone);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void cancelOrder(CancelOrderRequest cancelOrderRequest) {
        // Session, group, user, type, command, refId, fisID and orderType are written over the
        // caller's request. The other data fields come from the caller, and getData() must be
        // non-null. showLoading runs here and again before sending.
        getMvpView().showLoading();
        cancelOrderRequest.setSession(getDataManager().getSID());
        cancelOrderRequest.setGroup("FD");
        cancelOrderRequest.setUser(getDataManager().getUser());
        cancelOrderRequest.getData().setType("string");
        cancelOrderRequest.getData().setCmd("Web.cancelOrder");
                // A fresh random refId is made on every call, so a repeated cancel goes out with a
                // different refId.
                cancelOrderRequest.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());
        cancelOrderRequest.getData().setFisID("");
        cancelOrderRequest.getData().setOrderType("1");

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().doServerCancelOrder(cancelOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderRespone>() {
                    @Override
                    public void accept(CancelOrderRespone cancelOrderRespone) throws Exception {
                        // A -1 shows rs as sent, with no session check, and returns after hiding
                        // loading. Other negative codes show rc and rs joined by a hyphen, so rc
                        // -5 with rs "x" gives "-5-x". Any rc of 0 or more counts as success and
                        // calls onCancelSusses.
                        if (cancelOrderRespone.getRc() == -1) {
                            getMvpView().onError(cancelOrderRespone.getRs());
                            getMvpView().hideLoading();
                            return;
                        }
                        if (cancelOrderRespone.getRc() < 0) {
                            getMvpView().onError(cancelOrderRespone.getRc() + "-" + cancelOrderRespone.getRs());
                        } else {
                            getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                            getMvpView().onCancelSusses();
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
    public void changeOrder(ChangeOrderRequest changeOrderRequest) {
        // Stamps the same fields as cancelOrder, with the Web.changeOrder command and its own
        // fresh refId.
        getMvpView().showLoading();
        changeOrderRequest.setSession(getDataManager().getSID());
        changeOrderRequest.setGroup("FD");
        changeOrderRequest.setUser(getDataManager().getUser());
        changeOrderRequest.getData().setType("string");
        changeOrderRequest.getData().setCmd("Web.changeOrder");
                changeOrderRequest.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());
        changeOrderRequest.getData().setFisID("");
        changeOrderRequest.getData().setOrderType("1");

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().changeOrder(changeOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ChangeOrderRespone>() {
                    @Override
                    public void accept(ChangeOrderRespone changeOrderRespone) throws Exception {

                        // Errors here go through showMessage rather than onError, and the
                        // session-lost case does not call CancelSession. A -1 without the marker
                        // shows its message here and again in the rc < 0 branch.
                        if (changeOrderRespone.getRc() == -1) {

                            if (changeOrderRespone.getRs().contains("InvalidSessionException")) {
                                getMvpView().showMessage("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                return;
                            } else {
                                getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(), changeOrderRespone.getRs()));

                            }
                        }

                        if (changeOrderRespone.getRc() < 0) {
                            getMvpView().showMessage(CommonConstOrder.getMessError(changeOrderRespone.getRc(), changeOrderRespone.getRs()));
                        } else {
                            getMvpView().showMessage("Đã gửi yêu cầu sửa lệnh thành công");
                            // Success reuses onCancelSusses, the same view callback that
                            // cancelOrder uses.
                            getMvpView().onCancelSusses();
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
    public void loadListPriceFuture() {
        // Group "Q" with the Web.Price.aFutureList command and empty parameters.
        // loadStringPriceFuture builds the same request and differs only in how the reply is
        // parsed.
        ListPriceFutureRequest listPriceFutureRequest = new ListPriceFutureRequest();

        listPriceFutureRequest.setGroup("Q");
        listPriceFutureRequest.setUser(getDataManager().getUser());

        listPriceFutureRequest.setSession(getDataManager().getSID());

        ListPriceFutureRequest.Data data = new ListPriceFutureRequest.Data();
        data.setType("string");
        data.setCmd("Web.Price.aFutureList");

        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        listPriceFutureRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerListPriceFuture(listPriceFutureRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ListPriceFutureRespone>() {
                    @Override
                    public void accept(ListPriceFutureRespone listPriceFutureRespone) throws Exception {


                        // Any -1 is a lost session. The return skips the trailing hideLoading,
                        // which this branch has already called. rc 0, rc 1 and unknown codes all
                        // end in hideLoading.
                        if (listPriceFutureRespone.getRc() == -1) {
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();

                            getMvpView().CancelSession();
                            return;

                        } else if (listPriceFutureRespone.getRc() == 0) {

                            getMvpView().onError(listPriceFutureRespone.getRs());
                        } else if (listPriceFutureRespone.getRc() == 1) {

                            getMvpView().setFirstListFT(listPriceFutureRespone);
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null message into the text "null" before it is
                        // logged.
                        Log.e("ERROR LIVE PRICE", String.valueOf(throwable.getMessage()));

                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void doSeverDerivativeDetailRespone(List<String> list) {
        // Joins the symbols with commas and strips the trailing one, so ["A","B"] builds "A,B,"
        // and becomes "A,B". An empty list makes substring(0, -1) throw, and a null list throws on
        // size(); both are caught, so the request then goes out with an empty string.
        String str = "";
        try {

            int i = 0;
            while (i < list.size()) {
                str += list.get(i) + ",";

                i++;
            }
            str = str.substring(0, str.length() - 1);
        } catch (Exception e) {

        }


        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(str)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> list) throws Exception {
                        // An empty result list leaves the view unchanged, but loading is still
                        // hidden.
                        if (list.size() > 0) {
                            getMvpView().setFirstListFTList(list);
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
    public void loadStringPriceFuture() {
        // Builds the same request as loadListPriceFuture but asks DataManager for the raw reply
        // text, then parses it with org.json and parserJsonPriceFT.
        ListPriceFutureRequest listPriceFutureRequest = new ListPriceFutureRequest();

        listPriceFutureRequest.setGroup("Q");
        listPriceFutureRequest.setUser(getDataManager().getUser());

        listPriceFutureRequest.setSession(getDataManager().getSID());

        ListPriceFutureRequest.Data data = new ListPriceFutureRequest.Data();
        data.setType("string");
        data.setCmd("Web.Price.aFutureList");

        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        listPriceFutureRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerStringPriceFuture(listPriceFutureRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        try {
                            // A reply that is not a JSON object, or that lacks an integer rc,
                            // throws JSONException. It is printed, and control falls through to
                            // hideLoading with no view message. rc 1 goes through
                            // parserJsonPriceFT, so a partly malformed data array still reaches
                            // setFirstListFT in whatever form that method returns.
                            JSONObject object = new JSONObject(str);
                            if (object.getInt("rc") == -1) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();

                                getMvpView().CancelSession();
                                return;
                            } else if (object.getInt("rc") == 0) {

                                getMvpView().onError(object.getString("rs"));
                            } else if (object.getInt("rc") == 1) {
                                getMvpView().setFirstListFT(parserJsonPriceFT(object));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("ERROR LIVE PRICE", throwable.getMessage());

                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public boolean statusSaveLocalStr() {
        // Reads the same DataManager flag that saveStatusLocalStr writes.
        return getDataManager().getStatusSaveLocalStorg();
    }

    @Override
    public void saveStatusLocalStr(boolean status) {
        getDataManager().setStatusSaveLocalStorg(status);
    }

    @Override
    public String getUrlSocket() {
        return getDataManager().getMobileUrlSocket();
    }

    @Override
    public String getNameUser() {
        return getDataManager().getName();
    }

    @Override
    public String getUsername() {
        return getDataManager().getUser();
    }

    @Override
    public void doServerLoadStockCodeDataPrivate() {
        // Fetches the symbol list and stores it joined with commas, so ["A","B"] is stored as
        // "A,B". The same string goes to getDataPSDetail, so detail loading starts only after the
        // list arrives. A join or storage failure is printed and skips the detail request.
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {

                        try {
                            getDataManager().setListSymbol(TextUtils.join(",", list));
                            getDataPSDetail(TextUtils.join(",", list));
                        } catch (Exception e) {
                            e.printStackTrace();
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
    public void loadIntrayOrderLazyLoad(int order, int page) {
        // Same blank-session guard as loadIntrayOrder.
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
        Log.i("autolog", "Web.Order.IndayOrder: Web.Order.IndayOrder");

        if (order == 0) {
            data.setP4("");
        } else {
            data.setP4(String.valueOf(order));
        }

        // p1 carries the requested page as decimal text, and p2 stays "20". The order argument
        // goes into p4 exactly as in loadIntrayOrder.
        data.setP1(String.valueOf(page));
        data.setP2("20");
        data.setP3("");


        indayOrderRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerIndayOrder(indayOrderRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<IndayOrderRespone>() {
                    @Override
                    public void accept(IndayOrderRespone indayOrderRespone) throws Exception {


                        // A -1 only hides loading, with no message and no session cancel. rc 0
                        // shows rs. Any other rc first checks for an empty page and, if so, tells
                        // the view to stop lazy loading; only rc 1 then filters and delivers the
                        // page.
                        if (indayOrderRespone.getRc() == -1) {
                            getMvpView().hideLoading();
                            return;
                        } else if (indayOrderRespone.getRc() == 0) {
                            getMvpView().onError(indayOrderRespone.getRs());
                        } else {
                            // The empty check looks at the unfiltered data. A page whose orders
                            // all belong to other accounts therefore reaches onSuccessLazyLoad as
                            // an empty list without stopping lazy loading.
                            if (indayOrderRespone.getData().size() == 0) {
                                getMvpView().isStopLazyLoad(true);
                            }
                            if (indayOrderRespone.getRc() == 1) {

                                List<IndayOrderRespone.Datum> listIntradayFilterAcc = new ArrayList<>();

                                for (int i = 0; i < indayOrderRespone.getData().size(); i++) {

                                    // Filters on the user name plus "8", not on the stored FT
                                    // account that loadIntrayOrder uses, so the two methods keep
                                    // different orders when those codes differ.
                                    if ((getDataManager().getUser() + "8").equals(indayOrderRespone.getData().get(i).getAccountCode())) {
                                        listIntradayFilterAcc.add(indayOrderRespone.getData().get(i));
                                    }
                                }
                                indayOrderRespone.setData(listIntradayFilterAcc);

                                getMvpView().onSuccessLazyLoad(indayOrderRespone);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Builds a ListPriceFutureRespone by hand from the raw price-list object. Top-level fields and
     * the quote volumes v1 to v3 use the throwing getters, so one missing or mistyped value aborts
     * the whole loop. The catch below then skips setData, items already parsed are dropped, and
     * the response carries whatever data a fresh ListPriceFutureRespone holds. The source's rc and
     * rs are not copied.
     */
    public ListPriceFutureRespone parserJsonPriceFT(JSONObject object) {
        ListPriceFutureRespone respone = new ListPriceFutureRespone();


        List<ListPriceFutureRespone.Datum> listDatum = new ArrayList<>();

        JSONArray array;

        try {
            array = object.getJSONArray("data");

            for (int i = 0; i < array.length(); i++) {

                ListPriceFutureRespone.Datum datum = new ListPriceFutureRespone.Datum();
                // getJSONObject(i) is called again for each field, but every read refers to the
                // same array element.
                datum.setSym(array.getJSONObject(i).getString("sym"));
                datum.setName(array.getJSONObject(i).getString("name"));
                datum.setType(array.getJSONObject(i).getString("type"));
                datum.setCode(array.getJSONObject(i).getString("code"));
                datum.setStatus(array.getJSONObject(i).getString("status"));
                datum.setIm(array.getJSONObject(i).getString("im"));
                datum.setEndDate(array.getJSONObject(i).getString("end_date"));
                datum.setLastPrice(array.getJSONObject(i).getDouble("lastPrice"));
                datum.setCeilPrice(array.getJSONObject(i).getDouble("ceilPrice"));
                datum.setFloorPrice(array.getJSONObject(i).getDouble("floorPrice"));
                datum.setStepPrice(array.getJSONObject(i).getDouble("stepPrice"));
                datum.setRefPrice(array.getJSONObject(i).getDouble("refPrice"));
                // lastVol and m are read as ints while totalVol is a double; org.json's getInt
                // truncates a fractional number rather than failing.
                datum.setLastVol(array.getJSONObject(i).getInt("lastVol"));
                datum.setTotalVol(array.getJSONObject(i).getDouble("totalVol"));
                datum.setM(array.getJSONObject(i).getInt("m"));
                datum.setDsp(array.getJSONObject(i).getDouble("dsp"));

                ///list buy
                ListPriceFutureRespone.QuoteBuy buy = new ListPriceFutureRespone.QuoteBuy();
                JSONObject jsBuy = array.getJSONObject(i).getJSONObject("quoteBuy");
                buy.setV1(jsBuy.getInt("v1"));
                buy.setV2(jsBuy.getInt("v2"));
                buy.setV3(jsBuy.getInt("v3"));

                // Each price is read twice, as a double and as a string, each in its own try. A
                // value that cannot be read as a number leaves the double setter uncalled while
                // the string copy is still stored. A missing key skips both, so that field keeps
                // its QuoteBuy default.
                try {
                    buy.setP1(jsBuy.getDouble("p1"));
                } catch (JSONException e) {

                }
                try {
                    buy.setP2(jsBuy.getDouble("p2"));
                } catch (JSONException e) {

                }

                try {
                    buy.setP3(jsBuy.getDouble("p3"));
                } catch (JSONException e) {

                }
                try {
                    buy.setP1Str(jsBuy.getString("p1"));
                } catch (JSONException e) {

                }
                try {
                    buy.setP2Str(jsBuy.getString("p2"));
                } catch (JSONException e) {

                }

                try {
                    buy.setP3Str(jsBuy.getString("p3"));
                } catch (JSONException e) {

                }
                datum.setQuoteBuy(buy);

                ///list sell
                ListPriceFutureRespone.QuoteSell quoteSell = new ListPriceFutureRespone.QuoteSell();
                // The sell side repeats the buy-side reads: volumes must be present and readable
                // as ints, while prices may be missing or non-numeric.
                JSONObject jsSell = array.getJSONObject(i).getJSONObject("quoteSell");
                quoteSell.setV1(jsSell.getInt("v1"));
                quoteSell.setV2(jsSell.getInt("v2"));
                quoteSell.setV3(jsSell.getInt("v3"));

                try {
                    quoteSell.setP1(jsSell.getDouble("p1"));
                } catch (JSONException e) {

                }
                try {
                    quoteSell.setP2(jsSell.getDouble("p2"));
                } catch (JSONException e) {

                }

                try {
                    quoteSell.setP3(jsSell.getDouble("p3"));
                } catch (JSONException e) {

                }
                try {
                    quoteSell.setP1Str(jsSell.getString("p1"));
                } catch (JSONException e) {

                }
                try {
                    quoteSell.setP2Str(jsSell.getString("p2"));
                } catch (JSONException e) {

                }

                try {
                    quoteSell.setP3Str(jsSell.getString("p3"));
                } catch (JSONException e) {

                }

                datum.setQuoteSell(quoteSell);


                listDatum.add(datum);

            }
            // Reached only when every element parsed. An empty data array gives an empty list.
            respone.setData(listDatum);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return respone;
    }

    @Override
    public void PortfolioStatus2(String sysdate) {
        // Sends the PortfolioStatus2 command for the stored FT account, with the extra C field set
        // to "M". The sysdate argument comes from stcDateTime and is attached to each returned
        // row.
        PortfolioStatus2Request portfolioStatus2Request = new PortfolioStatus2Request();

        portfolioStatus2Request.setGroup("Q");
        portfolioStatus2Request.setUser(getDataManager().getUser());

        portfolioStatus2Request.setSession(getDataManager().getSID());
        portfolioStatus2Request.setC("M");

        PortfolioStatus2Request.Data data = new PortfolioStatus2Request.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus2");
        data.setP1(getDataManager().getAccFT());


        data.setP2("");
        data.setP3("");
        data.setP4("");

        portfolioStatus2Request.setData(data);

        getCompositeDisposable().add(getDataManager().PortfolioStatus2(portfolioStatus2Request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatus2Respone>() {
                    @Override
                    public void accept(PortfolioStatus2Respone respone) throws Exception {

                        // Only rc 0 and rc 1 are handled. A -1, any other code, or a transport
                        // error is dropped with no callback, so continueStcDateTime is not called
                        // either.
                        if (respone.getRc() == 0) {
                            getMvpView().onError(respone.getRs());
                        } else if (respone.getRc() == 1) {

                            try {

                                // Stamps every row with the server date before filtering; the
                                // second loop stamps again as it removes rows.
                                for (int i = 0; i < respone.getData().size(); i++) {
                                    respone.getData().get(i).setSystemDate(sysdate);
                                }
                                for (int i = 0; i < respone.getData().size(); i++) {
                                    respone.getData().get(i).setSystemDate(sysdate);
                                    // Rows whose endTime is "0" are removed in place, and i steps
                                    // back so the row that slides into index i is checked too. For
                                    // end times "0","0","5", both zeros go and "5" stays. A null
                                    // endTime throws, and the catch below ends the whole handler.
                                    if (respone.getData().get(i).getEndTime().equals("0")) {
                                        respone.getData().remove(i);
                                        i--;
                                    }
                                }

                                // Sorts ascending by getDateEndTime's natural ordering. A null on
                                // either side throws and is swallowed by the catch, so neither
                                // setPortfolioStatus2 nor continueStcDateTime runs.
                                Collections.sort(respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                    @Override
                                    public int compare(PortfolioStatus2Respone.Datum o1, PortfolioStatus2Respone.Datum o2) {
                                        return o1.getDateEndTime().compareTo(o2.getDateEndTime());
                                    }
                                });

                                getMvpView().setPortfolioStatus2(respone);
                                // The continue callback is sent only after the view holds the
                                // sorted rows. Any exception before this point suppresses it. It
                                // is the same callback stcDateTime sends while paused.
                                getMvpView().continueStcDateTime();
                            } catch (Exception e) {
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void stcDateTime() {


        // A blank session ends here with no callback. While paused, continueStcDateTime is sent at
        // once instead of the request. Otherwise the server date from a successful reply goes to
        // PortfolioStatus2, which updates the view and sends the continue call.
        if (getDataManager().getSID().equals("")) {
            return;
        }

        if (isLoadcontinue == false) {
            ((HomeMvpView) getMvpView()).continueStcDateTime();
            return;
        }

        StcDateTimeRequest stcDateTimeRequest = new StcDateTimeRequest();
        stcDateTimeRequest.setGroup("Q");
        stcDateTimeRequest.setUser(getDataManager().getUser());

        stcDateTimeRequest.setSession(getDataManager().getSID());
        stcDateTimeRequest.setC("M");

        StcDateTimeRequest.Data data = new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");


        data.setP2("");
        data.setP3("");
        data.setP4("");

        stcDateTimeRequest.setData(data);

        getCompositeDisposable().add(getDataManager().stcDateTime(stcDateTimeRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StcDateTimeRespone>() {
                    @Override
                    public void accept(StcDateTimeRespone respone) throws Exception {

                        // Only rc 1 chains into PortfolioStatus2. rc 0 shows rs, and other codes
                        // or transport errors end the chain with no callback.
                        if (respone.getRc() == 0) {
                            getMvpView().onError(respone.getRs());
                        } else if (respone.getRc() == 1) {
                            PortfolioStatus2(respone.getData().getSysdate());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void stcDateTimeReload() {
        // Same request as stcDateTime but without the pause gate; it chains into
        // PortfolioStatus2Reload instead. Transport errors are reported here, unlike in
        // stcDateTime.
        if (getDataManager().getSID().equals("")) {
            return;
        }

        StcDateTimeRequest stcDateTimeRequest = new StcDateTimeRequest();
        stcDateTimeRequest.setGroup("Q");
        stcDateTimeRequest.setUser(getDataManager().getUser());

        stcDateTimeRequest.setSession(getDataManager().getSID());
        stcDateTimeRequest.setC("M");

        StcDateTimeRequest.Data data = new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");


        data.setP2("");
        data.setP3("");
        data.setP4("");

        stcDateTimeRequest.setData(data);

        getCompositeDisposable().add(getDataManager().stcDateTime(stcDateTimeRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StcDateTimeRespone>() {
                    @Override
                    public void accept(StcDateTimeRespone respone) throws Exception {
                        if (respone.getRc() == 0) {
                            getMvpView().onError(respone.getRs());
                        } else if (respone.getRc() == 1) {
                            PortfolioStatus2Reload(respone.getData().getSysdate());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void PortfolioStatus2Reload(String sysdate) {
        // Builds the same request as PortfolioStatus2 and applies the same date stamping, removal
        // of zero end times, and sort. It differs in delivering to setPortfolioStatus2SHowDialog,
        // sending no continue callback, printing caught exceptions, and reporting transport
        // errors.
        PortfolioStatus2Request portfolioStatus2Request = new PortfolioStatus2Request();

        portfolioStatus2Request.setGroup("Q");
        portfolioStatus2Request.setUser(getDataManager().getUser());

        portfolioStatus2Request.setSession(getDataManager().getSID());
        portfolioStatus2Request.setC("M");

        PortfolioStatus2Request.Data data = new PortfolioStatus2Request.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus2");
        data.setP1(getDataManager().getAccFT());


        data.setP2("");
        data.setP3("");
        data.setP4("");

        portfolioStatus2Request.setData(data);

        getCompositeDisposable().add(getDataManager().PortfolioStatus2(portfolioStatus2Request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatus2Respone>() {
                    @Override
                    public void accept(PortfolioStatus2Respone respone) throws Exception {

                        if (respone.getRc() == 0) {
                            getMvpView().onError(respone.getRs());
                        } else if (respone.getRc() == 1) {

                            try {

                                for (int i = 0; i < respone.getData().size(); i++) {
                                    respone.getData().get(i).setSystemDate(sysdate);
                                }
                                for (int i = 0; i < respone.getData().size(); i++) {
                                    respone.getData().get(i).setSystemDate(sysdate);
                                    // Same in-place removal as PortfolioStatus2, with i stepped
                                    // back after each removal so no row is skipped.
                                    if (respone.getData().get(i).getEndTime().equals("0")) {
                                        respone.getData().remove(i);
                                        i--;
                                    }
                                }

                                Collections.sort(respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                    @Override
                                    public int compare(PortfolioStatus2Respone.Datum o1, PortfolioStatus2Respone.Datum o2) {
                                        return o1.getDateEndTime().compareTo(o2.getDateEndTime());
                                    }
                                });

                                getMvpView().setPortfolioStatus2SHowDialog(respone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void STATUS_COPY() {
        // Group "CPT", with the type set on both the request and its data; p1 is the user name
        // plus "8".
        STATUS_COPY_Request request = new STATUS_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("string");

        STATUS_COPY_Request.Data data = new STATUS_COPY_Request.Data();
        data.setType("string");
        data.setCmd("STATUS_COPY");
        data.setP1(getDataManager().getUser() + "8");
        request.setData(data);

        getCompositeDisposable().add(getDataManager().STATUS_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<STATUS_COPY_Respone>() {
                    @Override
                    public void accept(STATUS_COPY_Respone respone) throws Exception {

                        try {
                            // Only rc 1 is read, and only its first row: statusCopy 1 passes true
                            // to offViewAutoTrade, and any other value passes false. An empty data
                            // list throws on get(0), the throw is swallowed, and the view is left
                            // unchanged. Other rc values are ignored.
                            if (respone.getRc() == 1) {

                                if (respone.getData().get(0).getStatusCopy() == 1) {
                                    getMvpView().offViewAutoTrade(true);
                                } else {
                                    getMvpView().offViewAutoTrade(false);
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void OFF_COPY(String sub, String subid) {
        // Sends the OFF_COPY command through DataManager's ON_COPY call, so only the cmd field
        // tells the command apart. p1 and p2 are the caller's sub and subid, p3 is the user name,
        // and p4 and p5 are fixed.
        getMvpView().showLoading();

        ON_COPY_COPY_Request request = new ON_COPY_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("string");

        ON_COPY_COPY_Request.Data data = new ON_COPY_COPY_Request.Data();
        data.setType("string");
        data.setCmd("OFF_COPY");
        data.setP1(sub);
        data.setP2(subid);


        data.setP3(getDataManager().getUser());
        data.setP4("0");
        data.setP5("And");

        request.setData(data);

        getCompositeDisposable().add(getDataManager().ON_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ON_COPY_Respone>() {
                    @Override
                    public void accept(ON_COPY_Respone respone) throws Exception {

                        // Only rc 1 switches the auto-trade view off and stores false through
                        // setOnOffCopy. Every rc shows rs as a message, and loading is hidden
                        // afterwards.
                        if (respone.getRc() == 1) {
                            getMvpView().showMessage(respone.getRs());
                            getMvpView().offViewAutoTrade(false);
                            getDataManager().setOnOffCopy(false);
                        } else {
                            getMvpView().showMessage(respone.getRs());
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
    public void INFO_LATEST_ACC_ONOFF_COPY() {
        // Cursor-type request in group "CPT" for the user name plus "8". Only the first returned
        // row is passed on.
        INFO_LATEST_ACC_ONOFF_COPY_Request request = new INFO_LATEST_ACC_ONOFF_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("cursor");

        INFO_LATEST_ACC_ONOFF_COPY_Request.Data data = new INFO_LATEST_ACC_ONOFF_COPY_Request.Data();
        data.setType("cursor");
        data.setCmd("CPT.INFO_LATEST_ACC_ONOFF_COPY");
        data.setP1(getDataManager().getUser() + "8");
        request.setData(data);

        getCompositeDisposable().add(getDataManager().INFO_LATEST_ACC_ONOFF_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<INFO_LATEST_ACC_ONOFF_COPY_Respone>() {
                    @Override
                    public void accept(INFO_LATEST_ACC_ONOFF_COPY_Respone respone) throws Exception {

                        try {

                            // rc 1 with an empty list changes nothing visible, and any other rc
                            // shows rs. hideLoading runs on every path, though this method never
                            // calls showLoading.
                            if (respone.getRc() == 1) {

                                if (respone.getData().size() > 0) {
                                    getMvpView().setLastDataInfo(respone.getData().get(0));
                                }
                            } else {
                                getMvpView().showMessage(respone.getRs());
                            }
                        } catch (Exception e) {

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
    public void getDataPSDetail(String str) {
        // Uses the same DataManager call as doSeverDerivativeDetailRespone but passes the string
        // through unchanged. The whole list, even an empty one, goes to setDataStockPrivate, and
        // any exception the view throws there is printed and swallowed.
        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(str)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> list) throws Exception {
                        try {
                            ((HomeMvpView) getMvpView()).setDataStockPrivate(list);

                        } catch (Exception e) {
                            e.printStackTrace();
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
