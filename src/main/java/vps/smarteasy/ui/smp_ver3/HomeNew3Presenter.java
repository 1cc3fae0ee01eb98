/*
 * Drives a home screen. It loads domestic and world index overviews, index charts, derivative
 * details, account status, notification counts, top-trader data and champion data, and sends each
 * result either to the view or out on EventBus. Each request subscribes on the io scheduler,
 * observes on the ui scheduler and adds its Disposable to the shared CompositeDisposable, so
 * disposing that composite cancels all pending work. Two loads are chained, with the second
 * request made inside the first one's success handler. The stored SID links clearInfoWhenLogout to
 * the account-status call, and onSocketIndex attaches realtime index listeners to the socket held
 * by MainBottomNav.
 */
package vps.smarteasy.ui.smp_ver3;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CacheChampionRequest;
import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRequest;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.GetchartWorldRespone;
import vps.smarteasy.data.network.model.GetchartdataotherindexRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRequest;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.ui.Account.UpdateAdapterAccEventBus;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * V is the concrete view type implementing HomeNew3MvpView; results reach that view only through
 * getMvpView() from BasePresenter.
 */
public class HomeNew3Presenter<V extends HomeNew3MvpView> extends BasePresenter<V> implements  HomeNew3MvpPresenter<V>{

    /**
     * Dagger builds this through the generated factory. The three collaborators go to
     * BasePresenter, which exposes them as getDataManager(), getSchedulerProvider() and
     * getCompositeDisposable() to every method below.
     */
    @Inject
    public HomeNew3Presenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    /**
     * Blanking the SID makes postColectAccountTradingViewStatusRespone return early, because that
     * method skips its request when getSID() equals the empty string.
     */
    @Override
    public void clearInfoWhenLogout() {
        getDataManager().setSID("");
    }

