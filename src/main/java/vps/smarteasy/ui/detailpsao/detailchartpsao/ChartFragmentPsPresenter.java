/*
 * Loads the chart fragment's data. Each method builds a request from the stored Ao session id and
 * username plus the given account, runs it on the io scheduler and delivers the result on the ui
 * scheduler. On success the response goes to the view and loading is then hidden; an error only
 * hides loading. Subscriptions are added to the CompositeDisposable passed to BasePresenter.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostColectAccountNavHisRequest;
import vps.smarteasy.data.network.model.PostColectAccountNavHisRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRequest;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class ChartFragmentPsPresenter<V extends ChartFragmentPsAoMvpView> extends BasePresenter<V> implements ChartFragmentPsAoMvpPresenter<V> {

    @Inject
    public ChartFragmentPsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadChart(String acc, String username) {
        try {
            // An empty Ao session id skips the request and only hides loading, so the view receives
            // no data.
            if (getDataManager().getSIDAo().equals("")) {
                getMvpView().hideLoading();
                return;
            }
            PostColectAccountNavHisRequest postColectAccountNavHisRequest = new PostColectAccountNavHisRequest();
            // The request uses the SIDAo token and Ao username checked above; the username
            // parameter is not sent.
            postColectAccountNavHisRequest.setTokenid(getDataManager().getSIDAo());
            postColectAccountNavHisRequest.setUsername(getDataManager().getUserNameAo());
            postColectAccountNavHisRequest.setAccountget(acc);
            // Because results are observed on the ui scheduler, setUpViewChart touches the chart
            // on the main thread; the second argument to the data manager is an empty string.
            getCompositeDisposable().add(getDataManager().postColectAccountNavHis(postColectAccountNavHisRequest, "").subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<PostColectAccountNavHisRespone>() {
                @Override
                public void accept(PostColectAccountNavHisRespone postColectAccountNavHisRespone) throws Exception {
                    // The chart is drawn before loading is hidden.
                    getMvpView().setUpViewChart(postColectAccountNavHisRespone);
                    getMvpView().hideLoading();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On error the view receives no data and the chart stays as it was.
                    getMvpView().hideLoading();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postColectAccountTradingViewStatusRespone(String acc) {
        try {
            // Same guard as loadChart: with no Ao session id, no request is made.
            if (getDataManager().getSIDAo().equals("")) {
                getMvpView().hideLoading();
                return;
            }

            PostColectAccountTradingViewStatusRequest postColectAccountTradingViewStatusRequest = new PostColectAccountTradingViewStatusRequest();
            postColectAccountTradingViewStatusRequest.setTokenid(getDataManager().getSIDAo());
            postColectAccountTradingViewStatusRequest.setUsername(getDataManager().getUserNameAo());
            // The fragment passes its accget field here, not acc.
            postColectAccountTradingViewStatusRequest.setAccountget(acc);
            getCompositeDisposable().add(getDataManager().postColectAccountTradingViewStatus(postColectAccountTradingViewStatusRequest, "").subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<PostColectAccountTradingViewStatusRespone>() {
                @Override
                public void accept(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone) throws Exception {
                    getMvpView().setPostColectAccountTradingViewStatus(postColectAccountTradingViewStatusRespone);
                    getMvpView().hideLoading();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On error the status text views keep their previous content.
                    getMvpView().hideLoading();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
