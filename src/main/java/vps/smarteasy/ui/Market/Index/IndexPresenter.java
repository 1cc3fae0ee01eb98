/*
 * Fetches index quotes and related data and reports them to the attached view. loadIndex,
 * loadIndexRefresh and loadDataIndex2 each chain two requests. When the first list arrives, the VN
 * index list is fetched, and four of its entries become fixed rows placed ahead of the first list.
 * Each request runs on the io scheduler, reports on the ui scheduler, and is added to the shared
 * composite disposable. ListFuncWebtrade needs a session id from the data manager and stores a
 * successful response in the Common singleton, while getchartdataotherindex reports its failures
 * to the view.
 */
package vps.smarteasy.ui.Market.Index;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.GetchartdataotherindexRespone;
import vps.smarteasy.data.network.model.ListFuncWebtradeRequest;
import vps.smarteasy.data.network.model.ListFuncWebtradeRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.Common;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * The type parameter lets this presenter serve any view that extends IndexMVPView. The constructor
 * passes the data manager, schedulers and composite disposable to BasePresenter, whose accessors
 * every method here uses.
 */
public class IndexPresenter <V extends IndexMVPView> extends BasePresenter<V> implements IndexMVPPresenter<V> {

    @Inject
    public IndexPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Only delegates to the base class. Attaching starts no request, so the screen has to call one
     * of the load methods.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

    }

    /**
     * The view gets rows through onDataIndexSuccess only when both requests succeed. The second
     * request does not start until the first list has arrived, so the two never run at the same
     * time.
     */
    @Override
    public void loadIndex() {
        //      call api
        getCompositeDisposable().add(getDataManager().doServerLoadAllWordIndex()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllWordIndex>>() {
                               @Override
                               public void accept(List<LoadAllWordIndex> loadAllWordIndexList) throws Exception {

                                   // The second request is nested inside the first consumer so
                                   // that the first list is still in scope when the index list
                                   // arrives. Its subscription goes into the same composite
                                   // disposable.
                                   getCompositeDisposable().add(getDataManager()
                                           .doSeverGetVNIndex()
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<VnIndexRespone>>() {
                                               @Override
                                               public void accept(List<VnIndexRespone> data2) throws Exception {
                                                   // A new list is built for each response, so each
                                                   // delivery hands the view a fresh list rather than
                                                   // one the presenter keeps changing.
                                                   List<LoadAllWordIndex> wordIndex = new ArrayList<>();

                                                   wordIndex.add(new LoadAllWordIndex("VN Index", data2.get(0).getCIndex() + "","","", data2.get(0).getOt().replace("|", "@").split("@")[0] , data2.get(0).getOt().replace("|", "@").split("@")[1] , data2.get(0).getTime(), data2.get(0).getColorChange(),"","", data2.get(0).getStatus(), data2.get(0).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("VN30 Index", data2.get(2).getCIndex() + "","","",data2.get(2).getOt().replace("|", "@").split("@")[0] , data2.get(2).getOt().replace("|", "@").split("@")[1], data2.get(2).getTime(), data2.get(2).getColorChange(),"","",data2.get(2).getStatus(), data2.get(2).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("HNX Index", data2.get(1).getCIndex() + "","","", data2.get(1).getOt().replace("|", "@").split("@")[0] , data2.get(1).getOt().replace("|", "@").split("@")[1] , data2.get(1).getTime(), data2.get(1).getColorChange(),"","", data2.get(1).getStatus(),data2.get(1).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("Upcom Index", data2.get(3).getCIndex() + "","","",data2.get(3).getOt().replace("|", "@").split("@")[0] , data2.get(3).getOt().replace("|", "@").split("@")[1], data2.get(3).getTime(), data2.get(3).getColorChange(),"","",data2.get(3).getStatus(), data2.get(3).getPlusMinus()));
                                                   // The list given to the view holds these four rows
                                                   // at positions 0 to 3, followed by the first list in
                                                   // its own order.
                                                   wordIndex.addAll(loadAllWordIndexList);

                                                   getMvpView().onDataIndexSuccess(wordIndex);
                                                   getMvpView().hideLoading();

                                               }
                                           }, new Consumer<Throwable>() {
                                               // A failure of the second request, including an
                                               // exception while the rows are built, only hides the
                                               // loading indicator. onError is not called and the
                                               // view receives no rows.
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   throwable.getMessage();
                                                    getMvpView().hideLoading();
                                               }
                                           }));

                               }
                           }, new Consumer<Throwable>() {
                               // A failure of the first request reports its message through
                               // onError, and the second request is never started.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   getMvpView().onError(throwable.getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));

    }

    /**
     * Runs the same two-step load and builds the same rows as loadIndex, but hands the combined
     * list to onRefreshIndex instead of onDataIndexSuccess.
     */
    @Override
    public void loadIndexRefresh() {
        //      call api
        getCompositeDisposable().add(getDataManager().doServerLoadAllWordIndex()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllWordIndex>>() {
                               @Override
                               public void accept(List<LoadAllWordIndex> loadAllWordIndexList) throws Exception {

                                   getCompositeDisposable().add(getDataManager()
                                           .doSeverGetVNIndex()
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<VnIndexRespone>>() {
                                               @Override
                                               public void accept(List<VnIndexRespone> data2) throws Exception {
                                                   data2.size();
                                                   List<LoadAllWordIndex> wordIndex = new ArrayList<>();

                                                   // Uses the same entry order 0, 2, 1, 3 and the same
                                                   // ot splitting as loadIndex, so it also needs four
                                                   // entries and a separator in each ot text.
                                                   wordIndex.add(new LoadAllWordIndex("VN Index", data2.get(0).getCIndex() + "","","", data2.get(0).getOt().replace("|", "@").split("@")[0] , data2.get(0).getOt().replace("|", "@").split("@")[1] , data2.get(0).getTime(), data2.get(0).getColorChange(),"","", data2.get(0).getStatus(),data2.get(0).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("VN30 Index", data2.get(2).getCIndex() + "","","",data2.get(2).getOt().replace("|", "@").split("@")[0] , data2.get(2).getOt().replace("|", "@").split("@")[1], data2.get(2).getTime(), data2.get(2).getColorChange(),"","",data2.get(2).getStatus(),data2.get(2).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("HNX Index", data2.get(1).getCIndex() + "","","", data2.get(1).getOt().replace("|", "@").split("@")[0] , data2.get(1).getOt().replace("|", "@").split("@")[1] , data2.get(1).getTime(), data2.get(1).getColorChange(),"","", data2.get(1).getStatus(),data2.get(1).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("Upcom Index", data2.get(3).getCIndex() + "","","",data2.get(3).getOt().replace("|", "@").split("@")[0] , data2.get(3).getOt().replace("|", "@").split("@")[1], data2.get(3).getTime(), data2.get(3).getColorChange(),"","",data2.get(3).getStatus(),data2.get(3).getPlusMinus()));
                                                   wordIndex.addAll(loadAllWordIndexList);

                                                   getMvpView().onRefreshIndex(wordIndex);
                                                   getMvpView().hideLoading();

                                               }
                                           }, new Consumer<Throwable>() {
                                               // As in loadIndex, a failure here only hides the
                                               // loading indicator.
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
                                   getMvpView().onError(throwable.getMessage());
                                   // A failure of the first request goes to onError, and the
                                   // second request is never started.
                                   getMvpView().hideLoading();
                               }
                           }
                ));

    }

    /**
     * Sends the ListFuncWebtrade command for the current user and session. With an empty session
     * id, no request is sent and only the loading indicator is hidden.
     */
    @Override
    public void ListFuncWebtrade() {
        try {
            // getSID must not return null. If it did, equals would throw, the outer catch would
            // print the trace, and hideLoading would not run.
            if (getDataManager().getSID().equals("")) {
                getMvpView().hideLoading();
                return;
            }

            ListFuncWebtradeRequest listFuncWebtradeRequest = new ListFuncWebtradeRequest();
            listFuncWebtradeRequest.setGroup("B");
            listFuncWebtradeRequest.setUser(getDataManager().getUser());
            listFuncWebtradeRequest.setSession(getDataManager().getSID());
            ListFuncWebtradeRequest.Data data = new ListFuncWebtradeRequest.Data();
            data.setType("cursor");
            // This branch sets the final type and overwrites the value assigned just above:
            // "string" when isUserAo is true, "cursor" otherwise.
            if(getDataManager().isUserAo()){
                data.setType("string");

            }else {
                data.setType("cursor");

            }
            data.setCmd("ListFuncWebtrade");
            /// empty
            data.setP1("");
            data.setP2("");
            data.setP3("");
            data.setP4("");

            listFuncWebtradeRequest.setData(data);

            // subscribeOn io keeps the network call off the UI thread, and observeOn ui lets the
            // consumers call view methods.
            getCompositeDisposable().add(getDataManager().ListFuncWebtrade(listFuncWebtradeRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(
                            new Consumer<ListFuncWebtradeRespone>() {
                                @Override
                                public void accept(ListFuncWebtradeRespone listFuncWebtradeRespone) throws Exception {
                                    // rc 0 shows the rs text as an error and rc 1 stores the whole
                                    // response in the Common singleton. Any other rc does neither.
                                    // The loading indicator is hidden in every case.
                                    if (listFuncWebtradeRespone.getRc() == 0) {
                                        getMvpView().onError(listFuncWebtradeRespone.getRs());
                                    } else {
                                        if (listFuncWebtradeRespone.getRc() == 1) {
                                            ListFuncWebtradeRespone respone = listFuncWebtradeRespone;
                                            Common.getInstance().setListFuncWebtradeRespone(respone);

                                        }
                                    }
                                    getMvpView().hideLoading();
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    getMvpView().onError(throwable.getMessage());
                                    getMvpView().hideLoading();

                                }
                            }

                    ));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same as loadIndex, except that the first list comes from getworldindexoverview with an empty
     * argument. The combined list also goes to onDataIndexSuccess.
     */
    @Override
    public void loadDataIndex2() {
        //      call api
        getCompositeDisposable().add(getDataManager().getworldindexoverview("")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<LoadAllWordIndex>>() {
                               @Override
                               public void accept(List<LoadAllWordIndex> loadAllWordIndexList) throws Exception {

                                   getCompositeDisposable().add(getDataManager()
                                           .doSeverGetVNIndex()
                                           .subscribeOn(getSchedulerProvider().io())
                                           .observeOn(getSchedulerProvider().ui())
                                           .subscribe(new Consumer<List<VnIndexRespone>>() {
                                               @Override
                                               public void accept(List<VnIndexRespone> data2) throws Exception {
                                                   List<LoadAllWordIndex> wordIndex = new ArrayList<>();

                                                   // Built as in loadIndex from entries 0, 2, 1, 3 of
                                                   // data2, each of which needs a separator in its ot
                                                   // text.
                                                   wordIndex.add(new LoadAllWordIndex("VN Index", data2.get(0).getCIndex() + "","","", data2.get(0).getOt().replace("|", "@").split("@")[0] , data2.get(0).getOt().replace("|", "@").split("@")[1] , data2.get(0).getTime(), data2.get(0).getColorChange(),"","", data2.get(0).getStatus(), data2.get(0).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("VN30 Index", data2.get(2).getCIndex() + "","","",data2.get(2).getOt().replace("|", "@").split("@")[0] , data2.get(2).getOt().replace("|", "@").split("@")[1], data2.get(2).getTime(), data2.get(2).getColorChange(),"","",data2.get(2).getStatus(), data2.get(2).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("HNX Index", data2.get(1).getCIndex() + "","","", data2.get(1).getOt().replace("|", "@").split("@")[0] , data2.get(1).getOt().replace("|", "@").split("@")[1] , data2.get(1).getTime(), data2.get(1).getColorChange(),"","", data2.get(1).getStatus(),data2.get(1).getPlusMinus()));
                                                   wordIndex.add(new LoadAllWordIndex("Upcom Index", data2.get(3).getCIndex() + "","","",data2.get(3).getOt().replace("|", "@").split("@")[0] , data2.get(3).getOt().replace("|", "@").split("@")[1], data2.get(3).getTime(), data2.get(3).getColorChange(),"","",data2.get(3).getStatus(), data2.get(3).getPlusMinus()));
                                                   wordIndex.addAll(loadAllWordIndexList);

                                                   getMvpView().onDataIndexSuccess(wordIndex);
                                                   getMvpView().hideLoading();

                                               }
                                           }, new Consumer<Throwable>() {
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
                                   // As in loadIndex, a failure of the first request reports
                                   // through onError and skips the second request.
                                   getMvpView().onError(throwable.getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));

    }

    /**
     * Requests chart data for indexName with an empty second argument; the request runs on the io
     * scheduler and is observed on the ui scheduler.
     */
    @Override
    public void getchartdataotherindex(final String indexName) {
        getCompositeDisposable().add(getDataManager().getchartdataotherindex(indexName,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        new Consumer<GetchartdataotherindexRespone>() {
                            @Override
                            public void accept(GetchartdataotherindexRespone getchartdataotherindexRespone) throws Exception {
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failure shows its message through onError and hides the
                                // loading indicator.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();

                            }
                        }
                ));
    }
}
