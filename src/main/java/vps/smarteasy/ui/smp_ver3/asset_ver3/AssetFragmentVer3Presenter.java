/*
 * Presenter that fetches asset data from the server and pushes the results to the assets view.
 * loadAccStatus first posts a stcDateTime command through the networking library, stores the
 * returned unit, and only then calls loadAccStatusStart for the account status.
 * loadPortfolioStatus and loadListAccount each send one independent request. Every request takes
 * the user and session from the data manager; the Rx calls run on the io scheduler, deliver on the
 * ui scheduler and are added to the shared composite disposable. Replies are dispatched on rc: 0
 * passes rs to onError, 1 passes the data to the view, and other values are dropped apart from -1
 * in the account status call.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.PortfolioStatusRequest;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class AssetFragmentVer3Presenter<V extends AssetsFragmentVer3MvpView> extends BasePresenter<V> implements AssetsFragmentVer3MvpPresenter<V> {

    /**
     * Dependencies go straight to BasePresenter, which exposes them through getDataManager,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public AssetFragmentVer3Presenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadAccStatus()
    {
        // With an empty SID the method returns before any request, so the view gets no callback at
        // all, not even hideLoading.
        if (getDataManager().getSID().equals("")) return;
        StcDateTimeRequest stcDateTimeRequest = new StcDateTimeRequest();
        stcDateTimeRequest.setGroup("Q");
        stcDateTimeRequest.setUser(getDataManager().getUser());
        stcDateTimeRequest.setSession(getDataManager().getSID());
        stcDateTimeRequest.setC("M");
        StcDateTimeRequest.Data data = new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        stcDateTimeRequest.setData(data);
        // Gson serializes the request and the string is parsed again into a JSONObject because
        // addJSONObjectBody takes that type; on a JSONException the stack trace is printed and
        // jsonObject stays null.
        String storycontent = new Gson().toJson(stcDateTimeRequest);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(storycontent);
        }catch (JSONException incomingMessageException) {
            incomingMessageException.printStackTrace();
        }

        // Posts to the member URL plus handler/core.vpbs and parses the reply body into
        // StcDateTimeRespone.
        AndroidNetworking.post(getDataManager().getUrlMember() + "handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsObject(StcDateTimeRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        // Any exception while handling the reply, such as a failed cast or null
                        // data, is caught and ignored, so the view then gets no callback.
                        try {
                            StcDateTimeRespone stcDateTimeRespone = (StcDateTimeRespone) response;

                            if (stcDateTimeRespone.getRc() == 0)
                            {
                                getMvpView().onError(stcDateTimeRespone.getRs());
                            }
                            else if (stcDateTimeRespone.getRc() == 1)
                            {
                                // The unit goes to the view and into the data manager before the
                                // account status request starts, so loadAccStatusStart runs only
                                // after an rc 1 reply.
                                getMvpView().setUnit(stcDateTimeRespone.getData().getUnit());
                                getDataManager().setUnitPrice(stcDateTimeRespone.getData().getUnit());
                                loadAccStatusStart();
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Network errors are reported to the view and loading is hidden.
                    @Override
                    public void onError(ANError anError) {
                        getMvpView().onError(anError.getMessage());
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * Requests Web.Portfolio.AccountStatus through the data manager's Rx call; loadAccStatus calls
     * it once the unit is stored.
     */
    public void loadAccStatusStart() {

        AccountStatusRequest accountStatusRequest = new AccountStatusRequest();
        accountStatusRequest.setGroup("Q");
        accountStatusRequest.setUser(getDataManager().getUser());
        accountStatusRequest.setSession(getDataManager().getSID());

        AccountStatusRequest.Data data = new AccountStatusRequest.Data();
        data.setType("String");
        data.setCmd("Web.Portfolio.AccountStatus");
        // P1 is the user name with the character 8 appended, for example user abc gives abc8;
        // loadPortfolioStatus builds the same value.
        data.setP1(getDataManager().getUser() + "8");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accountStatusRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerAccStatus(accountStatusRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // rc -1 is checked first and returns early, reporting a fixed session-lost
                    // message and hiding loading.
                    if (response.getRc() == -1) {
                        getMvpView().onError("Mất session vui lòng đăng nhập lại");
                        getMvpView().hideLoading();
                        return;
                    }

                    if (response.getRc() == 0) {
                        getMvpView().onError(response.getRs());
                    } else if (response.getRc() == 1) {
                        getMvpView().setAssetTableData(response);
                    }
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadPortfolioStatus() {
        // Same empty-SID guard as loadAccStatus: no request and no view callback.
        if (getDataManager().getSID().equals("")) return;
        // The try covers building the request and subscribing; errors from the stream itself
        // arrive in the throwable handler instead.
        try {


            PortfolioStatusRequest portfolioStatusRequest = new PortfolioStatusRequest();
            portfolioStatusRequest.setGroup("Q");
            portfolioStatusRequest.setUser(getDataManager().getUser());
            portfolioStatusRequest.setSession(getDataManager().getSID());

            PortfolioStatusRequest.Data data = new PortfolioStatusRequest.Data();
            data.setType("string");
            data.setCmd("Web.Portfolio.PortfolioStatus");
            data.setP1(getDataManager().getUser() + "8");
            data.setP2("");
            data.setP3("");
            data.setP4("");
            portfolioStatusRequest.setData(data);

            getCompositeDisposable().add(getDataManager()
                    .doServerPortfolioStatus(portfolioStatusRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {

                                if (response.getRc() == 0) {
                                    getMvpView().onError(response.getRs());
                                } else if (response.getRc() == 1) {
                                    getMvpView().setPortfolioStatus(response);
                                }
                            },
                            throwable -> {
                                // Unlike the other failure handlers here, this one reports the
                                // message without calling hideLoading.
                                getMvpView().onError(throwable.getMessage());
                            }));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void loadListAccount() {
        AccListRequest accListRequest = new AccListRequest();
        // Uses group B, while the other requests use group Q.
        accListRequest.setGroup("B");
        accListRequest.setUser(getDataManager().getUser());
        accListRequest.setSession(getDataManager().getSID());
        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");

        // The type ends up string when isUserAo is true and cursor otherwise.
        if (getDataManager().isUserAo()) {
            data.setType("string");
        } else {
            data.setType("cursor");
        }

        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accListRequest.setData(data);

        getCompositeDisposable().add(getDataManager().doServerLoadAccList(accListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(accListRespone -> {

                    if (accListRespone.getRc() == 0) {
                        getMvpView().onError(accListRespone.getRs());
                    } else if (accListRespone.getRc() == 1) {
                        // save acc detail;
                        try {
                            // Only entries of type D are kept, in server order, and each one
                            // overwrites the FT and PS account in the data manager, so both end up
                            // holding the last D account; for example D accounts 0001 then 0006
                            // give listAcc [0001, 0006] and FT and PS 0006.
                            List<String> listAcc = new ArrayList<>();
                            for (int i = 0; i < accListRespone.getData().size(); i++) {
                                if (accListRespone.getData().get(i).getType().equals("D")) {
                                    getDataManager().setAccFT(accListRespone.getData().get(i).getAccCode());
                                    getDataManager().setAccPS(accListRespone.getData().get(i).getAccCode());
                                    listAcc.add(accListRespone.getData().get(i).getAccCode());
                                }
                            }

                            // An empty list is passed when no entry has type D.
                            getMvpView().setListAccTopBar(listAcc);
                        }
                        catch (Exception e)
                        {
                            // A null type or null data throws inside the try and is only printed,
                            // so setListAccTopBar is not called.
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));

    }


}
