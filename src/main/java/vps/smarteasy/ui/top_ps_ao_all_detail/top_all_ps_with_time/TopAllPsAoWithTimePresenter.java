/*
 * Loads top-trader rankings and pushes them into the view. Each public method builds a request and
 * subscribes to the matching DataManager call, doing the work on the io scheduler and delivering
 * results on the ui scheduler. It registers the subscription in the CompositeDisposable held by
 * BasePresenter. On success it labels the first three entries "v", "b" and "d", then calls one
 * view setter and hideLoading. On error it passes the throwable's message to onError and also
 * hides loading.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CacheChampionRequest;
import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRequest;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRequest;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class TopAllPsAoWithTimePresenter<V extends TopAllPsAoWithTimeMvpView> extends BasePresenter<V> implements TopAllPsAoWithTimeMvpPresenter<V> {

    @Inject
    public TopAllPsAoWithTimePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Fetches the cached champion list with typeget "0". The period is not put into the request;
     * it only passes through unchanged to setDataCKAoTopChuyenGia.
     */
    @Override
    public void getDataCKaoAll(final String period) {
        CacheChampionRequest request = new CacheChampionRequest();
        request.setTypeget("0");
        // Adding the subscription to the composite lets it be disposed together with the
        // presenter's other subscriptions. The callbacks run on the ui scheduler, so they can call
        // the view directly.
        getCompositeDisposable().add(getDataManager().getCacheChampion(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CacheChampionRespone>() {
                    @Override
                    public void accept(final CacheChampionRespone respone) throws Exception {
                        // Labels the first three entries with "v", "b" and "d". With fewer than
                        // three entries, get throws and the catch swallows it; the view is still
                        // given the data and told to hide loading.
                        try {
                            respone.getData().get(0).setNameTop("v");
                            respone.getData().get(1).setNameTop("b");
                            respone.getData().get(2).setNameTop("d");
                        } catch (Exception ex) {
                        }
                        getMvpView().setDataCKAoTopChuyenGia(respone, period);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // If the throwable has no message, getMessage returns null and onError
                    // receives null.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Requests 20 entries from the 1MT endpoint. The view always receives "1m" as the period,
     * whatever value was passed in.
     */
    @Override
    public void getDataCKaoAllHD(String period) {
        ColectTopTraderPeriod1MTRequest request = new ColectTopTraderPeriod1MTRequest();
        request.setGetcount("20");
        getCompositeDisposable().add(getDataManager().postColectTopTraderPeriod1MT(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ColectTopTraderPeriod1MTRespone>() {
                    @Override
                    public void accept(final ColectTopTraderPeriod1MTRespone respone) throws Exception {
                        // Each of the first three entries is labeled in its own try block, so a
                        // short list still labels the entries it has. For example, with two
                        // entries, indices 0 and 1 get "v" and "b" plus the top icon flag, and
                        // only the third block fails and is skipped.
                        try {
                            respone.getArrdata().get(0).setNameTop("v");
                            respone.getArrdata().get(0).setShowTopIcon(true);
                        } catch (Exception ex) {
                        }
                        try {
                            respone.getArrdata().get(1).setNameTop("b");
                            respone.getArrdata().get(1).setShowTopIcon(true);
                        } catch (Exception ex) {
                        }
                        try {
                            respone.getArrdata().get(2).setNameTop("d");
                            respone.getArrdata().get(2).setShowTopIcon(true);
                        } catch (Exception ex) {
                        }
                        // The view call is guarded too. If setDataCKAoTopGiaiDau throws, the
                        // exception is swallowed and hideLoading is not reached.
                        try {
                            getMvpView().setDataCKAoTopGiaiDau(respone, "1m");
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

    /**
     * Posts a group ranking request carrying the session id and username stored in DataManager, a
     * count of 15, and the given period and group id. The second argument to the DataManager call
     * is an empty string.
     */
    @Override
    public void postColectTopTraderPeriodGroup(final String period, String group_id) {
        PostColectTopTraderPeriodGroupRequest request = new PostColectTopTraderPeriodGroupRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setGetcount("15");
        request.setUsername(getDataManager().getUserNameAo());
        request.setPeriod(period);
        request.setGroup_id(group_id);
        getCompositeDisposable().add(getDataManager().postColectTopTraderPeriodGroup(request,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostColectTopTraderPeriodGroupRespone>() {
                    @Override
                    public void accept(final PostColectTopTraderPeriodGroupRespone respone) throws Exception {
                        // All three labels share one try block. With two results, entries 0 and 1
                        // keep "v" and "b" and the failure on index 2 is swallowed; with no
                        // results, nothing is labeled. Unlike the 1m load, no top icon flag is set
                        // here.
                        try {
                            respone.getResult().get(0).setNameTop("v");
                            respone.getResult().get(1).setNameTop("b");
                            respone.getResult().get(2).setNameTop("d");
                        } catch (Exception ex) {

                        }

                        getMvpView().setDataCKAo1WAllGroup(respone, period);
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
}
