/*
 * Presenter that turns view requests into calls on DataManager, or one direct HTTP request, and
 * pushes the results back to the MVP view. It handles index and ten-level price data, the symbol
 * list and derivative details, long/short orders and cancel-all, account and portfolio status, and
 * copy-trading status. Each Rx call subscribes on the io scheduler, observes on the ui scheduler
 * and is added to the shared CompositeDisposable, so every view callback runs on the UI thread.
 * Requests carry the user and session id from DataManager, and the response code rc is checked per
 * method: rc 1 (or any non-negative value for orders) is success, and 0 or a negative value is
 * shown through onError. The isLoadcontinue flag and an empty session id make the repeated loaders
 * return early, and stcDateTime must run before PortfolioStatus2 because it supplies the server
 * date stamped onto each portfolio row.
 */
package vps.smarteasy.ui.TradeDetail;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderAllRespone;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Request;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadTenPriceRespone;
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
 * Generic over the view type, so any view implementing TradeDetailActivityMvpView can use it.
 * getMvpView, getDataManager, getSchedulerProvider and getCompositeDisposable come from
 * BasePresenter.
 */
public class TradeDetailActivityPresenter<V extends TradeDetailActivityMvpView> extends BasePresenter<V> implements TradeDetailActivityMvpPresenter<V> {
    /**
     * Pause switch read only by loadAccStatus and stcDateTime. It starts true; when isLoadContinue
     * sets it to false, those two methods send nothing and call the view's continuation callback
     * directly.
     */
    private boolean isLoadcontinue = true;

