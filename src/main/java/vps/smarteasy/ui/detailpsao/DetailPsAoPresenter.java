/*
 * Presenter for the DetailPsAo screen that turns view actions into network calls through
 * DataManager and reports results back to a DetailPsAoMvpView. Each action builds a request object
 * with the stored user name and, in all but the social-permit call, the session token from
 * DataManager. It then subscribes to the matching DataManager call, doing the work on the io
 * scheduler and delivering callbacks on the ui scheduler. Every subscription goes into the shared
 * CompositeDisposable so pending calls can be disposed together. Every success and error consumer
 * hides the view's loading indicator, and some actions also show it first.
 */
package vps.smarteasy.ui.detailpsao;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AddFriendJsonInfo;
import vps.smarteasy.data.network.model.PostAcceptFriendRequest;
import vps.smarteasy.data.network.model.PostAcceptFriendRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRequest;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectCommentByUserRequest;
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone;
import vps.smarteasy.data.network.model.PostRemoveFriendRequest;
import vps.smarteasy.data.network.model.PostRemoveFriendRespone;
import vps.smarteasy.data.network.model.PostRequestAddFriendRequest;
import vps.smarteasy.data.network.model.PostRequestAddFriendRespone;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitRequest;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitResponse;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Generic in V so the presenter can serve any view type extending DetailPsAoMvpView; getMvpView,
 * getDataManager, getSchedulerProvider and getCompositeDisposable are inherited from
 * BasePresenter.
 */
