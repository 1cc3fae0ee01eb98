/*
 * Fetches an account's trade history for the last seven days and hands it to the view.
 * loadListData builds a request from the stored session token and username, a from-date seven days
 * back and a to-date of today, both as yyyyMMdd. The call runs on the io scheduler, and the result
 * or error message is delivered on the ui scheduler. The subscription is added to the
 * CompositeDisposable held by the base presenter.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostColectTradingHisRequest;
import vps.smarteasy.data.network.model.PostColectTradingHisRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class HistoryTradeAoPresenter<V extends HistoryTradeAoMvpView> extends BasePresenter<V>
        implements HistoryTradeAoFragmentMvpPresenter<V> {
    @Inject
    public HistoryTradeAoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadListData(String acc) {
        try {

            PostColectTradingHisRequest postColectTradingHisRequest = new PostColectTradingHisRequest();
            postColectTradingHisRequest.setTokenid(getDataManager().getSIDAo());
            postColectTradingHisRequest.setUsername(getDataManager().getUserNameAo());
            postColectTradingHisRequest.setAccount(acc);

            // The from-date is seven days before now in local time; on day 10 of a month it gives
            // day 3, and on day 3 Calendar.add rolls back into the previous month. If this block
            // fails, fromdate stays unset and the request is still sent.
            try {
                String formattedDate = "";
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, -7);
                formattedDate = df.format(cal.getTime());
                postColectTradingHisRequest.setFromdate(formattedDate);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String day_now = new SimpleDateFormat("yyyyMMdd").format(new Date());
            postColectTradingHisRequest.setTodate(day_now);

            getCompositeDisposable().add(getDataManager()
                    .postColectTradingHisByAcc(postColectTradingHisRequest, "")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectTradingHisRespone>() {
                        @Override
                        public void accept(PostColectTradingHisRespone responses) throws Exception {
                            // hideLoading follows the delivery on both the success and the error
                            // path.
                            getMvpView().setupHistoryData(responses);
                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().onError(throwable.getMessage());
                            getMvpView().hideLoading();
                        }
                    }));

        } catch (Exception ex) {
            // Catches failures while building the request, such as the data manager lookups;
            // errors from the call itself go to the error consumer above.
            ex.printStackTrace();
        }
    }
}
