/*
 * Drives the community notification screen by sending requests through the DataManager and
 * reporting results to the attached view. Every request carries the stored token and user name,
 * extra fields travel as a JSON string in jsoninfo, and replies are observed on the UI scheduler.
 * Accepting or removing a friend, and a join-group reply with status 200, each chain into
 * postUpdateNotifyStatus with status 2, which on success asks the view to reloadData.
 * Subscriptions go into the CompositeDisposable passed to the base class, and every error callback
 * hides the loading indicator and calls authenFail for an ANError with code 501.
 */
package vps.smarteasy.ui.community.notifications;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostAcceptFriendRequest;
import vps.smarteasy.data.network.model.PostAcceptFriendRespone;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.data.network.model.PostJoinGroupRequest;
import vps.smarteasy.data.network.model.PostJoinGroupRespont;
import vps.smarteasy.data.network.model.PostRemoveFriendRequest;
import vps.smarteasy.data.network.model.PostRemoveFriendRespone;
import vps.smarteasy.data.network.model.UpdateNotifyStatusRequest;
import vps.smarteasy.data.network.model.UpdateNotifyStatusRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.community.groups.GroupsFragmentUpdateEventBus;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NotificationCommunityPresenter<V extends NotificationCommunityMvpView>
        extends BasePresenter<V> implements NotificationCommunityMvpPresenter<V> {

    private static final String TAG = "NotificationCommunityPresenter";

    @Inject
    public NotificationCommunityPresenter(DataManager dataManager,
                                          SchedulerProvider schedulerProvider,
                                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void postColectNotify() {
        PostColectNotifyRequest colectNotifyRequest = new PostColectNotifyRequest();
        // Token and user name come from values the DataManager holds for the session; every
        // endpoint call in this class passes an empty string as its second argument.
        colectNotifyRequest.setTokenid(getDataManager().getSIDAo());
        colectNotifyRequest.setUsername(getDataManager().getUserNameAo());
        // When the login check fails nothing is sent and the view gets no callback at all, not
        // even hideLoading.
        if (UtilsKotlinKt.getCheckLoginAo()) {
            // Network work runs on the io scheduler and callbacks on the ui scheduler, so the view
            // can be touched directly inside accept; keeping the subscription in the composite
            // means disposing the composite cancels the call.
            getCompositeDisposable().add(getDataManager().postColectNotify(colectNotifyRequest, "")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectNotifyRespone>() {
                        @Override
                        public void accept(PostColectNotifyRespone o) throws Exception {
                            getMvpView().hideLoading();
                            // The view receives the whole response before the count is computed,
                            // so a failure while counting does not stop the list from being shown.
                            getMvpView().setDataNotify(o);

                            // count notifications with status 0 and publish the total
                            int countNoty = 0;
                            // Any exception while counting, such as a null result list or a null
                            // element, ends the block without posting an event.
                            try {
                                for (int i = 0; i < o.getResult().size(); i++) {
                                    if (o.getResult().get(i).getStatus() == 0) {
                                        countNoty++;
                                    }
                                }
                                // Example: three results with statuses 0, 2, 0 post "2"; an empty
                                // result list posts "0".
                                EventBus.getDefault().post(new NotificationUpdateCountEventBus(String.valueOf(countNoty)));
                            } catch (Exception e) {
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only an ANError whose error code is 501 triggers authenFail; every
                            // other failure just hides the loading indicator. The same rule is
                            // repeated in each error callback below.
                            if (throwable instanceof ANError) {
                                ANError theError = (ANError) throwable;
                                if (theError.getErrorCode() == 501) {
                                    getMvpView().authenFail();
                                }
                            }
                            throwable.getMessage();
                            getMvpView().hideLoading();
                        }
                    })
            );
        }
    }

    /**
     * Sends a remove-friend request naming usernameFriend under the key username_friend; the
     * notification's status is changed only after this call completes without error, and the
     * response body is not inspected.
     */
    @Override
    public void removeFriend(String usernameFriend, String notifi_id) {
        PostRemoveFriendRequest removeFriendRequest = new PostRemoveFriendRequest();
        removeFriendRequest.setTokenid(getDataManager().getSIDAo());
        removeFriendRequest.setUsername(getDataManager().getUserNameAo());
        // If building the JSON fails, setJsoninfo is skipped and the request is still sent.
        try {
            JSONObject jsoninfo = new JSONObject();
            jsoninfo.put("username_friend", usernameFriend);
            removeFriendRequest.setJsoninfo(jsoninfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().postRemoveFriend(removeFriendRequest, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostRemoveFriendRespone>() {
                    @Override
                    public void accept(PostRemoveFriendRespone o) throws Exception {
                        getMvpView().hideLoading();
                        // Chaining here means a failed removal leaves the notification status
                        // untouched; notifi_id is captured from the outer call.
                        postUpdateNotifyStatus(2, notifi_id);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError theError = (ANError) throwable;
                            if (theError.getErrorCode() == 501) {
                                getMvpView().authenFail();
                            }
                        }
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    /**
     * Same flow as removeFriend, but the friend goes under username_friend_req and the accept
     * endpoint is called; success again chains postUpdateNotifyStatus with status 2.
     */
    @Override
    public void postAcceptFriend(String usernameFriend, String notifi_id) {
        PostAcceptFriendRequest acceptFriendRequest = new PostAcceptFriendRequest();
        acceptFriendRequest.setTokenid(getDataManager().getSIDAo());
        acceptFriendRequest.setUsername(getDataManager().getUserNameAo());
        try {
            JSONObject jsoninfo = new JSONObject();
            jsoninfo.put("username_friend_req", usernameFriend);
            acceptFriendRequest.setJsoninfo(jsoninfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().postAcceptFriend(acceptFriendRequest, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostAcceptFriendRespone>() {
                    @Override
                    public void accept(PostAcceptFriendRespone o) throws Exception {
                        getMvpView().hideLoading();
                        postUpdateNotifyStatus(2, notifi_id);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError theError = (ANError) throwable;
                            if (theError.getErrorCode() == 501) {
                                getMvpView().authenFail();
                            }
                        }
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    /**
     * Changes one notification's status; both values go into jsoninfo as strings, e.g. status 2
     * with id "15" becomes {"noti_id":"15","status":"2"}. A successful reply asks the view to
     * reloadData, which ends the chain started by the friend and group actions.
     */
    @Override
    public void postUpdateNotifyStatus(int status, String notifi_id) {
        // Loading is shown before the request and hidden in both the success and the error
        // callback.
        getMvpView().showLoading();
        UpdateNotifyStatusRequest statusRequest = new UpdateNotifyStatusRequest();
        statusRequest.setTokenid(getDataManager().getSIDAo());
        statusRequest.setUsername(getDataManager().getUserNameAo());
        try {
            JSONObject jsoninfo = new JSONObject();
            jsoninfo.put("noti_id", notifi_id);
            jsoninfo.put("status", String.valueOf(status));
            statusRequest.setJsoninfo(jsoninfo.toString());
        } catch (JSONException e) {
        }

        getCompositeDisposable().add(getDataManager().postUpdateNotifyStatus(statusRequest, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UpdateNotifyStatusRespone>() {
                    @Override
                    public void accept(UpdateNotifyStatusRespone o) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().reloadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError theError = (ANError) throwable;
                            if (theError.getErrorCode() == 501) {
                                getMvpView().authenFail();
                            }
                        }
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    /**
     * Answers a group join for user username, while the request's own username is the stored one;
     * group_id is sent as a JSON number, action goes under status and group_status under
     * action_type, both as strings, and account is always empty.
     */
    @Override
    public void joinGroup(int groupID, String username, int action, int group_status, String notify_status_id) {
        getMvpView().showLoading();
        PostJoinGroupRequest mPostJoinGroupRequest = new PostJoinGroupRequest();
        mPostJoinGroupRequest.setTokenid(getDataManager().getSIDAo());
        mPostJoinGroupRequest.setUsername(getDataManager().getUserNameAo());
        try {
            JSONObject jsoninfo = new JSONObject();
            jsoninfo.put("account", "");
            jsoninfo.put("group_id", groupID);
            jsoninfo.put("usernamejoin", username);
            jsoninfo.put("status", String.valueOf(action));
            jsoninfo.put("action_type", String.valueOf(group_status));
            mPostJoinGroupRequest.setJsoninfo(jsoninfo.toString());
        } catch (JSONException e) {
        }

        getCompositeDisposable().add(getDataManager().postJoinGroup(mPostJoinGroupRequest, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostJoinGroupRespont>() {
                    @Override
                    public void accept(PostJoinGroupRespont respont) throws Exception {
                        // Only a body status of 200 counts as success: group screens are told to
                        // refresh through GroupsFragmentUpdateEventBus and then the notification
                        // is updated with status 2; any other status just hides the loading
                        // indicator.
                        if (respont.getStatus() == 200) {
                            EventBus.getDefault().post(new GroupsFragmentUpdateEventBus());
                            postUpdateNotifyStatus(2, notify_status_id);
                        }
                        getMvpView().hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError theError = (ANError) throwable;
                            if (theError.getErrorCode() == 501) {
                                getMvpView().authenFail();
                            }
                        }
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                })
        );
    }
}
