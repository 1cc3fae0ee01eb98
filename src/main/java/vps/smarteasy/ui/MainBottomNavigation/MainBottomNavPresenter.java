package vps.smarteasy.ui.MainBottomNavigation;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Presenter reading session data and fetching the unread notification count for the bottom
 * navigation.
 */
public class MainBottomNavPresenter<V extends MainBottomMvpView> extends BasePresenter<V>  implements MainBottomMvpPresenter<V> {

    @Inject
    public MainBottomNavPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getUserNameAo() {
        return getDataManager().getUserNameAo();
    }

    @Override
    public String getAccAo() {
        // Appends the digit 8 to the user value, so "abc" yields "abc8"; a null user yields
        // "null8".
        return getDataManager().getUser()+""+8;
    }

    @Override
    public String getGetSidAo() {
        return getDataManager().getSIDAo();
    }

    @Override
    public String getUser() {
        return getDataManager().getUser();
    }

    @Override
    public String getAuthenType() {
        return getDataManager().getAuthenType();
    }

    /**
     * Does nothing unless the login check passes; no request is sent and hideLoading is not
     * called.
     */
    @Override
    public void postColectNotify() {
        PostColectNotifyRequest postColectNotifyRequest = new PostColectNotifyRequest();
        postColectNotifyRequest.setTokenid(getDataManager().getSIDAo());
        postColectNotifyRequest.setUsername(getDataManager().getUserNameAo());
        if  (UtilsKotlinKt.getCheckLoginAo()){
            // Adding the subscription to the composite disposable lets it be disposed with the
            // presenter.
            getCompositeDisposable().add(getDataManager()
                    .postColectNotify(postColectNotifyRequest,"")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectNotifyRespone>() {
                        @Override
                        public void accept(PostColectNotifyRespone response) throws Exception {

                            // Any failure while counting, such as a null result list, is swallowed
                            // and no count event is posted.
                            try {
                                // count the notifications that are still unread (status 0)
                                int notificationCount = 0;
                                // Example: statuses [0, 1, 0] give a count of 2, posted as the
                                // string "2".
                                for (int i = 0; i < response.getResult().size(); i++) {
                                    if (response.getResult().get(i).getStatus() == 0) {
                                        notificationCount = notificationCount + 1;
                                    }
                                }
                                EventBus.getDefault().post(new NotificationUpdateCountEventBus(String.valueOf(notificationCount)));
                            } catch (Exception ex) {

                            }

                            // Runs whether or not counting succeeded, so loading is always hidden
                            // after a response.
                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                int error = anError.getErrorCode();
                            }
                            String e = throwable.getMessage();
                            // Errors are not reported to the view; loading is hidden and nothing
                            // else happens.
                            getMvpView().hideLoading();
                        }
                    }));
        }

    }
    @Override
    public String getUserNameDefaut() {
        // Returns the same value as getUser.
        return getDataManager().getUser();
    }
}
