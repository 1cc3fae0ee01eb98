/*
 * Loads portfolio-status data for the fragment in two chained network calls. stcDateTimeReload
 * first fetches the server date. On success it calls PortfolioStatus2Reload, which requests the
 * status for the stored account. It stamps every entry with that date, drops entries whose end
 * time is "0", sorts the rest and hands them to the view. Both calls subscribe on the io scheduler
 * and deliver on the ui scheduler. They are added to the shared CompositeDisposable so the base
 * presenter can dispose them. Failures and rc 0 replies reach the view through onError with the
 * server or exception message.
 */
package vps.smarteasy.ui.Deal;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PortfolioStatus2Request;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class DealFragmentPresenter<V extends DealFragmentMvpView> extends BasePresenter<V> implements DealFragmentMvpPresenter<V> {
    @Inject
    public DealFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    @Override
    public void stcDateTimeReload() {
        // With an empty session id, no request is sent and the view gets no callback at all.
        if(getDataManager().getSID().equals("")){
            return;
        }
        // The request envelope is filled from the data manager's user and session. The command
        // name goes in the nested data block, and the unused parameters are left empty.
        StcDateTimeRequest stcDateTimeRequest=new StcDateTimeRequest();
        stcDateTimeRequest.setGroup("Q");
        stcDateTimeRequest.setUser(getDataManager().getUser());
        stcDateTimeRequest.setSession(getDataManager().getSID());
        stcDateTimeRequest.setC("M");
        StcDateTimeRequest.Data data=new StcDateTimeRequest.Data();
        data.setType("string");
        data.setCmd("stcDateTime");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        stcDateTimeRequest.setData(data);
        getCompositeDisposable().add(getDataManager().stcDateTime(stcDateTimeRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StcDateTimeRespone  >() {
                    @Override
                    public void accept(StcDateTimeRespone  stcDateTimeRespone) throws Exception {

                        // rc 0 reports the server message, and rc 1 moves on to the status call
                        // with the returned sysdate. Any other rc value is ignored silently.
                        if(stcDateTimeRespone.getRc()==0){
                            getMvpView().onError(stcDateTimeRespone.getRs());
                        }else if(stcDateTimeRespone.getRc()==1){
                            PortfolioStatus2Reload(stcDateTimeRespone.getData().getSysdate());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }
    /**
     * Takes the server date so that each returned entry can carry it, presumably so date-based
     * values such as getDateEndTime can be computed.
     */
    @Override
    public void PortfolioStatus2Reload(final String sysdate) {
        PortfolioStatus2Request portfolioStatus2Request=new PortfolioStatus2Request();
        portfolioStatus2Request.setGroup("Q");
        portfolioStatus2Request.setUser(getDataManager().getUser());
        portfolioStatus2Request.setSession(getDataManager().getSID());
        portfolioStatus2Request.setC("M");
        PortfolioStatus2Request.Data data=new PortfolioStatus2Request.Data();
        data.setType("string");
        data.setCmd("Web.Portfolio.PortfolioStatus2");
        // The account sent to the server is the one the data manager holds in getAccFT.
        data.setP1(getDataManager().getAccFT());
        data.setP2("");
        data.setP3("");
        data.setP4("");
        portfolioStatus2Request.setData(data);
        getCompositeDisposable().add(getDataManager().PortfolioStatus2(portfolioStatus2Request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PortfolioStatus2Respone>() {
                    @Override
                    public void accept(PortfolioStatus2Respone portfolioStatus2Respone) throws Exception {
                        if(portfolioStatus2Respone.getRc()==0){
                            getMvpView().onError(portfolioStatus2Respone.getRs());
                        }else if(portfolioStatus2Respone.getRc()==1){
                            try{
                                // Stamps every entry with the server date before any entry is
                                // checked or removed.
                                for(int i=0;i<portfolioStatus2Respone.getData().size();i++){
                                    portfolioStatus2Respone.getData().get(i).setSystemDate(sysdate);
                                }
                                // drop entries whose end time is "0"
                                for(int i=0;i<portfolioStatus2Respone.getData().size();i++){
                                    portfolioStatus2Respone.getData().get(i).setSystemDate(sysdate);
                                    if(portfolioStatus2Respone.getData().get(i).getEndTime().equals("0")){
                                       portfolioStatus2Respone.getData().remove(i);
                                       // Stepping back after a removal keeps the entry that
                                       // shifted into index i from being skipped. For example,
                                       // with [A, "0", B], removing index 1 moves B to index 1,
                                       // and i-- followed by i++ checks index 1 again.
                                       i--;
                                    }
                                }
                                // Sorts ascending by the compareTo of the getDateEndTime values,
                                // so the entry that ends earliest comes first in the dialog.
                                Collections.sort( portfolioStatus2Respone.getData(), new Comparator<PortfolioStatus2Respone.Datum>() {
                                    @Override
                                    public int compare(PortfolioStatus2Respone.Datum s1, PortfolioStatus2Respone.Datum s2) {
                                        return s1.getDateEndTime().compareTo(s2.getDateEndTime());
                                    }
                                });

                                // This is reached only if stamping, filtering and sorting all
                                // succeeded. An exception in those steps is caught below, and
                                // nothing is shown.
                                getMvpView().setPortfolioStatus2SHowDialog(portfolioStatus2Respone);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures are reported with the throwable's message
                        // only.
                        getMvpView().onError(throwable.getMessage());
                    }
                }));
    }


}
