/*
 * Drives the asset screen's data loading. Each public method builds a request from the user and
 * session id held by the DataManager, sends it, and passes the result to the view. Responses carry
 * an rc code: 0 sends the rs text to onError, 1 is success, and in the account-status call -1 also
 * cancels the session. Any other code leaves the view untouched. loadAccStatus calls
 * loadAccStatusStart only after its own success and after storing the unit price, and
 * doServerLoadStockCodeDataPrivate chains into getDataPSDetail. Rx subscriptions go into the
 * shared CompositeDisposable, but the stcDateTime call uses AndroidNetworking directly and is not
 * added there.
 */
package vps.smarteasy.ui.Deal.asssets;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class AssetFragmentPresenter<V extends AssetFragmentMvpView> extends
        BasePresenter<V> implements AssetFragmentMvpPresenter<V> {

    /**
     * Only hands its dependencies to BasePresenter and keeps no fields of its own, so the state
     * these calls share lives in the DataManager.
     */
    @Inject
    public AssetFragmentPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadListAccount() {
        // Builds a group B ListAccount request for the current user and session, with the four p
        // parameters sent empty.
        AccListRequest sendAccRequest = new AccListRequest();
        sendAccRequest.setGroup("B");
        sendAccRequest.setUser(getDataManager().getUser());
        sendAccRequest.setSession(getDataManager().getSID());
        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");
        // Users for whom isUserAo is true get type string and all others get cursor; either branch
        // overwrites the cursor value set just above.
        if (getDataManager().isUserAo()){
            data.setType("string");
        }
        else {
            data.setType("cursor");
        }
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        sendAccRequest.setData(data);
        getCompositeDisposable().add(getDataManager().doServerLoadAccList(sendAccRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccListRespone>() {
                    @Override
                    public void accept(AccListRespone accountRepone) throws Exception {
                        // rc 0 means the server refused and rs holds its text, rc 1 is success,
                        // and any other code returns without a view call.
                        if (accountRepone.getRc()==0){
                            getMvpView().onError(accountRepone.getRs());
                        }
                        else if(accountRepone.getRc()==1){
                            try {
                                List<String> symbolList = new ArrayList<>();
                                // Only entries of type D are kept, and each one is written to both
                                // AccFT and AccPS, so the last one wins: with X(D), Y(N), Z(D)
                                // both end as Z and the top bar shows [X, Z].
                                for (int i = 0; i < accountRepone.getData().size(); i++) {
                                    if (accountRepone.getData().get(i).getType().equals("D")) {
                                        getDataManager().setAccFT(accountRepone.getData().get(i).getAccCode());
                                        getDataManager().setAccPS(accountRepone.getData().get(i).getAccCode());
                                        symbolList.add(accountRepone.getData().get(i).getAccCode());
                                    }
                                }
                                getMvpView().setListAccTopBar(symbolList);
                            } catch (Exception e) {
                                // Any exception while reading the list, such as a null type, is
                                // only printed, and the top bar is then not updated.
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or mapping failures end here, and loading is hidden as well,
                        // which the success path above never does.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void loadAccStatus() {
        // Without a session id no request is sent and the view is not notified.
        if (getDataManager().getSID().equals("")) {
           return;
        } else {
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
            // The request goes through Gson to a JSON string and then into a JSONObject because
            // addJSONObjectBody takes a JSONObject; a parse failure is only printed.
            Gson gson = new Gson();
            String json = gson.toJson(stcDateTimeRequest);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent through AndroidNetworking rather than the DataManager, so this request is not
            // held in the CompositeDisposable.
            AndroidNetworking.post(getDataManager().getUrlMember() + "handler/core.vpbs")
                    .addJSONObjectBody(jsonObject)
                    .build()
                    .getAsObject(StcDateTimeRespone.class, new ParsedRequestListener() {

                        @Override
                        public void onResponse(Object response) {
                            try {
                                // Any exception here, including a failed cast or a null data
                                // block, is dropped without logging.
                                StcDateTimeRespone stchKQRespone = (StcDateTimeRespone) response;
                                if (stchKQRespone.getRc()==0) {
                                     getMvpView().onError(stchKQRespone.getRs());
                                }else if(stchKQRespone.getRc()==1) {
                                    // The unit is stored in the DataManager as well as shown
                                    // before the account-status request starts, so later readers
                                    // of the unit price see this value.
                                    getMvpView().setUnit(stchKQRespone.getData().getUnit());
                                    getDataManager().setUnitPrice(stchKQRespone.getData().getUnit());
                                    loadAccStatusStart();
                                }
                            } catch (Exception e) {
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Any exception thrown while reporting the error is ignored.
                                getMvpView().onError(anError.getMessage());
                            } catch (Exception e) {

                            }
                        }

                    });

        }

    }

    @Override
    public void doServerLoadStockCodeDataPrivate(){
        // Loads the symbol list, then sends it as one string to getDataPSDetail.
        getCompositeDisposable().add(getDataManager().getSymList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> symbolList) throws Exception {
                        try {
                            // The list is passed in its toString form; for an ArrayList holding A
                            // and B that is "[A, B]", with the brackets and space included.
                            getDataPSDetail(symbolList.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    // The message is passed on as is and may be null.
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void getDataPSDetail(String symbolList) {
        // The whole symbol string goes into one derivative-detail request, and the resulting list
        // is handed to setDataStockPrivate unchanged.
        getCompositeDisposable().add(getDataManager().doSeverDerivativeDetailRespone(symbolList)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadDerivativeDetail>>() {
                    @Override
                    public void accept(List<LoadDerivativeDetail> serverPSLists) throws Exception {
                        try {
                            getMvpView().setDataStockPrivate(serverPSLists);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Requests Web.Portfolio.AccountStatus for the current session. loadAccStatus calls it after
     * storing the unit price, and it is also public, so it can be called on its own.
     */
    public void loadAccStatusStart() {
        AccountStatusRequest assetsRequest = new AccountStatusRequest();
        assetsRequest.setGroup("Q");
        assetsRequest.setUser(getDataManager().getUser());
        assetsRequest.setSession(getDataManager().getSID());
        AccountStatusRequest.Data dataRequest = new AccountStatusRequest.Data();
        dataRequest.setType("String");
        dataRequest.setCmd("Web.Portfolio.AccountStatus");
        // p1 is the user name with the character 8 appended; for example, user abc gives abc8.
        dataRequest.setP1(getDataManager().getUser() + "8");
        dataRequest.setP2("");
        dataRequest.setP3("");
        dataRequest.setP4("");
        assetsRequest.setData(dataRequest);

        getCompositeDisposable().add(getDataManager().doServerAccStatus(assetsRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AccountStatusResponse>() {
                    @Override
                    public void accept(AccountStatusResponse assetsRespone) throws Exception {
                        // For rc -1, the fixed message is shown, loading is hidden, and then the
                        // view's CancelSession is called.
                        if (assetsRespone.getRc()==-1){
                            getMvpView().onError("Mất session vui lòng đăng nhập lại");
                            getMvpView().hideLoading();
                            getMvpView().CancelSession();
                        }else if (assetsRespone.getRc()==0){
                            getMvpView().onError(assetsRespone.getRs());
                        } else if (assetsRespone.getRc()==1) {
                            // On success the whole response goes to the view, and hideLoading is
                            // not called here.
                            getMvpView().setAssetTableData(assetsRespone);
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