public class DetailPsAoPresenter<V extends DetailPsAoMvpView> extends BasePresenter<V>
        implements DetailPsAoMvpPresenter<V> {

    /**
     * Constructor injection: the three collaborators are handed unchanged to BasePresenter.
     */
    @Inject
    public DetailPsAoPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Requests the comments posted by accountName, sending the session token and current user name
     * as the caller. The whole response goes to setUpListComment, and the error message goes to
     * onError. This method never shows the loading indicator itself; it only hides it when the
     * call ends.
     */
    @Override
    public void loadListComment(String accountName) {
        try {
            PostColectCommentByUserRequest postColectCommentByUserRequest = new PostColectCommentByUserRequest();
            postColectCommentByUserRequest.setTokenid(getDataManager().getSIDAo());
            postColectCommentByUserRequest.setUsername(getDataManager().getUserNameAo());
            postColectCommentByUserRequest.setUserpost(accountName);
            // subscribeOn io keeps the request off the main thread, and observeOn ui runs both
            // consumers on the UI thread, where the view may be touched.
            getCompositeDisposable().add(getDataManager().postColectCommentByUser(postColectCommentByUserRequest,"")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectCommentByUserRespone>() {
                        @Override
                        public void accept(PostColectCommentByUserRespone postColectCommentByUserRespone) throws Exception {
                            getMvpView().setUpListComment(postColectCommentByUserRespone);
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
            // An exception thrown while building the request or subscribing is printed and
            // swallowed, so in that case no view method is called.
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the trading view status for accounTarget and passes the whole response to
     * setPostColectAccountTradingViewStatus. On failure only the loading indicator is hidden;
     * unlike loadListComment, nothing is sent to onError.
     */
    @Override
    public void postColectAccountTradingViewStatusRespone(String accounTarget){
        try {
            // No session: skip the request
            if(getDataManager().getSIDAo().equals("")){
                getMvpView().hideLoading();
                return;
            }
            PostColectAccountTradingViewStatusRequest colectAccountTradingViewStatusRequest =new PostColectAccountTradingViewStatusRequest();
            colectAccountTradingViewStatusRequest.setTokenid(getDataManager().getSIDAo());
            colectAccountTradingViewStatusRequest.setUsername(getDataManager().getUserNameAo());
            colectAccountTradingViewStatusRequest.setAccountget(accounTarget);
            getCompositeDisposable().add(getDataManager().postColectAccountTradingViewStatus(colectAccountTradingViewStatusRequest,"")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostColectAccountTradingViewStatusRespone>() {
                        @Override
                        public void accept(PostColectAccountTradingViewStatusRespone colectAccountTradingViewStatusRespone) throws Exception {
                            getMvpView().setPostColectAccountTradingViewStatus(colectAccountTradingViewStatusRespone);
                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                        }
                    }));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the logged-in user name straight from DataManager, with no network call.
     */
    @Override
    public String getUserAo(){
        return getDataManager().getUserNameAo();
    }

    /**
     * Sends a friend request to nameAcc. addFriendSusses is called only when the response status
     * is 200; any other status just hides the indicator, with no message to the view.
     */
    @Override
    public void addFriend(String nameAcc){
        try {
            getMvpView().showLoading();
            PostRequestAddFriendRequest addFriendRequest = new PostRequestAddFriendRequest();
            addFriendRequest.setTokenid(getDataManager().getSIDAo());
            addFriendRequest.setUsername(getDataManager().getUserNameAo());
            AddFriendJsonInfo addFriendJsonInfo = new AddFriendJsonInfo();
            addFriendJsonInfo.setAvatar("1.png");
            addFriendJsonInfo.setAvatarFriend("2.png");
            addFriendJsonInfo.setUsernameFriend(nameAcc);
            // jsoninfo is a JSON string carried inside the request, so Gson serializes the
            // friend's name and the two fixed avatar file names into it here.
            addFriendRequest.setJsoninfo(new Gson().toJson(addFriendJsonInfo));
            getCompositeDisposable().add(getDataManager().postRequestAddFriend(addFriendRequest,"")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<PostRequestAddFriendRespone>() {
                        @Override
                        public void accept(PostRequestAddFriendRespone requestAddFriendRespone) throws Exception {
                            if(requestAddFriendRespone.getStatus()==200){
                                getMvpView().addFriendSusses();
                            }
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
            ex.printStackTrace();
        }
    }
    /**
     * Accepts a pending request from usernameFriendReq. The success consumer does not check a
     * status: any response that arrives counts as accepted. For usernameFriendReq "abc", the
     * jsoninfo string is {"username_friend_req":"abc"}.
     */
    @Override
    public void postAcceptFriend(String usernameFriendReq){
        getMvpView().showLoading();
        PostAcceptFriendRequest postAcceptFriendRequest =new PostAcceptFriendRequest();
        postAcceptFriendRequest.setTokenid(getDataManager().getSIDAo());
        postAcceptFriendRequest.setUsername(getDataManager().getUserNameAo());
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("username_friend_req", usernameFriendReq);
            postAcceptFriendRequest.setJsoninfo(jsonObject1.toString());
        } catch (JSONException ex){
            ex.printStackTrace();
        }
        // This subscription sits outside any try block, so an exception raised while subscribing
        // reaches the caller.
        getCompositeDisposable().add(getDataManager().postAcceptFriend(postAcceptFriendRequest,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostAcceptFriendRespone>() {
                    @Override
                    public void accept(PostAcceptFriendRespone postAcceptFriendRespone) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().acceptFriendSusses();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                }));
    }
    /**
     * Removes usernameAccept as a friend; for "abc", jsoninfo becomes {"username_friend":"abc"}.
     * This method hides the loading indicator when the call completes but does not show it. The
     * error consumer sends nothing to the view.
     */
    @Override
    public void postRemoveFriend(String usernameAccept){
        PostRemoveFriendRequest postRemoveFriendRequest = new PostRemoveFriendRequest();
        postRemoveFriendRequest.setTokenid(getDataManager().getSIDAo());
        postRemoveFriendRequest.setUsername(getDataManager().getUserNameAo());
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("username_friend", usernameAccept);
            postRemoveFriendRequest.setJsoninfo(jsonObject1.toString());
        } catch (JSONException ex){
            ex.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().postRemoveFriend(postRemoveFriendRequest,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostRemoveFriendRespone>() {
                    @Override
                    public void accept(PostRemoveFriendRespone postRemoveFriendRespone) throws Exception {
                        getMvpView().hideLoading();
                        // Only status 200 is treated as a successful removal.
                        if(postRemoveFriendRespone.getStatus()==200){
                            getMvpView().removeFrienSussess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            anError.getErrorCode();
                        }
                        throwable.getMessage();
                        getMvpView().hideLoading();
                    }
                }));
    }
    /**
     * Updates the social permission for account user under the current user name, always sending
     * status 1; only these three fields are set on the request. permitSussess fires only when the
     * response status is 200.
     */
    @Override
    public void postUpdateSocialPermit(String user){
        PostUpdateSocialPermitRequest updateSocialPermitRequest =new PostUpdateSocialPermitRequest();
        updateSocialPermitRequest.setUsername(getDataManager().getUserNameAo());
        updateSocialPermitRequest.setAccount(user);
        updateSocialPermitRequest.setStatus(1);
        getCompositeDisposable().add(getDataManager().postUpdateSocialPermit(updateSocialPermitRequest,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostUpdateSocialPermitResponse>() {
                    @Override
                    public void accept(PostUpdateSocialPermitResponse updateSocialPermitResponse) throws Exception {
                        if(updateSocialPermitResponse.getStatus()==200){
                           getMvpView().permitSussess();
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // Errors are shown to the view and the spinner is hidden on failure.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();

                    }
                }));
    }


}
