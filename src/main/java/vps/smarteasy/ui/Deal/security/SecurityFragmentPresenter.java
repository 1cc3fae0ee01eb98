/*
 * Requests the portfolio status for the current user and session and passes the result to the
 * attached view. The request is built from values held by the DataManager, sent on the io
 * scheduler, and handled on the ui scheduler. The subscription is added to the shared
 * CompositeDisposable.
 */
package vps.smarteasy.ui.Deal.security;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PortfolioStatusRequest;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class SecurityFragmentPresenter<V extends SecurityFragmentMvpView> extends BasePresenter<V> implements SecurityFragmentMvpPresenter<V> {
    @Inject
    public SecurityFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPortfolioStatus() {
        try {
            // When the stored session id is empty, no request is built and the view gets no
            // callback.
            if (getDataManager().getSID().equals("")) {
            } else {
                PortfolioStatusRequest portfolioStatusRequest = new PortfolioStatusRequest();
                portfolioStatusRequest.setGroup("Q");
                portfolioStatusRequest.setUser(getDataManager().getUser());
                portfolioStatusRequest.setSession(getDataManager().getSID());
                PortfolioStatusRequest.Data data = new PortfolioStatusRequest.Data();
                data.setType("string");
                data.setCmd("Web.Portfolio.PortfolioStatus");
                // p1 is the user name with "8" appended.
                data.setP1(getDataManager().getUser() + "8");
                data.setP2("");
                data.setP3("");
                data.setP4("");
                portfolioStatusRequest.setData(data);

                // Work runs on the io scheduler and the callbacks on the ui scheduler, so the view
                // is updated on the main thread. Adding the subscription to the composite lets
                // BasePresenter dispose it along with the others.
                getCompositeDisposable().add(getDataManager()
                        .doServerPortfolioStatus(portfolioStatusRequest)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<PortfolioStatusResponse>() {
                            @Override
                            public void accept(PortfolioStatusResponse portfolioStatusResponse) throws Exception {
                                // rc 0 passes the rs text to onError, rc 1 fills the table, and
                                // any other rc value is ignored.
                                if (portfolioStatusResponse.getRc() == 0) {
                                    getMvpView().onError(portfolioStatusResponse.getRs());

                                } else if (portfolioStatusResponse.getRc() == 1) {
                                    getMvpView().setPortfolioStatus(portfolioStatusResponse);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network or parsing failure reaches the view as its message
                                // only.
                                getMvpView().onError(throwable.getMessage());
                            }
                        }));
            }

        } catch (Exception ex) {
            // Only exceptions thrown while building or subscribing are caught here, since later
            // failures go to the error consumer.
            ex.printStackTrace();
        }

    }
}
