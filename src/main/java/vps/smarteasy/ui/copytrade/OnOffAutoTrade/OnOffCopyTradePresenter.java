/*
 * Builds request objects for three copy-trade commands, sends them through the DataManager and
 * routes each reply to the attached view. Every call carries group "CPT" and the stored user and
 * session ID. Each call subscribes on the io scheduler, delivers on the ui scheduler, and adds its
 * subscription to the shared CompositeDisposable. Replies are checked for session validity or
 * result code before the view is updated, and each path that reaches the end of a handler hides
 * loading. A successful OFF_COPY also notifies other screens through EventBus and clears the
 * stored on/off flag.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Request;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Request;
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Respone;
import vps.smarteasy.data.network.model.ON_COPY_COPY_Request;
import vps.smarteasy.data.network.model.ON_COPY_Respone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.ResponeApiUtils;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class OnOffCopyTradePresenter<V extends OnOffCopyTradeMvpView> extends BasePresenter<V> implements OnOffCopyTradeMvpPresenter<V> {

    @Inject
    public OnOffCopyTradePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Requests the list for the chosen period; select maps to P4 as 0 to "1d", 1 to "1w", 2 to
     * "1m" and 3 to "1y", and any other value, such as 5 or -1, falls back to "1d".
     */
    @Override
    public void    CPT_LIST_ON_OFF_COPY(int select, final Context context)
    {
        LIST_ON_OFF_COPY_Request request = new LIST_ON_OFF_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("cursor");
        LIST_ON_OFF_COPY_Request.Data data = new LIST_ON_OFF_COPY_Request.Data();
        data.setType("cursor");
        data.setCmd("CPT.LIST_ON_OFF_COPY");
        // P1 is the user name with "8" appended, so user "abc" sends "abc8";
        // INFO_LATEST_ACC_ONOFF_COPY builds P1 the same way, but OFF_COPY does not.
        data.setP1(getDataManager().getUser()+"8");
        // P2 and P3 are fixed values here; callers cannot change them.
        data.setP2("1");
        data.setP3("10");
        if(select==0)
            data.setP4("1d");
        else if(select==1)
            data.setP4("1w");
        else if(select==2)
            data.setP4("1m");
        else if(select==3)
            data.setP4("1y");
        else
            data.setP4("1d");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().CPT_LIST_ON_OFF_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LIST_ON_OFF_COPY_Respone>() {
                            @Override
                            public void accept(LIST_ON_OFF_COPY_Respone respone) throws Exception {

                                // checkData judges the reply from rc and rs; the list reaches the
                                // view only when it returns true, while loading is hidden either
                                // way.
                                if(UtilsKotlinKt.checkData(context,respone.getRc(),respone.getRs(),null)) {
                                    getMvpView().setOnOffAutoTradeData(respone.getData());
                                }
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error in the stream passes only the throwable's message to
                                // the view and still hides loading.
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }
                ));
    }

    /**
     * Fetches the latest on/off record for the user; this method does not show loading itself, and
     * every reply path except the failed session check hides it.
     */
    @Override
    public void    INFO_LATEST_ACC_ONOFF_COPY()
    {
        INFO_LATEST_ACC_ONOFF_COPY_Request request = new INFO_LATEST_ACC_ONOFF_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("cursor");
        INFO_LATEST_ACC_ONOFF_COPY_Request.Data data = new INFO_LATEST_ACC_ONOFF_COPY_Request.Data();
        data.setType("cursor");
        data.setCmd("CPT.INFO_LATEST_ACC_ONOFF_COPY");
        data.setP1(getDataManager().getUser()+"8");
        request.setData(data);
        getCompositeDisposable().add(getDataManager().INFO_LATEST_ACC_ONOFF_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<INFO_LATEST_ACC_ONOFF_COPY_Respone>() {
                            @Override
                            public void accept(INFO_LATEST_ACC_ONOFF_COPY_Respone respone) throws Exception {
                                // A failed session check sends the user to login and returns
                                // early, so hideLoading is skipped on this path.
                                if (!ResponeApiUtils.checkSession(respone.getRc(), respone.getRs())) {
                                    getMvpView().openLoginActivity();
                                    return;
                                }

                                if (respone.getRc() == 1) {
                                    // With rc 1, a non-empty list shows only its first element; an
                                    // empty list switches the view to its no-record state instead.
                                    if(respone.getData().size()>0) {
                                        getMvpView().setLastDataInfo(respone.getData().get(0));
                                    }else {
                                        getMvpView().updateViewWhenNotOnFirst();
                                    }

                                } else {
                                    // Any other rc shows the server's rs text as a message.
                                    getMvpView().showMessage(respone.getRs());
                                }
                                getMvpView().hideLoading();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getMvpView().onError(throwable.getMessage());
                                getMvpView().hideLoading();
                            }
                        }
                ));
    }

    /**
     * Switches copying off for the given id and parent; loading is shown first so that the later
     * hideLoading calls pair with it.
     */
    @Override
    public void    OFF_COPY(String id, String parent){

        getMvpView().showLoading();

        ON_COPY_COPY_Request request = new ON_COPY_COPY_Request();
        request.setGroup("CPT");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        request.setType("string");
        ON_COPY_COPY_Request.Data data =new ON_COPY_COPY_Request.Data();
        data.setType("string");
        // Unlike the two list calls, this request uses type "string", sends P3 as the plain user
        // without the "8" suffix, and fixes P4 to "0" and P5 to "And".
        data.setCmd("OFF_COPY");

        data.setP1(id);
        data.setP2(parent);
        data.setP3(getDataManager().getUser());
        data.setP4("0");
        data.setP5("And");
        request.setData(data);

        // The request goes through DataManager's ON_COPY call, with OFF_COPY carried in the
        // payload's command field.
        getCompositeDisposable().add(getDataManager().ON_COPY(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ON_COPY_Respone>() {
                               @Override
                               public void accept(ON_COPY_Respone respone) throws Exception {
                                   // As with the latest-info call, an invalid session opens login
                                   // and skips hideLoading.
                                   if (!ResponeApiUtils.checkSession(respone.getRc(), respone.getRs())) {
                                       getMvpView().openLoginActivity();
                                       return;
                                   }

                                   // On rc 1 the message is shown, a new
                                   // EventBusOnOffCopyTradeUpdate is posted on the default bus so
                                   // that subscribers can refresh, the dialog closes, and the
                                   // stored on/off copy flag is set to false.
                                   if (respone.getRc() == 1) {
                                          getMvpView().showMessage(respone.getRs());
                                          EventBus.getDefault().post(new EventBusOnOffCopyTradeUpdate());
                                          getMvpView().finhishDialog();
                                          getDataManager().setOnOffCopy(false);

                                   } else {
                                       getMvpView().showMessage(respone.getRs());
                                   }
                                   getMvpView().hideLoading();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   getMvpView().onError(throwable.getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));

    }
}