    /**
     * Loads two lists in sequence: first the world index overview, then, inside its success
     * handler, the domestic index list. Both are merged into one list for setDataAllIndex. If the
     * world request fails, the domestic request is never made.
     */
    @Override
    public void getAllDataIndex() {
        getCompositeDisposable().add(getDataManager().getworldindexoverview("")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllWordIndex>>() {
                    @Override
                    public void accept(List<LoadAllWordIndex> loadAllWordIndex) throws Exception {

                        // This nested subscription starts only once the world list has arrived,
                        // and its Disposable joins the same composite as the outer one.
                        getCompositeDisposable().add(getDataManager().doSeverGetVNIndex().subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<List<VnIndexRespone>>() {
                                    @Override
                                    public void accept(List<VnIndexRespone> vnIndexRespones) throws Exception {
                                        // The domestic response is read by position: element 0
                                        // becomes "VN Index", 2 becomes "VN30 Index", 1 becomes
                                        // "HNX Index" and 3 becomes "Upcom Index", so the response
                                        // must hold at least four entries in that order. Each Ot
                                        // text has "|" turned into "@" before splitting, so both
                                        // act as separators. An Ot of "1.25|0.5" yields "1.25" and
                                        // "0.5" for the fifth and sixth constructor arguments,
                                        // while an Ot with no separator makes index [1] throw.
                                        List<LoadAllWordIndex> listAllIndex =new ArrayList<>();

                                        // tạo model cho vn index trả về

                                        LoadAllWordIndex indexVN = new LoadAllWordIndex(
                                                        "VN Index",
                                                        String.valueOf(vnIndexRespones.get(0).getCIndex()),
                                                        "",
                                                        "",
                                                        vnIndexRespones.get(0).getOt().replace("|", "@").split("@")[0],
                                                        vnIndexRespones.get(0).getOt().replace("|", "@").split("@")[1],
                                                        vnIndexRespones.get(0).getTime(),
                                                        vnIndexRespones.get(0).getColorChange(),
                                                        "",
                                                        "",
                                                        vnIndexRespones.get(0).getStatus(),
                                                        vnIndexRespones.get(0).getPlusMinus());

                                        // The output order is fixed by these adds: VN Index, VN30,
                                        // HNX, Upcom. This differs from the response order for the
                                        // middle two.
                                        listAllIndex.add(indexVN);

                                        // tạo model cho vn30 index trả về

                                        LoadAllWordIndex vn30 = new LoadAllWordIndex(
                                                "VN30 Index",
                                                String.valueOf(vnIndexRespones.get(2).getCIndex()),
                                                "",
                                                "",
                                                vnIndexRespones.get(2).getOt().replace("|", "@").split("@")[0],
                                                vnIndexRespones.get(2).getOt().replace("|", "@").split("@")[1],
                                                vnIndexRespones.get(2).getTime(),
                                                vnIndexRespones.get(2).getColorChange(),
                                                "",
                                                "",
                                                vnIndexRespones.get(2).getStatus(),
                                                vnIndexRespones.get(2).getPlusMinus());

                                        listAllIndex.add(vn30);

                                        // tạo model cho hnx index trả về

                                        LoadAllWordIndex hnxIndex = new LoadAllWordIndex(
                                                "HNX Index",
                                                String.valueOf(vnIndexRespones.get(1).getCIndex()),
                                                "",
                                                "",
                                                vnIndexRespones.get(1).getOt().replace("|", "@").split("@")[0],
                                                vnIndexRespones.get(1).getOt().replace("|", "@").split("@")[1],
                                                vnIndexRespones.get(1).getTime(),
                                                vnIndexRespones.get(1).getColorChange(),
                                                "",
                                                "",
                                                vnIndexRespones.get(1).getStatus(),
                                                vnIndexRespones.get(1).getPlusMinus());

                                        listAllIndex.add(hnxIndex);


                                        // tạo model cho upcom index trả về

                                        LoadAllWordIndex UpcomIndex = new LoadAllWordIndex(
                                                "Upcom Index",
                                                String.valueOf(vnIndexRespones.get(3).getCIndex()),
                                                "",
                                                "",
                                                vnIndexRespones.get(3).getOt().replace("|", "@").split("@")[0],
                                                vnIndexRespones.get(3).getOt().replace("|", "@").split("@")[1],
                                                vnIndexRespones.get(3).getTime(),
                                                vnIndexRespones.get(3).getColorChange(),
                                                "",
                                                "",
                                                vnIndexRespones.get(3).getStatus(),
                                                vnIndexRespones.get(3).getPlusMinus());

                                        // The world indexes are appended after the four domestic
                                        // rows, so the view gets domestic rows at positions 0 to 3
                                        // followed by the world list in its received order.
                                        listAllIndex.add(UpcomIndex);

                                        // thêm vào model đầy đủ

                                        listAllIndex.addAll(loadAllWordIndex);




                                        /// success
                                        getMvpView().setDataAllIndex(listAllIndex);

                                        // Loading is hidden only after the merged list has been
                                        // handed to the view.
                                        getMvpView().hideLoading();

                                    }
                                }, new Consumer<Throwable>() {
                                    // An exception thrown while building the rows above, such as
                                    // too few entries or a missing separator, is routed by RxJava
                                    // to this handler, which only hides loading and reports
                                    // nothing to the user.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        throwable.getMessage();

                                        getMvpView().hideLoading();

                                    }
                                }));


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure of the world request is shown through onError, unlike a
                        // failure of the domestic request above.
                        getMvpView().onError(throwable.getMessage());

                        getMvpView().hideLoading();

                    }
                }));



    }



    /**
     * Picks the data source by position: 0 and 1 use the domestic chart endpoint, and 2 and 3 use
     * the world chart endpoint. Any other position makes no request. The position is passed back
     * so the view knows which chart to redraw.
     */
    @Override
    public void getChartIndex(String symbol, String resolution, final int positon) {
        if (positon == 0 || positon == 1) {
            getCompositeDisposable().add(getDataManager().getChartIndex(symbol, resolution)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>>() {
                        @Override
                        public void accept(Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>> result) throws Exception {

                            // Success only forwards the pair and the position; loading is hidden
                            // only in the error branch.
                            getMvpView().updateChart(result,positon);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On either branch, an error is reported with its message and loading
                            // is hidden.
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();

                        }
                    }));
        }

        if (positon == 2 || positon == 3) {
            getCompositeDisposable().add(getDataManager().getChartIndexWorld(symbol, resolution)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>>() {
                        @Override
                        public void accept(Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>> result) throws Exception {

                            // The result has the same pair shape as the domestic branch but holds
                            // GetchartWorldRespone elements.
                            getMvpView().updateChart(result,positon);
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

    /**
     * Two-step derivative load: it fetches the symbol list, stores it joined, then requests
     * details for exactly those symbols. The details go out on EventBus rather than to the view,
     * and the refresh indicator is hidden on success and on each failure path.
     */
    @Override
    public void getDataPS() {
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {

                        // The symbols are joined with commas, for example ["AAA","BBB","CCC"]
                        // becomes "AAA,BBB,CCC". This same string is both stored and sent.
                        final String symbols = TextUtils.join(",", strings);

                        // The joined list is stored before the detail request, so it is saved even
                        // if that request fails.
                        getDataManager().setListSymbol(symbols);

                        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(symbols)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                    @Override
                                    public void accept(List<LoadDerivativeDetail> listindex) throws Exception {

                                        // gửi dữ liệu phái sinh qua EventBus

                                        try {
                                            // Subscribers of HomeNew3FragmentEventBus receive the
                                            // derivative rows. Any exception from posting or from
                                            // hideRefresh is swallowed here.
                                            EventBus.getDefault().post(new HomeNew3FragmentEventBus(listindex));

                                            getMvpView().hideRefresh();

                                        } catch (Exception ignored) {

                                        }


                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // If the detail request fails, the message is reported and
                                        // loading and refresh are both cleared.
                                        getMvpView().onError(throwable.getMessage());
                                        getMvpView().hideLoading();
                                        getMvpView().hideRefresh();

                                    }
                                }));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the symbol-list request fails, the same cleanup runs and the detail
                        // request is never made.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                        getMvpView().hideRefresh();

                    }
                })

        );
    }

    /**
     * Fetches the account status for the stored user and hands it to the view. It then stores the
     * friend list and posts referral counts on EventBus.
     */
    @Override
    public void postColectAccountTradingViewStatusRespone() {

        // The outer try covers only building and subscribing. An exception there, such as a null
        // from getSID(), is printed and no request is sent.
        try {

            // An empty SID, as set by clearInfoWhenLogout, ends the call early with loading
            // hidden. The check reads getSID(), while the request token below comes from
            // getSIDAo().
            if (getDataManager().getSID().equals("")) {
                getMvpView().hideLoading();
                return;
            }

            PostColectAccountTradingViewStatusRequest request = new PostColectAccountTradingViewStatusRequest();

            request.setTokenid(getDataManager().getSIDAo());

            request.setUsername(getDataManager().getUserNameAo());
            // The account field is the stored user value with the character "8" appended, so
            // "012345" becomes "0123458".
            request.setAccountget(getDataManager().getUser()+"8");


            getCompositeDisposable().add(getDataManager().postColectAccountTradingViewStatus(request,"")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectAccountTradingViewStatusRespone>() {
                        @Override
                        public void accept(PostColectAccountTradingViewStatusRespone respone) throws Exception {

                            // The view gets the whole response before the two guarded side effects
                            // below, so a failure in either one cannot undo this update.
                            getMvpView().setPostColectAccountTradingViewStatus(respone);

                            // lưu lại danh sách tài khoản bạn bè
                            try {

                                // The friend list arrives as one comma-separated string and is
                                // split into an array, so "a,b" gives ["a","b"]. A null list
                                // throws, and the exception is printed and skipped.
                                UtilsKotlinKt.setListFriend(respone.getListfriend().split(","));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // gửi số lượng refer qua EventBus

                            try {
                                // Referral counts come from the first result entry only. An empty
                                // or null result throws, so the event is not posted, but loading
                                // is still hidden below.
                                EventBus.getDefault().post(new UpdateAdapterAccEventBus(
                                        respone.getResult().get(0).getCountrefer(),
                                        respone.getResult().get(0).getCountrefer_month()
                                ));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure only loading is hidden; no error is shown to the user.
                            getMvpView().hideLoading();
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows loading, requests top-trader data with a count of 20, and hands the response to
     * setDataCKAo1WTopGiaiDau.
     */
    @Override
    public void getDataCKaoHD(String type) {
        getMvpView().showLoading();

        ColectTopTraderPeriod1MTRequest request = new ColectTopTraderPeriod1MTRequest();
        // The count is sent as the string "20", not as a number.
        request.setGetcount("20");

        getCompositeDisposable().add(getDataManager().postColectTopTraderPeriod1MT(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ColectTopTraderPeriod1MTRespone>() {
                    @Override
                    public void accept(ColectTopTraderPeriod1MTRespone respone) throws Exception {
                        getMvpView().setDataCKAo1WTopGiaiDau(respone);
                        getMvpView().hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is reported with its message and loading is hidden.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Counts unread notifications and posts that count on EventBus. The request is built from the
     * stored token and user name before the check, but it is sent only when getCheckLoginAo() is
     * true.
     */
    @Override
    public void postColectNotify() {
        PostColectNotifyRequest request = new PostColectNotifyRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setUsername(getDataManager().getUserNameAo());

        if (UtilsKotlinKt.getCheckLoginAo()) {

            getCompositeDisposable().add(getDataManager().postColectNotify(request, "")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectNotifyRespone>() {
                        @Override
                        public void accept(PostColectNotifyRespone respone) throws Exception {

                            // tính toán số thông báo chưa xem, update _colorico
                            int _colorICO = 0;

                            try
                            {
                                // Counts entries whose status is 0. Statuses [0, 1, 0] give a
                                // count of 2, which is posted as the string "2". A null result
                                // list throws here, the exception is ignored, and no count is
                                // posted.
                                for (int i = 0; i < respone.getResult().size(); i++) {
                                    if (respone.getResult().get(i).getStatus() == 0) {
                                        _colorICO += 1;
                                    }

                                }

                                EventBus.getDefault().post(new NotificationUpdateCountEventBus(String.valueOf(_colorICO)));

                            }
                            catch (Exception ignored) {

                            }

                            // Loading is hidden whether or not the count was posted.
                            getMvpView().hideLoading();


                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ANError) {
                                ((ANError) throwable).getErrorCode();
                            }
                            throwable.getMessage();
                            // On failure nothing is shown to the user; only loading is hidden.
                            getMvpView().hideLoading();

                        }
                    }));
        }
    }

    /**
     * Requests cached champion data with typeget "0" and gives it to setDataCKAo1WTopChuyenGia.
     * Unlike getDataCKaoHD, it does not show loading first but still hides it in both handlers.
     */
    @Override
    public void getDataCKao(String type) {


        CacheChampionRequest request = new CacheChampionRequest();
        request.setTypeget("0");

        getCompositeDisposable().add(getDataManager().getCacheChampion(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CacheChampionRespone>() {
                    @Override
                    public void accept(CacheChampionRespone respone) throws Exception {
                        getMvpView().setDataCKAo1WTopChuyenGia(respone);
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
     * Registers listeners on the shared socket. Events for id 11 (VN30) update row 0 and events for
     * id 10 (VN Index) update row 1 of the first index page for price (CINDEX) and change (OT_CHG);
     * the first argument is 0 in every call. Every call adds another listener, so calling it again
     * repeats the updates.
     */
    @Override
    public void onSocketIndex() {

        // The listener runs each time the socket emits this event and passes args[0] as text. An
        // event with no arguments throws inside the try and is ignored.
        MainBottomNav.mSocket.on("REALTIME_1101_11_CINDEX", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    getMvpView().updateCurrentIndexPrice(0, args[0].toString(), 0);

                    Log.e("VN30-INDEX_REALTIME", args.toString());


                } catch (Exception ignored) {

                }

            }
        });

        // Change events use the same row as the price events for the same id, so a row's price and
        // change are always updated as a pair.
        MainBottomNav.mSocket.on("REALTIME_1101_11_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    getMvpView().updateCurrentIndexChange(0, args[0].toString(), 0);
                } catch (Exception ignored) {

                }
            }
        });

        MainBottomNav.mSocket.on("REALTIME_1101_10_CINDEX", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // The row is fixed by the event name alone, not by anything in the payload.
                    getMvpView().updateCurrentIndexPrice(0, args[0].toString(), 1);

                    Log.e("VNINDEX_REALTIME", args.toString());


                } catch (Exception ignored) {

                }

            }
        });

        MainBottomNav.mSocket.on("REALTIME_1101_10_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    getMvpView().updateCurrentIndexChange(0, args[0].toString(), 1);
                } catch (Exception ignored) {

                }
            }
        });

    }


}
