/*
 * Fetches the derivative detail list and per-contract price levels for the view, doing network
 * work on the io scheduler and delivering results on the ui scheduler. onAttach and reloadData
 * both make a first request for a string, strip quotes and square brackets from it, and feed what
 * remains to a second detail request. They differ only in whether the view gets onDataSuccess or
 * onRefreshdata. onClickCallRequest10Price splits a pair of responses into price and volume lists
 * for an IViewDerivative callback. Every subscription, nested ones included, goes into the
 * composite disposable held by BasePresenter.
 */
package vps.smarteasy.ui.Market.Derivative;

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

public class DerivativePresenter<V extends DerivativeMVPView> extends BasePresenter<V>
        implements DerivativeMvpPresenter<V> {

    private List<List<String>> lists;

    @Inject
    public DerivativePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    /**
     * Splits the data manager's symbol string on commas into a new list, so "A,B" gives [A, B].
     * Arrays.asList alone would be fixed-size; copying into an ArrayList lets callers add or
     * remove entries.
     */
    public List<String> getListSymbolPS() { return new ArrayList<>(java.util.Arrays.asList(getDataManager().getListSymbol().split(","))); }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Loading starts as soon as a view attaches. Each string the first request emits starts
        // the detail request below.
        getCompositeDisposable().add(getDataManager()
                .doSeverDerivativeRespone()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String response) throws Exception {
                                   // Removing double quotes and square brackets turns a JSON-like
                                   // array such as ["A","B"] into the plain text A,B that the
                                   // detail request receives; the commas are kept.
                                   response = response.replace("\"", "");
                                   response = response.replace("[","");
                                   response = response.replace("]","");
                                   // The detail request starts inside the first callback and is
                                   // added to the same composite disposable, so disposing that
                                   // composite also stops a detail load still in flight.
                                   getCompositeDisposable().add(getDataManager()
                                           .doSeverDerivativeDetailRespone(response)
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                               @Override
                                               public void accept(List<LoadDerivativeDetail> loadDerivativeDetails) throws Exception {
                                                   // First-load results go to onDataSuccess; reloadData
                                                   // uses onRefreshdata instead.
                                                   getMvpView().onDataSuccess(loadDerivativeDetails);
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   // An error from either request is reported the same
                                                   // way: its message goes to onError, and then the
                                                   // loading indicator is hidden.
                                                   getMvpView().onError(throwable.getMessage());
                                                   getMvpView().hideLoading();
                                               }
                                           }));

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If the first request fails, the chain ends here and no detail
                                // request is made.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }));
    }

    @Override
    public void onClickCallRequest10Price(String isinCode, IViewDerivative iViewDerivative, int vt) {

        // Requests price levels for one isinCode. Results go to the supplied callback rather than
        // to the attached view, while failures still go to the attached view.
        getCompositeDisposable().add(getDataManager().load10PriceDataFeed(isinCode).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Pair<LoadTenPriceRespone, LoadTenPriceRespone>>() {
                    @Override
                    public void accept(Pair<LoadTenPriceRespone, LoadTenPriceRespone> loadTenPriceRespone) throws Exception {
                        try {
                            // The pair's first element feeds the buy lists and its second feeds
                            // the sell lists. Each getNdata string is cut into segments on "OH",
                            // and each segment is read as price:volume.
                            String[] bidQ = loadTenPriceRespone.first.getNdata().split("OH");
                            String[] askQ = loadTenPriceRespone.second.getNdata().split("OH");
                            List<String> price_buy = new ArrayList<>();
                            List<String> volume_buy = new ArrayList<>();
                            List<String> price_sell = new ArrayList<>();
                            List<String> volume_sell = new ArrayList<>();
                            for (int i = 0; i < bidQ.length; i++) {
                                try {
                                    // Example: the segment "100.5:20" gives the price "100.5" and
                                    // the volume "20".
                                    price_buy.add(bidQ[i].split(":")[0]);
                                }catch (Exception e){
                                    volume_buy.add("0");
                                }

                                try {
                                    // A segment with no colon, such as "100.5", has no index 1, so
                                    // the catch adds "0" as its volume.
                                    volume_buy.add(bidQ[i].split(":")[1]);
                                }catch (Exception e){
                                    volume_buy.add("0");
                                }

                            }
                            // On the sell side each segment adds exactly one price and one volume,
                            // so price_sell and volume_sell stay the same length and match by
                            // index.
                            for (int i = 0; i < askQ.length; i++) {
                                try {
                                    price_sell.add(askQ[i].split(":")[0]);
                                }catch (Exception e){
                                    price_sell.add("0");
                                }

                                try {
                                    volume_sell.add(askQ[i].split(":")[1]);
                                }catch (Exception e){
                                    volume_sell.add("0");
                                }

                            }
                            // The caller's vt value is passed back unchanged along with the four
                            // lists.
                            iViewDerivative.onLoadOK(price_buy, price_sell, volume_buy, volume_sell, vt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errors from the request stream reach this point; parsing failures
                        // are handled inside the success consumer above.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void reloadData() {
        // Runs the same two-step request chain as onAttach, adding new subscriptions to the shared
        // composite disposable.
        getCompositeDisposable()
                .add(getDataManager()
                        .doSeverDerivativeRespone()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                                       @Override
                                       public void accept(String response) throws Exception {
                                           // The same quote and bracket stripping as in onAttach,
                                           // so both paths send the detail request identical input
                                           // for the same response.
                                           response = response.replace("\"", "");
                                           response = response.replace("[","");
                                           response = response.replace("]","");
                                           getCompositeDisposable().add(getDataManager()
                                                   .doSeverDerivativeDetailRespone(response)
                                                   .subscribeOn(getSchedulerProvider().io())
                                                   .observeOn(getSchedulerProvider().ui())
                                                   .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                                                       @Override
                                                       public void accept(List<LoadDerivativeDetail> loadDerivativeDetails) throws Exception {
                                                           // Reload results go to onRefreshdata instead of
                                                           // onDataSuccess.
                                                           getMvpView().onRefreshdata(loadDerivativeDetails);
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           getMvpView().onError(throwable.getMessage());
                                                           getMvpView().hideLoading();
                                                       }
                                                   }));
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // As in onAttach, a failed first request ends the chain
                                        // after onError and hideLoading.
                                        getMvpView().onError(throwable.getMessage());
                                        getMvpView().hideLoading();
                                    }
                                }));

    }

}
