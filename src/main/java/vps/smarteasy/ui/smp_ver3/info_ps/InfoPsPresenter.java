/*
 * Presenter for a derivatives symbol info screen that fetches data over REST and pushes live
 * socket updates to an InfoPsMvpView. Each REST call runs on the io scheduler, delivers on the ui
 * scheduler and is added to the shared CompositeDisposable. Responses are usually branched on
 * getRc(), and the view is told to hide its loading state. The fields isLoadcontinue and
 * currentSymbol are shared by the account, portfolio and socket paths: the first pauses polling
 * and the second picks which symbol's data reaches the view. stcDateTime chains into
 * PortfolioStatus2, which calls continueStcDateTime only after a successful result.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import android.util.Log;
import android.util.Pair;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.LoadTenPriceRespone;
import vps.smarteasy.data.network.model.MaxLoanRequest;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.PortfolioStatus2Request;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusRequest;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.smp_ver3.EventBusScrollToLongShortBtn;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class InfoPsPresenter<V extends InfoPsMvpView> extends BasePresenter<V> implements InfoPsMvpPresenter<V> {

    /**
     * Gates loadAccStatus, loadPortfolioStatus and stcDateTime. When false, each skips its request
     * and calls the view's matching continue method straight away. Starts true, so requests run
     * until isLoadContinue(false) is called.
     */
    private boolean isLoadcontinue = true;
    /**
     * Symbol whose portfolio rows and socket updates are shown. While it is empty, every socket
     * message passes the contains check in onSocketPs, because any string contains "".
     */
    private String currentSymbol = "";
    @Inject
    public InfoPsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    public boolean isLogin() { return getDataManager().isLogin(); }
    public Integer getUnitPrice() { return getDataManager().getUnitPrice(); }
    /**
     * Long.parseLong throws NumberFormatException if the stored timer config is not a plain
     * decimal number.
     */
    public long getTimeConfig() { return Long.parseLong(getDataManager().getTimerConfig()); }
    /**
     * Builds a new mutable list on every call from the comma-separated stored string. An empty
     * stored string gives a list with one empty element, not an empty list.
     */
    public List<String> getListSymbolPS() { return new ArrayList<>(java.util.Arrays.asList(getDataManager().getListSymbol().split(","))); }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void unregisterEvenBus() {

    }

    @Override
    public void load10Price(String sym) {
        getCompositeDisposable().add(
                getDataManager().load10PriceDataFeed(sym)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Pair<LoadTenPriceRespone, LoadTenPriceRespone>>() {
                            @Override
                            public void accept(Pair<LoadTenPriceRespone, LoadTenPriceRespone> loadTenPriceResponePairs) throws Exception {
                                try {
                                    // first holds the buy side and second the sell side. A null
                                    // ndata string throws here, the outer catch skips
                                    // setData10Price, and only hideLoading runs.
                                    String allBuy = loadTenPriceResponePairs.first.getNdata();
                                    String allSell = loadTenPriceResponePairs.second.getNdata();
                                    // Each side is one string of entries separated by "OH"; each
                                    // entry is "price:volume" with a trailing "S" on the volume.
                                    String[] allBuyArr = allBuy.split("OH");
                                    String[] allSellArr = allSell.split("OH");

                                    List<String> xBuy = new ArrayList<>();
                                    List<String> yBuy = new ArrayList<>();
                                    List<String> xSell = new ArrayList<>();
                                    List<String> ySell = new ArrayList<>();
                                    // Running totals of buy and sell volume. They are accumulated
                                    // as int, so they sum only the entries that parsed.
                                    int tongKLMua = 0;
                                    int tongKLBan = 0;
                                    // Each entry is parsed on its own, so a malformed one is
                                    // skipped and the rest still reach the view. For example,
                                    // "10.5:200S" gives price "10.5" and volume "200" and adds 200
                                    // to tongKLMua. "10.5" with no colon throws on index 1 and is
                                    // dropped.
                                    for (int i = 0; i < allBuyArr.length; i++) {
                                        try{
                                            // The "S" must be stripped before parseInt, or every
                                            // entry would throw and be skipped.
                                            String stcz = allBuyArr[i].split(":")[1].replace("S", "");
                                            int intstcz = Integer.parseInt(stcz);
                                            tongKLMua += intstcz;
                                            yBuy.add(stcz);
                                            // The price is added only after the volume parses, so
                                            // xBuy and yBuy stay the same length and
                                            // index-aligned.
                                            xBuy.add(allBuyArr[i].split(":")[0]);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    for (int i = 0; i < allSellArr.length; i++) {
                                        try {
                                            // Same parsing as the buy side, but failures here are
                                            // swallowed with no stack trace.
                                            String stcz = allSellArr[i].split(":")[1].replace("S", "");
                                            int intstcz = Integer.parseInt(stcz);

                                            tongKLBan += intstcz;

                                            ySell.add(stcz);
                                            xSell.add(allSellArr[i].split(":")[0]);
                                        }catch (Exception e){

                                        }

                                    }
                                    // The lists are in server order, and the totals cover only
                                    // entries that were added to the lists.
                                    getMvpView().setData10Price(yBuy, ySell, xBuy, xSell, tongKLMua, tongKLBan);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If the Throwable has no message, getMessage() returns null and
                                // is passed on to the view as it is.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        })
        );
    }

    @Override
    public void onSocketTenPrice() {
        // getListSymbolPS re-reads and re-splits the stored string on every use, both for the loop
        // bound and for each get.
        for (int i = 0; i < getListSymbolPS().size(); i++) {
            // Event names are built per symbol, with "_B_NDATA" for the buy side and "_S_NDATA"
            // for the sell side.
            MainBottomNav.mSocket.on("REALTIME_3211_" + getListSymbolPS().get(i) + "_B_NDATA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        Log.e("_B_NDATA", args[0].toString());
                        // Unlike load10Price, one malformed entry aborts the whole update: the
                        // outer catch skips setUpdateTenPriceBuy for that message.
                        String[] allBuyArr = args[0].toString().split("OH");

                        List<String> x = new ArrayList<>();
                        List<String> y = new ArrayList<>();
                        for (int i = 0; i < allBuyArr.length; i++) {
                            x.add(allBuyArr[i].split(":")[0]);
                            y.add(allBuyArr[i].split(":")[1]);
                        }
                        // The sum is a Double here, not an int. "S" is stripped both for the sum
                        // and in the stored y values, so the view gets bare numbers. For example,
                        // y "300S" becomes "300" and adds 300.0 to sum.
                        Double sum = 0d;
                        for (int i = 0; i < allBuyArr.length; i++) {
                            // Double.valueOf of the stripped volume throws NumberFormatException
                            // on non-numeric text, which drops the whole message.
                            sum += Double.valueOf(y.get(i).replace("S", ""));
                            y.set(i, y.get(i).replace("S", ""));
                        }
                        getMvpView().setUpdateTenPriceBuy(x, y, sum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            MainBottomNav.mSocket.on("REALTIME_3211_" + getListSymbolPS().get(i) + "_S_NDATA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    try {
                        // The sell payload is parsed exactly like the buy payload, even though the
                        // array keeps the name allBuyArr.
                        String[] allBuyArr = args[0].toString().split("OH");

                        List<String> x = new ArrayList<>();
                        List<String> y = new ArrayList<>();
                        for (int i = 0; i < allBuyArr.length; i++) {
                            x.add(allBuyArr[i].split(":")[0]);
                            y.add(allBuyArr[i].split(":")[1]);
                        }
                        Double sum = 0d;
                        for (int i = 0; i < allBuyArr.length; i++) {
                            sum += Double.valueOf(y.get(i).replace("S", ""));
                            y.set(i, y.get(i).replace("S", ""));
                        }

                        // This is the only difference from the buy listener: the result goes to
                        // setUpdateTenPriceSell.
                        getMvpView().setUpdateTenPriceSell(x, y, sum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


    }

    @Override
    public void leaveSymSocket(String sym) {
        // Emits on the "regs" channel with a "leave" action built by CommonUtils. joinSymSocket
        // below sends the same shape with "join".
        MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("leave", sym));
    }

    @Override
    public void joinSymSocket(String sym) {
        MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", sym));
    }

    @Override
    public String getCurrentSym() {
        return currentSymbol;
    }

    @Override
    public void isLoadContinue(boolean isLoadcontinue) {
        this.isLoadcontinue = isLoadcontinue;
    }

    @Override
    public void setPriceToNumberPrice(String price) {
        Log.e("setPriceToNumberPrice", "setPriceToNumberPrice");
        EventBus.getDefault().post(new InfoPsFragmentEventBus(price));
        EventBus.getDefault().post(new EventBusScrollToLongShortBtn());
    }

    @Override
    public void setPriceToNumberPriceFromSocket(String price) {
        EventBus.getDefault().post(new InfoPsFragmentEventBusFromSocket(price));
    }

    @Override
    public void doServerMaxLoan() {
        MaxLoanRequest maxLoanRequest = new MaxLoanRequest();
        maxLoanRequest.setGroup("Q");
        maxLoanRequest.setUser(getDataManager().getUser());
        maxLoanRequest.setSession(getDataManager().getSID());
        MaxLoanRequest.Data data = new MaxLoanRequest.Data();
        data.setType("string");
        data.setCmd("Web.sMaxLoan");
        data.setP1(getDataManager().getAccPS());
        maxLoanRequest.setData(data);
        getCompositeDisposable().add(getDataManager().doServerMaxLoan(maxLoanRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MaxLoanRespone>() {
                    @Override
                    public void accept(MaxLoanRespone maxLoanRespone) throws Exception {
                        // When rc is -1, loading is hidden and the method returns with no message
                        // to the view.
                        if (maxLoanRespone.getRc() == -1) {
                            getMvpView().hideLoading();
                            return;
                        } else if (maxLoanRespone.getRc() == 0) {
                            getMvpView().showMessage("Gói dịch vụ hiện tại chỉ áp dụng hợp tác khi tài sản ròng nhỏ hơn hoặc bằng 1,500,000 VND");
                        } else if (maxLoanRespone.getRc() == 1) {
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
                })
        );
    }

    @Override
    public void getInfoSymPs(String sym) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doSeverDerivativeDetailRespone(sym).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> loadDerivativeDetails) throws Exception {
                        try {
                            // Any exception from the view's setup is swallowed so hideLoading
                            // below still runs.
                            if (loadDerivativeDetails.size() > 0) {
                                getMvpView().setupInfoCurrentSymDefaut(loadDerivativeDetails);
                            }
                        }catch (Exception e){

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
    public void getInfoVN30(String sym) {
        getCompositeDisposable().add(getDataManager()
                .doSeverGetVNIndex(sym).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<List<VnIndexRespone>>() {
                    @Override
                    public void accept(List<VnIndexRespone> vnIndexRespones) throws Exception {
                        if (vnIndexRespones.size() > 0) {
                            getMvpView().setupOtherVN30PS(vnIndexRespones.get(0));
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
    public void loadMarketStatus() {
        getCompositeDisposable().add(
                getDataManager().LoadMarketStatusDataFeed(null, "").subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<List<LoadMarketStatusDataFeedRespone>>() {
                            @Override
                            public void accept(List<LoadMarketStatusDataFeedRespone> loadMarketStatusDataFeedRespones) throws Exception {
                                for (int i = 0; i < loadMarketStatusDataFeedRespones.size(); i++) {
                                    // equals is called on getBoardID(), so an entry with a null
                                    // board ID throws. That error is sent to the error consumer.
                                    if (loadMarketStatusDataFeedRespones.get(i).getBoardID().equals("INDEX")) {
                                        // setMarketStatus is called once per matching entry, in
                                        // list order.
                                        getMvpView().setMarketStatus(loadMarketStatusDataFeedRespones.get(i));
                                    }
                                }
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        })
        );
    }

    @Override
    public void loadAccStatus() {

        // While paused, the view is told to continue without a network call, so whatever drives
        // the next poll keeps running.
        if (!isLoadcontinue) {
            getMvpView().continueLoadAccStatus();
            return;
        }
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
        Log.e("CALL_API", "LoadAccStatus");
        getCompositeDisposable().size();
        getCompositeDisposable().add(getDataManager().doServerAccStatus(accountStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse accountStatusResponse) throws Exception {
                        try {
                            // When rc is -1, the session is ended once. Clearing the SID makes
                            // later calls to loadPortfolioStatus and stcDateTime return early, and
                            // a second -1 response skips cancelSession because the SID is already
                            // empty.
                            if (accountStatusResponse.getRc() == -1) {
                                getMvpView().hideLoading();
                                if (!getDataManager().getSID().equals("")) {
                                    getMvpView().cancelSession();
                                    getDataManager().setSID("");
                                }
                            } else if (accountStatusResponse.getRc() == 0) {
                                getMvpView().onError(accountStatusResponse.getRs());
                            } else if (accountStatusResponse.getRc() == 1) {

                                try {
                                    getMvpView().setDataAccountStatus(accountStatusResponse);
                                    // Market status is refreshed after every successful account
                                    // load. A failure in either call is caught so that
                                    // continueLoadAccStatus still runs.
                                    loadMarketStatus();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getMvpView().continueLoadAccStatus();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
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
    public void loadPortfolioStatus() {

        // Without a session, the method returns before the pause check, so continuePortfolioStatus
        // is not called either.
        if (getDataManager().getSID().equals("")) {
            return;
        }
        if (!isLoadcontinue) {
            getMvpView().continuePortfolioStatus();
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
        Log.e("CALL_API", "PortfolioStatus");
        getCompositeDisposable().add(getDataManager().doServerPortfolioStatus(portfolioStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatusResponse>() {
                    @Override
                    public void accept(PortfolioStatusResponse portfolioStatusResponse) throws Exception {
                        try {
                            if (portfolioStatusResponse.getRc() == 0) {
                                getMvpView().onError(portfolioStatusResponse.getRs());
                            } else if (portfolioStatusResponse.getRc() == 1) {

                                for (int i = 0; i < portfolioStatusResponse.getData().size(); i++) {
                                    // The match uses exact equals, unlike the socket filters,
                                    // which use contains. If no row matches, the view gets nothing
                                    // but is still told to continue.
                                    if (portfolioStatusResponse.getData().get(i).getSymbol().equals(currentSymbol)) {

                                        try {
                                            // If several rows share the symbol, setPortfolioStatus
                                            // is called for each of them in order. An exception
                                            // from one call does not stop the loop.
                                            getMvpView().setPortfolioStatus(portfolioStatusResponse.getData().get(i));
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                // Only rc 1 reaches continuePortfolioStatus. When rc is 0 or on a
                                // network error, it is not called from here.
                                getMvpView().continuePortfolioStatus();
                            }
                        }catch (Exception e){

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
    public void stcDateTime() {

        // Returns without calling continueStcDateTime when there is no session, just like
        // loadPortfolioStatus.
        if (getDataManager().getSID().equals("")) {
            return;
        }
        if (!isLoadcontinue) {
            getMvpView().continueStcDateTime();
            return;
        }
        Log.e("CALL_API", "StcDateTime");
        StcDateTimeRequest data = new StcDateTimeRequest();
        data.setGroup("Q");
        data.setUser(getDataManager().getUser());
        data.setSession(getDataManager().getSID());
        data.setC("M");
        StcDateTimeRequest.Data dataFi = new StcDateTimeRequest.Data();
        dataFi.setType("string");
        dataFi.setCmd("stcDateTime");
        dataFi.setP1("");
        dataFi.setP2("");
        dataFi.setP3("");
        dataFi.setP4("");
        data.setData(dataFi);
        getCompositeDisposable().add(
                getDataManager().stcDateTime(data)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<StcDateTimeRespone>() {
                            @Override
                            public void accept(StcDateTimeRespone stcDateTimeRespone) throws Exception {
                                try {
                                    if (stcDateTimeRespone.getRc() == 0) {
                                        getMvpView().onError(stcDateTimeRespone.getRs());
                                    } else if (stcDateTimeRespone.getRc() == 1) {
                                        // getData() returning null throws here, and the
                                        // surrounding catch swallows it, so PortfolioStatus2 is
                                        // not called.
                                        PortfolioStatus2(stcDateTimeRespone.getData().getSysdate());
                                    }
                                }catch (Exception e){

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                            }
                        })
        );
    }

    @Override
    public void setCurrentSym(String currentSym) {
        this.currentSymbol = currentSym;
    }

    @Override
    public void onSocketPs() {
        for (int i = 0; i < getListSymbolPS().size(); i++) {
            MainBottomNav.mSocket.on("REALTIME_3220_" + getListSymbolPS().get(i) + "_SYM_LASTPRICE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String dataSocket = args[0].toString();
                    // Payloads are pipe-separated. Field 0 holds the value and field 4 the symbol
                    // text. For example, "12.3|a|b|c|SYM1" with currentSymbol "SYM1" sends "12.3"
                    // to the view.
                    String[] dataSocketArr = dataSocket.split("\\|");
                    // A payload with fewer than five fields throws ArrayIndexOutOfBoundsException
                    // inside the listener, because this handler has no try block.
                    if (dataSocketArr[4].contains(currentSymbol)) {
                        getMvpView().updatePriceCurrentSymPS(dataSocketArr[0]);
                        // Each live last price also goes out on the EventBus as a socket-sourced
                        // price event.
                        setPriceToNumberPriceFromSocket(dataSocketArr[0]);

                    }

                }
            });
            MainBottomNav.mSocket.on("REALTIME_3220_" + getListSymbolPS().get(i) + "_SYM_CHANGE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String dataSocket = args[0].toString();
                    String[] dataSocketArr = dataSocket.split("\\|");
                    if (dataSocketArr[4].contains(currentSymbol)) {
                        getMvpView().updateChangeCurrentSymPS(dataSocketArr[0]);
                    }

                }
            });
            MainBottomNav.mSocket.on("REALTIME_3220_" + getListSymbolPS().get(i) + "_SYM_TOTALVOL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String dataSocket = args[0].toString();
                    String[] dataSocketArr = dataSocket.split("\\|");
                    if (dataSocketArr[4].contains(currentSymbol)) {

                        getMvpView().updateTongKLCurrentSymPS(dataSocketArr[0]);

                    }

                }
            });
        }

        // The raw payload string is passed to the view unparsed.
        MainBottomNav.mSocket.on("REALTIME_1101_11_CINDEX", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                args[0].toString();
                getMvpView().updateVN30_index(args[0].toString());
            }
        });

        // A null id means the socket has no active connection yet, so no join is emitted. The
        // listeners above are still registered.
        if (MainBottomNav.mSocket.id() != null) {
            // Joins only currentSymbol, even though listeners were registered for every stored
            // symbol.
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", currentSymbol));
            Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());
        }

    }

    @Override
    public void onSocketMarket() {

        try {
            MainBottomNav.mSocket.on("tradingsesder", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e("tradingsesder", args[0].toString());
                    try {

                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        // Only "INDEX" board messages are forwarded. A missing "id" or "state" key
                        // throws JSONException, which is caught and logged, and the update is
                        // dropped.
                        if (jsonObject.has("boardID")) {
                            if (jsonObject.getString("boardID").equals("INDEX")) {
                                LoadMarketStatusDataFeedRespone loadMarketStatusDataFeedRespone = new LoadMarketStatusDataFeedRespone();
                                loadMarketStatusDataFeedRespone.setId(jsonObject.getInt("id"));
                                loadMarketStatusDataFeedRespone.setState(jsonObject.getString("state"));
                                loadMarketStatusDataFeedRespone.setBoardID(jsonObject.getString("boardID"));
                                getMvpView().setMarketStatus(loadMarketStatusDataFeedRespone);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void PortfolioStatus2(final String sysdate) {
        PortfolioStatus2Request data = new PortfolioStatus2Request();
        data.setGroup("Q");
        data.setUser(getDataManager().getUser());
        data.setSession(getDataManager().getSID());
        data.setC("M");
        PortfolioStatus2Request.Data dataFi = new PortfolioStatus2Request.Data();
        dataFi.setType("string");
        dataFi.setCmd("Web.Portfolio.PortfolioStatus2");
        dataFi.setP1(getDataManager().getAccFT());
        dataFi.setP2("");
        dataFi.setP3("");
        dataFi.setP4("");
        data.setData(dataFi);
        getCompositeDisposable().add(getDataManager()
                .PortfolioStatus2(data)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatus2Respone>() {
                    @Override
                    public void accept(PortfolioStatus2Respone portfolioStatus2Respone) throws Exception {
                        try {


                            if (portfolioStatus2Respone.getRc() == 0) {
                                getMvpView().onError(portfolioStatus2Respone.getRs());
                            } else if (portfolioStatus2Respone.getRc() == 1) {
                                try {
                                    // Every row gets the server date before filtering, so the rows
                                    // that are kept all carry the same sysdate.
                                    for (int j = 0; j < portfolioStatus2Respone.getData().size(); j++) {
                                        portfolioStatus2Respone.getData().get(j).setSystemDate(sysdate);
                                    }
                                    // Drop entries whose end time is "0"
                                    for (int i = 0; i < portfolioStatus2Respone.getData().size(); i++) {
                                        portfolioStatus2Respone.getData().get(i).setSystemDate(sysdate);
                                        // equals is called on getEndTime(), so a null end time
                                        // throws. The inner catch then skips the sort,
                                        // setPortfolioStatus2 and continueStcDateTime.
                                        if(portfolioStatus2Respone.getData().get(i).getEndTime().equals("0")){
                                            portfolioStatus2Respone.getData().remove(i);
                                            // Decrementing after remove keeps the next element
                                            // from being skipped. For example, with end times
                                            // ["0","0","5"], i=0 removes the first row, i goes
                                            // back to -1 then 0, and the second "0" is removed as
                                            // well.
                                            i--;
                                        }
                                    }
                                    // Sorts in place, ascending by the value getDateEndTime
                                    // returns, using its compareTo. This runs after the filter, so
                                    // rows ending in "0" never reach the comparator.
                                    Collections.sort(portfolioStatus2Respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                        @Override
                                        public int compare(PortfolioStatus2Respone.Datum o1, PortfolioStatus2Respone.Datum o2) {
                                            return o1.getDateEndTime().compareTo(o2.getDateEndTime());
                                        }
                                    });


                                    getMvpView().setPortfolioStatus2(portfolioStatus2Respone);
                                    // continueStcDateTime runs only here, after the list is set,
                                    // or from stcDateTime's pause check. A failure anywhere in
                                    // this path leaves it uncalled.
                                    getMvpView().continueStcDateTime();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