    /**
     * Injected with the shared DataManager, the scheduler provider and the CompositeDisposable
     * that collects every Rx subscription made here. All three go to BasePresenter unchanged.
     */
    @Inject
    public TradeDetailActivityPresenter(DataManager dataManager,
                                        SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadAllIndex() {
        String url = "https://datafeed.example/getlistindexdetail/10,02,11,03/";
        // Goes through AndroidNetworking directly instead of DataManager and Rx, so this request
        // is never added to the CompositeDisposable. The body is parsed into LoadAllIndexRespone
        // objects at immediate priority.
        AndroidNetworking.get(url)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObjectList(LoadAllIndexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // The raw ParsedRequestListener delivers an Object, which is cast to
                            // the list type. A failed cast or an exception inside setAllIndex is
                            // swallowed, and onError ignores network errors, so in either case the
                            // view gets no update.
                            List<LoadAllIndexRespone> respone = (List<LoadAllIndexRespone>) response;
                            getMvpView().setAllIndex(respone);
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Completes a partly filled LongShortRequest, signs it with an MD5 checksum and submits it.
     * The caller must have set data, price, side, volume and symbol; session, group, user, command
     * and account are filled in here. getVolume must be non-null because intValue is called on it.
     */
    @Override
    public void orderLongShort(LongShortRequest request) {


        request.setSession(getDataManager().getSID());
        request.setGroup("FD");

        request.setUser(getDataManager().getUser());

        request.getData().setAdvance("");
        request.getData().setType("string");
        request.getData().setCmd("Web.newOrder");
        request.getData().setAccount(getDataManager().getAccFT());

        // The reference id is the user name, then ".M.", then the value from
        // CommonUtils.getRandom; for user "abc" it starts with "abc.M.". It must be set before the
        // checksum line, because the checksum reads it back through getRefId.
        String refId = getDataManager().getUser() + ".M." + CommonUtils.getRandom();
        request.getData().setRefId(refId);

        String sum = getDataManager().getSID() + request.getData().getPrice() + request.getData().getSide() +
                (request.getData().getVolume().intValue() * 100) + "CHECKSUM_SALT" + request.getData().getAccount() + request.getData().getSymbol() + request.getData().getRefId();

        String md5 = CommonUtils.md5(sum);
        request.setChecksum(md5);
        // Loading is shown before subscribing. It is hidden on every path below, including the
        // session-loss return and the error consumer.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doServerOrderLongShort(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LongShortRespone>() {
                    @Override
                    public void accept(LongShortRespone respone) throws Exception {
                        // An rc of -1 whose rs contains InvalidSessionException counts as a lost
                        // session: the fixed message is shown, loading is hidden, CancelSession is
                        // called, and the method returns before the generic check. Any other -1 is
                        // reported here and then falls through to the negative-code check below,
                        // which reports it again.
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
                        // Any negative rc, including -1, is mapped to a message by
                        // CommonConstOrder.getMessError. Zero and positive codes count as success
                        // and trigger showMessage and messOrderSuccess.
                        if (respone.getRc() < 0) {
                            getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                        } else {

                            getMvpView().showMessage("Đã gửi yêu cầu đặt lệnh thành công");
                            getMvpView().messOrderSuccess();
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
     * Fetches a pair of feed responses for typeLoad. The first fills the buy lists and the second
     * the sell lists. Each ndata string is split on "OH" into entries, and each entry is split on
     * ":"; the lists and the two totals then go to setData10Price.
     */
    @Override
    public void load10Price(String typeLoad) {
        getCompositeDisposable().add(getDataManager().load10PriceDataFeed(typeLoad)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<LoadTenPriceRespone, LoadTenPriceRespone>>() {
                    @Override
                    public void accept(Pair<LoadTenPriceRespone, LoadTenPriceRespone> respone) throws Exception {
                        try {
                            // A null pair member or a null ndata throws here, and the outer catch
                            // prints it, so the view gets no price data at all for that response.
                            String ba = respone.first.getNdata();
                            String[] parts = ba.split("OH");

                            String sa = respone.second.getNdata();
                            String[] partsSa = sa.split("OH");

                            List<String> priceBuy = new ArrayList<>();
                            List<String> priceSell = new ArrayList<>();
                            List<String> volumeBuy = new ArrayList<>();
                            List<String> volumeSell = new ArrayList<>();

                            //đặt lệnh mua
                            int totalbaqtty = 0;
                            // For each entry, the second field has every "S" removed, is parsed as
                            // an int, added to totalbaqtty and stored in priceBuy; the first field
                            // goes to volumeBuy. Example: "100:25S" gives child ["100","25S"], so
                            // priceBuy gets "25", volumeBuy gets "100", and the total grows by 25.
                            // An entry without ":" or with a non-numeric second field throws
                            // before either add and is skipped, so the two lists stay the same
                            // length.
                            for (int i = 0; i < parts.length; i++) {
                                try {
                                    String[] child = parts[i].split(":");
                                    String pri = child[1].replace("S", "");

                                    int ba1 = Integer.parseInt(pri);
                                    totalbaqtty = totalbaqtty + ba1;

                                    priceBuy.add(pri);
                                    volumeBuy.add(child[0]);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            //đặt lệnh bán
                            int totalsaqtty = 0;
                            // Same parsing for the sell side into priceSell, volumeSell and
                            // totalsaqtty. Here a skipped entry is dropped without printing a
                            // stack trace.
                            for (int i = 0; i < partsSa.length; i++) {
                                try {
                                    String[] child = partsSa[i].split(":");
                                    String pri = child[1].replace("S", "");

                                    int ba1 = Integer.parseInt(pri);
                                    totalsaqtty = totalsaqtty + ba1;

                                    priceSell.add(pri);
                                    volumeSell.add(child[0]);
                                } catch (Exception ex) {

                                }
                            }
                            // An empty ndata splits into one empty entry. That entry fails on
                            // child[1] and is skipped, so the view receives empty lists and zero
                            // totals rather than nothing.
                            getMvpView().setData10Price(priceBuy, priceSell, volumeBuy, volumeSell, totalbaqtty, totalsaqtty);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
     * Stores the PIN through DataManager. Any exception from setPin is swallowed, so callers get
     * no failure signal.
     */
    @Override
    public void savePin(String pin) {
        try {
            getDataManager().setPin(pin);
        } catch (Exception ex) {
        }
    }

    @Override
    public String getPin() {
        return getDataManager().getPin();
    }

    /**
     * Loads the symbol list, saves it to DataManager as one comma-joined string, then requests
     * derivative details for the same string. getDataPSDetail is therefore chained only after a
     * successful symbol load. Example: ["A","B"] is stored and requested as "A,B"; an empty list
     * gives an empty string for both.
     */
    @Override
    public void doServerLoadStockCodeDataPrivate() {
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        try {
                            // Saved before the detail request, so the joined list is already in
                            // DataManager even if that request later fails.
                            getDataManager().setListSymbol(TextUtils.join(",", strings));
                            getDataPSDetail(TextUtils.join(",", strings));
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
     * Passes the comma-joined symbol string to DataManager and hands the resulting detail list to
     * setDataStockPrivate unchanged. Exceptions from the view are printed and otherwise ignored.
     */
    @Override
    public void getDataPSDetail(String listSymbol) {
        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(listSymbol)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> loadDerivativeDetails) throws Exception {
                        try {
                            getMvpView().setDataStockPrivate(loadDerivativeDetails);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
     * Sets the pause switch read by loadAccStatus and stcDateTime. Setting it back to true lets
     * their next call reach the server again.
     */
    @Override
    public void isLoadContinue(boolean isLoadcontinue) {
        this.isLoadcontinue = isLoadcontinue;
    }

    /**
     * Only the session id is cleared. An empty SID makes loadPortfolioStatus, stcDateTime and
     * stcDateTimeReload return at once; the other requests here do not check it.
     */
    @Override
    public void clearInfoWhenLogout() {
        getDataManager().setSID("");
    }

    @Override
    public void loadListAccount() {
    }


    /**
     * Requests the account status and hands control back to the view through
     * continueLoadAccStatus. When paused, it calls continueLoadAccStatus without sending a
     * request. On rc 1 it fills the asset table and then calls continueLoadAccStatus. On rc -1 the
     * session-lost path runs and on rc 0 rs is shown; those cases, other codes and transport
     * errors never call continueLoadAccStatus.
     */
    @Override
    public void loadAccStatus() {
        if (!isLoadcontinue) {
            getMvpView().continueLoadAccStatus();
            return;
        }

        AccountStatusRequest request = new AccountStatusRequest();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        AccountStatusRequest.Data data = new AccountStatusRequest.Data();
        data.setType("String");
        data.setCmd("Web.Portfolio.AccountStatus");
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        Log.e("CALL_API", "LoadAccStatus");


        getCompositeDisposable().size();
        // This method never calls showLoading, yet rc -1 calls hideLoading. Exceptions thrown
        // while the view handles the result are swallowed by the empty catch.
        getCompositeDisposable().add(getDataManager().doServerAccStatus(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse respone) throws Exception {
                        try {
                            if (respone.getRc() == -1) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                getMvpView().CancelSession();
                            } else if (respone.getRc() == 0) {
                                getMvpView().onError(respone.getRs());
                            } else if (respone.getRc() == 1) {
                                getMvpView().setAssetTableData(respone);
                                getMvpView().continueLoadAccStatus();
                            }
                        } catch (Exception ex) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads the portfolio status for the account from getAccFT, but only while a session id is
     * present. On rc 1 the view is filled and on rc 0 rs is shown; any other code, including -1,
     * is ignored.
     */
    @Override
    public void loadPortfolioStatus() {
        if (getDataManager().getSID().equals("")) {
            return;
        }

        PortfolioStatusRequest request = new PortfolioStatusRequest();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());

        PortfolioStatusRequest.Data data = new PortfolioStatusRequest.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus");
        data.setP1(getDataManager().getAccFT());
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        Log.e("CALL_API", "PortfolioStatus");
        getCompositeDisposable().add(getDataManager().doServerPortfolioStatus(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatusResponse>() {
                    @Override
                    public void accept(PortfolioStatusResponse respone) throws Exception {
                        try {
                            if (respone.getRc() == 0) {
                                getMvpView().onError(respone.getRs());
                            } else if (respone.getRc() == 1) {
                                getMvpView().setPortfolioStatus(respone);
                            }
                        } catch (Exception ex) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Completes the caller's CancelOrderAllRequest with session, group, user, command, order type
     * "0" and account, then submits it. The response handling mirrors orderLongShort, except that
     * a lost session only shows the message and hides loading, without calling CancelSession.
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
        getCompositeDisposable().add(getDataManager().cancelAllOrder(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CancelOrderAllRespone>() {
                    @Override
                    public void accept(CancelOrderAllRespone respone) throws Exception {
                        // rc -1 with InvalidSessionException returns early after hiding loading.
                        // Other -1 results are reported here and again by the negative-code check.
                        if (respone.getRc() == -1) {
                            if (respone.getRs().contains("InvalidSessionException")) {
                                getMvpView().onError("Mất session vui lòng đăng nhập lại");
                                getMvpView().hideLoading();
                                return;
                            } else {
                                getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                            }
                        }
                        // A negative rc is mapped through getMessError. Zero or positive shows the
                        // confirmation and calls onSuccessCancelOrderAll, and loading is hidden on
                        // every path.
                        if (respone.getRc() < 0) {
                            getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                        } else {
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


    /**
     * First half of a two-request chain: it fetches the server date and, on rc 1, passes
     * getData().getSysdate() to PortfolioStatus2. The empty-SID check comes before the pause
     * check, so with no session not even continueStcDateTime is called. A transport error, or an
     * rc other than 1, ends the chain without calling continueStcDateTime.
     */
    @Override
    public void stcDateTime() {
        if (getDataManager().getSID().equals("")) {
            return;
        }
        if (!isLoadcontinue) {
            getMvpView().continueStcDateTime();
            return;
        }

        Log.e("CALL_API", "StcDateTime");
        StcDateTimeRequest request = new StcDateTimeRequest();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setC("M");

        StcDateTimeRequest.Data data = new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().stcDateTime(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StcDateTimeRespone>() {
                    @Override
                    public void accept(StcDateTimeRespone respone) throws Exception {
                        try {
                            if (respone.getRc() == 0) {
                                getMvpView().onError(respone.getRs());
                            } else if (respone.getRc() == 1) {
                                // A null getData makes this line throw. The empty catch swallows
                                // it, and the chain stops here.
                                PortfolioStatus2(respone.getData().getSysdate());
                            }
                        } catch (Exception ex) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads PortfolioStatus2 rows for the account from getAccFT and prepares them with the sysdate
     * obtained by stcDateTime. On rc 1, every row gets the date, rows whose endTime is "0" are
     * removed, and the rest are sorted by getDateEndTime ascending; then setPortfolioStatus2 and
     * continueStcDateTime are called. On rc 0 only rs is shown.
     */
    @Override
    public void PortfolioStatus2(String sysdate) {
        PortfolioStatus2Request request = new PortfolioStatus2Request();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setC("M");

        PortfolioStatus2Request.Data data = new PortfolioStatus2Request.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus2");
        data.setP1(getDataManager().getAccFT());
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);

        getCompositeDisposable().add(getDataManager().PortfolioStatus2(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatus2Respone>() {
                    @Override
                    public void accept(PortfolioStatus2Respone respone) throws Exception {
                        try {
                            if (respone.getRc() == 0) {
                                getMvpView().onError(respone.getRs());
                            } else if (respone.getRc() == 1) {
                                try {
                                    for (int i = 0; i < respone.getData().size(); i++) {
                                        respone.getData().get(i).setSystemDate(sysdate);
                                    }
                                    // Removes while iterating by index, so i is stepped back after
                                    // each removal. Example with endTimes ["0","0","5"]: at i 0
                                    // the first row goes, i drops to -1 and returns to 0, where
                                    // the second "0" now sits and is also removed, leaving ["5"].
                                    // Without the step back, that second "0" would survive. A null
                                    // endTime throws here and aborts the whole update.
                                    for (int i = 0; i < respone.getData().size(); i++) {
                                        respone.getData().get(i).setSystemDate(sysdate);
                                        if (respone.getData().get(i).getEndTime().equals("0")) {
                                            respone.getData().remove(i);
                                            // re-check the element that shifted into this index
                                            i--;
                                        }
                                    }
                                    // The sort works in place on the response's own list, so the
                                    // object passed to the view is the filtered, ordered one. Any
                                    // exception from stamping, filtering or sorting is printed and
                                    // neither view call runs, so continueStcDateTime is not
                                    // reached on that path.
                                    Collections.sort(respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                        @Override
                                        public int compare(PortfolioStatus2Respone.Datum o1, PortfolioStatus2Respone.Datum o2) {
                                            return o1.getDateEndTime().compareTo(o2.getDateEndTime());
                                        }
                                    });
                                    getMvpView().setPortfolioStatus2(respone);
                                    getMvpView().continueStcDateTime();

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        } catch (Exception ex) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        // On a transport failure the error is shown and continueStcDateTime is
                        // still called, unlike the failure paths in stcDateTime.
                        getMvpView().continueStcDateTime();
                    }
                }));
    }


    /**
     * Same server-date request as stcDateTime, but without the pause check, and it chains to
     * PortfolioStatus2Reload. Its result handler has no try/catch; with RxJava 2's
     * subscribe(Consumer, Consumer), an exception thrown there is delivered to the error consumer
     * below.
     */
    @Override
    public void stcDateTimeReload() {
        if (getDataManager().getSID().equals("")) {
            return;
        }

        StcDateTimeRequest request = new StcDateTimeRequest();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setC("M");

        StcDateTimeRequest.Data data = new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().stcDateTime(request)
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

    /**
     * Same stamping, filtering and sorting as PortfolioStatus2, but the result goes to
     * setPortfolioStatus2SHowDialog. continueStcDateTime is never called, so this path stays
     * outside the continuation cycle used by stcDateTime.
     */
    @Override
    public void PortfolioStatus2Reload(String sysdate) {

        PortfolioStatus2Request request = new PortfolioStatus2Request();
        request.setGroup("Q");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setC("M");

        PortfolioStatus2Request.Data data = new PortfolioStatus2Request.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus2");
        data.setP1(getDataManager().getAccFT());
        data.setP2("");
        data.setP3("");
        data.setP4("");

        request.setData(data);
        getCompositeDisposable().add(getDataManager().PortfolioStatus2(request)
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
                                    if (respone.getData().get(i).getEndTime().equals("0")) {
                                        respone.getData().remove(i);
                                        // re-check the element that shifted into this index
                                        i--;
                                    }
                                }
                                Collections.sort(respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                    @Override
                                    public int compare(PortfolioStatus2Respone.Datum o1, PortfolioStatus2Respone.Datum o2) {
                                        return o1.getDateEndTime().compareTo(o2.getDateEndTime());
                                    }
                                });
                                // Reached only if stamping, filtering and sorting all succeed.
                                // Otherwise the trace is printed and no dialog data is sent.
                                getMvpView().setPortfolioStatus2SHowDialog(respone);

                            } catch (Exception ex) {
                                ex.printStackTrace();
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

    /**
     * Asks for the copy-trading status of getUser() + "8". On rc 1, a statusCopy of 1 in the first
     * data row calls offViewAutoTrade(true), and any other value calls it with false.
     */
    @Override
    public void STATUS_COPY() {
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
                            if (respone.getRc() == 1) {
                                // Only the first row is read. An empty data list throws on get(0),
                                // the exception is swallowed, and the view keeps its current
                                // state. Codes other than 1 are ignored silently.
                                if (respone.getData().get(0).getStatusCopy() == 1) {
                                    getMvpView().offViewAutoTrade(true);
                                } else {
                                    getMvpView().offViewAutoTrade(false);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the OFF_COPY command through DataManager.ON_COPY, using an ON_COPY_COPY_Request. p1 to
     * p5 carry amountSL, percent, the user name and the fixed values "0" and "And". Loading is
     * shown first and hidden on both the result and error paths.
     */
    @Override
    public void OFF_COPY(String amountSL, String percent) {
        getMvpView().showLoading();

        ON_COPY_COPY_Request request = new ON_COPY_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("string");

        ON_COPY_COPY_Request.Data data = new ON_COPY_COPY_Request.Data();
        data.setType("string");
        data.setCmd("OFF_COPY");
        data.setP1(amountSL);
        data.setP2(percent);
        data.setP3(getDataManager().getUser()); //User
        data.setP4("0");
        data.setP5("And");

        request.setData(data);

        getCompositeDisposable().add(getDataManager().ON_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ON_COPY_Respone>() {
                    @Override
                    public void accept(ON_COPY_Respone respone) throws Exception {
                        // rc 1 shows rs, switches the auto-trade view off and records the off
                        // state through setOnOffCopy(false). Any other rc only shows rs and leaves
                        // the stored state unchanged.
                        if (respone.getRc() == 1) {
                            //đăng ký , hủy thành công
                            getMvpView().showMessage(respone.getRs());

                            getMvpView().offViewAutoTrade(false);
                            getDataManager().setOnOffCopy(false);//disable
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

    /**
     * Fetches the latest copy on/off record for getUser() + "8", with both the request type and
     * the data type set to "cursor" instead of the "string" used elsewhere. On rc 1, only the
     * first row reaches setLastDataInfo, and an empty list sends nothing; any other rc shows rs.
     */
    @Override
    public void INFO_LATEST_ACC_ONOFF_COPY() {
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
                            if (respone.getRc() == 1) {
                                if (respone.getData().size() > 0) {
                                    getMvpView().setLastDataInfo(respone.getData().get(0));
                                }
                            } else {
                                getMvpView().showMessage(respone.getRs());
                            }
                            // hideLoading runs for every rc even though this method never calls
                            // showLoading itself. An exception thrown by the view earlier in the
                            // block skips it.
                            getMvpView().hideLoading();
                        } catch (Exception ex) {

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
