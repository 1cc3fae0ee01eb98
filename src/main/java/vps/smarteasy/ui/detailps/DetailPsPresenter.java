/*
 * Fetches price-level data and derivative details through DataManager and hands the parsed results
 * to the attached view. Each public method subscribes to a DataManager stream on the provider's io
 * scheduler, receives results on its ui scheduler, and adds the subscription to the shared
 * CompositeDisposable. doServerLoadStockCodeDataPrivate chains into getDataPSDetail: it fetches
 * the symbol list, stores it, then requests details for those symbols. Every error callback passes
 * the throwable's message to the view, then hides its loading indicator.
 */
package vps.smarteasy.ui.detailps;

import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadTenPriceRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class DetailPsPresenter<V extends DetailPsMvpView> extends BasePresenter<V>
        implements DetailPsMvpPresenter<V> {

    @Inject
    public DetailPsPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void load10Price(String sym) {
        // The stream yields a pair whose first element is parsed as bids and second as asks, each
        // into parallel price and volume lists plus a volume total.
        getCompositeDisposable().add(getDataManager().load10PriceDataFeed(sym)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<LoadTenPriceRespone, LoadTenPriceRespone>>() {
                    @Override
                    public void accept(Pair<LoadTenPriceRespone, LoadTenPriceRespone> loadTenPriceResponeLoadTenPriceResponePair) throws Exception {

                        try {
                            // Entries are separated by "OH"; each entry is "price:volume"
                            String[] dataBid = loadTenPriceResponeLoadTenPriceResponePair.first.getNdata().split("OH");
                            String[] dataAsk = loadTenPriceResponeLoadTenPriceResponePair.second.getNdata().split("OH");

                            List<String> listBidVolume = new ArrayList<>();
                            List<String> listAskVolume = new ArrayList<>();
                            List<String> listBidPrice = new ArrayList<>();
                            List<String> listAskPrice = new ArrayList<>();

                            int totalBid = 0;
                            for (int i = 0; i < dataBid.length; i++) {
                                try {
                                    // For an entry such as "10.5:300S", index 1 gives "300S" and
                                    // stripping S leaves "300" as the volume, while index 0 gives
                                    // "10.5" as the price, so totalBid grows by 300.
                                    String _bid = dataBid[i].split(":")[1].replace("S", "");
                                    String _bidPrice = dataBid[i].split(":")[0];
                                    // Parsing runs before both adds, so an entry with no colon or
                                    // a non-integer volume is skipped whole and the volume and
                                    // price lists keep the same length and order.
                                    totalBid += Integer.parseInt(_bid);
                                    listBidVolume.add(_bid);
                                    listBidPrice.add(_bidPrice);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            int totalAsk = 0;
                            for (int i = 0; i < dataAsk.length; i++) {
                                try {
                                    String _ask = dataAsk[i].split(":")[1].replace("S", "");
                                    String _askPrice = dataAsk[i].split(":")[0];
                                    // Same parsing as the bid loop, but failing entries are
                                    // dropped without logging, which still leaves the ask lists
                                    // aligned.
                                    totalAsk += Integer.parseInt(_ask);
                                    listAskVolume.add(_ask);
                                    listAskPrice.add(_askPrice);
                                } catch (Exception e) {
                                }
                            }
                            // The totals count only entries that parsed, so each equals the sum of
                            // the volume list passed beside it.
                            getMvpView().setData10Price(listBidVolume, listAskVolume, listBidPrice, listAskPrice, totalBid, totalAsk);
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
    public void doServerLoadStockCodeDataPrivate() {
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> listStockCode) throws Exception {
                        try {
                            // Joining turns ["A","B"] into "A,B"; the stored list and the
                            // requested symbols come from the same joined text, so they match.
                            getDataManager().setListSymbol(TextUtils.join(",", listStockCode));
                            // This starts a second, independent subscription whose result reaches
                            // the view through setDataStockPrivate, not here.
                            getDataPSDetail(TextUtils.join(",", listStockCode));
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
    public void getDataPSDetail(String sym) {
        // The symbol string is forwarded unchanged, so it may hold one symbol or a comma-separated
        // list as built in doServerLoadStockCodeDataPrivate.
        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(sym)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> loadDerivativeDetailList) throws Exception {
                        try {
                            // The list goes to the view as received; an exception thrown by the
                            // view is printed here instead of reaching the error consumer.
                            getMvpView().setDataStockPrivate(loadDerivativeDetailList);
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
