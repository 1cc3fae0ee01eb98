/*
 * Presents the new home screen: each public request method asks the DataManager for data, runs the
 * call on the io scheduler, switches back to the ui scheduler, and hands the result to the MVP
 * view or posts it on EventBus. Every subscription is added to the CompositeDisposable kept by
 * BasePresenter, so disposing that container cancels all pending callbacks. Two methods chain a
 * second request inside the first one's success callback: symbols then derivative details, and
 * world indices then domestic indices. A few methods only read or write values held by the
 * DataManager (symbol list, home config, ads JSON) and make no network call.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.text.TextUtils;
import android.util.Pair;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRequest;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRequest;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRespone;
import vps.smarteasy.data.network.model.StocksCodeRespone;
import vps.smarteasy.ui.Account.UpdateAdapterAccEventBus;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus;
import vps.smarteasy.utils.Common;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class HomeNew2Presenter<V extends HomeNew2MvpView> extends BasePresenter<V> implements HomeNew2MvpPresenter<V> {
    /**
     * Dagger builds this through HomeNew2Presenter_Factory; the three dependencies go straight to
     * BasePresenter, which exposes them through the getters used below.
     */
    @Inject
    public HomeNew2Presenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    /**
     * Rebuilds the symbol list from the comma-joined string that getDataPS stores, wrapped in a
     * new ArrayList so callers may modify it; e.g. "A,B" gives [A, B], while an empty stored
     * string gives a one-element list holding "".
     */
    public List<String> getListSymbolPS() { return new ArrayList<>(java.util.Arrays.asList(getDataManager().getListSymbol().split(","))); }

    @Override
    public void getDataPS() {
        // Two chained requests: the symbol list is fetched first, and only on its success are
        // derivative details requested for exactly those symbols, so the details always match the
        // list just stored.
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                               @Override
                               public void accept(List<String> response) throws Exception {
                                   // Joins the symbols with commas, e.g. [X, Y] becomes "X,Y"; the
                                   // same string is both stored and sent, and getListSymbolPS
                                   // splits it back.
                                   String liststring = TextUtils.join(",", response);
                                   // Saved before the detail request starts, so getListSymbolPS
                                   // reflects the new list even if the detail request then fails.
                                   getDataManager().setListSymbol(liststring);
                                   getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(liststring)
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                                          @Override
                                                          public void accept(final List<LoadDerivativeDetail> symList) throws Exception {
                                                              // Only the detail list reaches the view; the symbol
                                                              // list itself is read back through getListSymbolPS.
                                                              getMvpView().setDataPS(symList);
                                                          }
                                                      },
                                                   new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           // Errors from either stage report the message and
                                                           // clear the loading indicator.
                                                           getMvpView().onError(throwable.getMessage());
                                                           getMvpView().hideLoading();
                                                       }
                                                   }));


                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If fetching the symbol list fails, no detail request is made and
                                // the stored symbol string keeps its previous value.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();

                            }
                        }));
    }

    @Override
    public void getDataIndexAll() {
        // Also chained: world indices come first, then the domestic indices, which are placed
        // ahead of the world entries in one list given to the view.
        getCompositeDisposable().add(getDataManager().getworldindexoverview("")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllWordIndex>>() {
                               @Override
                               public void accept(List<LoadAllWordIndex> response) throws Exception {

                                   getCompositeDisposable().add(getDataManager().doSeverGetVNIndex()
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<VnIndexRespone>>() {
                                                          @Override
                                                          public void accept(List<VnIndexRespone> vnRespone) throws Exception {
                                                              // The domestic response is read by position and
                                                              // reordered: element 0 becomes VN Index, 2 VN30
                                                              // Index, 1 HNX Index and 3 Upcom Index, so it must
                                                              // hold at least four entries or get throws
                                                              // IndexOutOfBoundsException, which RxJava passes to
                                                              // the error consumer below.
                                                              List<LoadAllWordIndex> list = new ArrayList<>();

                                                              // getOt accepts either '|' or '@' as separator
                                                              // because '|' is first turned into '@'; e.g. "a|b"
                                                              // and "a@b" both give a and b as the fifth and sixth
                                                              // constructor arguments, while a string with neither
                                                              // separator has no element 1 and throws.
                                                              list.add(new LoadAllWordIndex("VN Index", String.valueOf(vnRespone.get(0).getCIndex()), "", "",
                                                                      vnRespone.get(0).getOt().replace("|", "@").split("@")[0],
                                                                      vnRespone.get(0).getOt().replace("|", "@").split("@")[1],
                                                                      vnRespone.get(0).getTime(),
                                                                      vnRespone.get(0).getColorChange(),
                                                                      "",
                                                                      "",
                                                                      vnRespone.get(0).getStatus(),
                                                                      vnRespone.get(0).getPlusMinus()));
                                                              list.add(new LoadAllWordIndex("VN30 Index", String.valueOf(vnRespone.get(2).getCIndex()), "", "",
                                                                      vnRespone.get(2).getOt().replace("|", "@").split("@")[0],
                                                                      vnRespone.get(2).getOt().replace("|", "@").split("@")[1],
                                                                      vnRespone.get(2).getTime(),
                                                                      vnRespone.get(2).getColorChange(),
                                                                      "",
                                                                      "",
                                                                      vnRespone.get(2).getStatus(),
                                                                      vnRespone.get(2).getPlusMinus()));
                                                              list.add(new LoadAllWordIndex("HNX Index", String.valueOf(vnRespone.get(1).getCIndex()), "", "",
                                                                      vnRespone.get(1).getOt().replace("|", "@").split("@")[0],
                                                                      vnRespone.get(1).getOt().replace("|", "@").split("@")[1],
                                                                      vnRespone.get(1).getTime(),
                                                                      vnRespone.get(1).getColorChange(),
                                                                      "",
                                                                      "",
                                                                      vnRespone.get(1).getStatus(),
                                                                      vnRespone.get(1).getPlusMinus()));
                                                              list.add(new LoadAllWordIndex("Upcom Index", String.valueOf(vnRespone.get(3).getCIndex()), "", "",
                                                                      vnRespone.get(3).getOt().replace("|", "@").split("@")[0],
                                                                      vnRespone.get(3).getOt().replace("|", "@").split("@")[1],
                                                                      vnRespone.get(3).getTime(),
                                                                      vnRespone.get(3).getColorChange(),
                                                                      "",
                                                                      "",
                                                                      vnRespone.get(3).getStatus(),
                                                                      vnRespone.get(3).getPlusMinus()));
                                                              // World indices follow the four domestic rows,
                                                              // keeping the domestic ones at the top of the list.
                                                              list.addAll(response);
                                                              getMvpView().onDataIndexSuccess(list);
                                                              getMvpView().hideLoading();
                                                          }
                                                      },
                                                   new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           throwable.getMessage();
                                                           // A failure of the domestic request only clears the
                                                           // loading indicator, so nothing from this call
                                                           // reaches the view.
                                                           getMvpView().hideLoading();
                                                       }
                                                   }));


                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If the world index request fails, the domestic request is never
                                // made.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();

                            }
                        }));


    }

    @Override
    public void getTopTrade() {
        // The "2" argument is passed to getTopHome unchanged; the result is a pair of lists given
        // to the view as its first and second arguments.
        getCompositeDisposable().add(getDataManager().getTopHome("2")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<List<DetailStockCodeRespone>, List<DetailStockCodeRespone>>>() {
                               @Override
                               public void accept(Pair<List<DetailStockCodeRespone>, List<DetailStockCodeRespone>> detailStockCodeRespones) throws Exception {
                                   // A null pair leaves the view untouched.
                                   if (detailStockCodeRespones != null) {
                                       getMvpView().setDataTopHone(detailStockCodeRespones.first,
                                               detailStockCodeRespones.second);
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

    @Override
    public void getDataCKao(String month) {

        // Builds the top-trader query from the stored session token and username, asking for five
        // entries for the given period string.
        PostColectTopTraderPeriodRequest request = new PostColectTopTraderPeriodRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setGetcount("5");
        request.setUsername(getDataManager().getUserNameAo());
        request.setPeriod(month);
        getCompositeDisposable().add(getDataManager().postColectTopTraderPeriod(request, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostColectTopTraderPeriodRespone>() {
                               @Override
                               public void accept(PostColectTopTraderPeriodRespone response) throws Exception {
                                   // The view receives this result through the same callback that
                                   // getDataCKaoHD uses.
                                   getMvpView().setDataCKAo1W(response);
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

    @Override
    public void setHomeConfig(String config) {
        // Stores the config string as given; getHomeConfig returns it.
        getDataManager().setConfigHome(config);
    }

    @Override
    public void getAllStockCode() {

        // Caches the full stock code list in the Common singleton rather than sending it to the
        // view; the loading indicator is left as it is in both outcomes.
        getCompositeDisposable().add(getDataManager().getAllStockCode()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<StocksCodeRespone>>() {
                               @Override
                               public void accept(List<StocksCodeRespone> stocksCodeResponeList) throws Exception {
                                   Common.getInstance().setListStockCode(stocksCodeResponeList);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure setListStockCode is not called, so Common keeps
                                // whatever list it already held.
                                getMvpView().onError(throwable.getMessage());
                            }
                        }));
    }

    @Override
    public String getHomeConfig() {
        return getDataManager().getConfigHome();
    }

    @Override
    public void postColectAccountTradingViewStatusRespone() {
        // The outer try catches any exception thrown while building or subscribing the request and
        // only prints it; hideLoading is not called in that case.
        try {
            // Runs only when getSID is non-empty, although the token sent is getSIDAo; an empty
            // SID just clears the loading indicator, and a null SID throws here into the outer
            // catch.
            if (!getDataManager().getSID().equals("")) {
                PostColectAccountTradingViewStatusRequest request = new PostColectAccountTradingViewStatusRequest();
                request.setTokenid(getDataManager().getSIDAo());
                request.setUsername(getDataManager().getUserNameAo());
                // The account field is the user value with the character 8 appended, e.g. user "X"
                // gives "X8".
                request.setAccountget(getDataManager().getUser() + "8");
                getCompositeDisposable().add(getDataManager().postColectAccountTradingViewStatus(request, "")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<PostColectAccountTradingViewStatusRespone>() {
                                       @Override
                                       public void accept(PostColectAccountTradingViewStatusRespone response) throws Exception {
                                           // The raw response goes to the view first, before the
                                           // friend list and the referral event are derived from
                                           // it.
                                           getMvpView().setPostColectAccountTradingViewStatus(response);


                                           // Each follow-up step has its own try, so a missing
                                           // friend list or an empty result does not stop the
                                           // other step or the final hideLoading.
                                           try {

                                               // The friend list arrives as one comma-separated
                                               // string and is stored as an array through
                                               // UtilsKotlinKt.
                                               UtilsKotlinKt.setListFriend(response.getListfriend().split(","));

                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }


                                           try {
                                               // Only the first result entry's two referral counts
                                               // are published, as an UpdateAdapterAccEventBus
                                               // event; an empty result list throws and is just
                                               // printed.
                                               UpdateAdapterAccEventBus updateAdapterAccEventBus = new UpdateAdapterAccEventBus(response.getResult().get(0).getCountrefer(), response.getResult().get(0).getCountrefer_month());
                                               EventBus.getDefault().post(updateAdapterAccEventBus);

                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }

                                           getMvpView().hideLoading();
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On failure nothing is reported to the view; only the
                                        // loading indicator is cleared.
                                        getMvpView().hideLoading();
                                    }
                                }));
            } else {
                getMvpView().hideLoading();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDataCKaoHD(String month) {

        // Unlike getDataCKao, this shows the loading indicator itself and sends an identically
        // built request to postColectTopHopDongPeriod.
        getMvpView().showLoading();
        PostColectTopTraderPeriodRequest request = new PostColectTopTraderPeriodRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setGetcount("5");
        request.setUsername(getDataManager().getUserNameAo());
        request.setPeriod(month);
        getCompositeDisposable().add(getDataManager().postColectTopHopDongPeriod(request, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostColectTopTraderPeriodRespone>() {
                               @Override
                               public void accept(PostColectTopTraderPeriodRespone response) throws Exception {
                                   getMvpView().setDataCKAo1W(response);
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

    @Override
    public void postColectNotify() {
        // The request is built even when the login check below fails; then no request is made and
        // the loading indicator is not touched.
        PostColectNotifyRequest postColectNotifyRequest = new PostColectNotifyRequest();
        postColectNotifyRequest.setTokenid(getDataManager().getSIDAo());
        postColectNotifyRequest.setUsername(getDataManager().getUserNameAo());
        if (UtilsKotlinKt.getCheckLoginAo()) {
            getCompositeDisposable().add(getDataManager().postColectNotify(postColectNotifyRequest, "")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectNotifyRespone>() {
                                   @Override
                                   public void accept(PostColectNotifyRespone response) throws Exception {
                                       try {
                                           int numberNotification = 0;
                                           // Counts the entries whose status is 0; e.g. statuses
                                           // 0, 1, 0 give a count of 2, posted as the string "2".
                                           for (int i = 0; i < response.getResult().size(); i++) {
                                               if (response.getResult().get(i).getStatus() == 0) {
                                                   numberNotification = numberNotification + 1;
                                               }
                                           }

                                           // The count goes out on EventBus rather than to the
                                           // view. A null result list throws inside the try and is
                                           // ignored, so no count event is posted but hideLoading
                                           // still runs.
                                           NotificationUpdateCountEventBus notificationUpdateCountEventBus = new NotificationUpdateCountEventBus(String.valueOf(numberNotification));
                                           EventBus.getDefault().post(notificationUpdateCountEventBus);

                                       } catch (Exception ignored) {
                                       }


                                       getMvpView().hideLoading();
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure only hideLoading has an effect; nothing is shown
                                    // to the user.
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;

                                        anError.getErrorCode();

                                    }
                                    throwable.getMessage();
                                    getMvpView().hideLoading();
                                }
                            }));
        }
    }

    @Override
    public void loadMarketStatus() {

        // Requests the market status feed with a null first argument and an empty second one, and
        // passes the returned list to the view unchanged.
        getCompositeDisposable().add(getDataManager().LoadMarketStatusDataFeed(null,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadMarketStatusDataFeedRespone>>() {
                               @Override
                               public void accept(List<LoadMarketStatusDataFeedRespone> loadMarketStatusDataFeedRespones) throws Exception {
                                   getMvpView().setMarketStatus(loadMarketStatusDataFeedRespones);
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

    @Override
    public List<CheckVersionRespone.HomeBanner> getListAds() {
        try {
            // Parses the ads JSON held by the DataManager into banner objects; any exception
            // returns null, and Gson also returns null for a null string, so callers must handle
            // null.
            String strAds = getDataManager().getAdsData();
            Gson gson = new Gson();
            List<CheckVersionRespone.HomeBanner> adsList = gson.fromJson(strAds, new TypeToken<List<CheckVersionRespone.HomeBanner>>() {
            }.getType());
            return adsList;
        } catch (Exception e) {
            return null;
        }
    }
}
