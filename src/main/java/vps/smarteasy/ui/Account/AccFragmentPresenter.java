/*
 * Presenter for the account screen that wraps DataManager reads and writes. postUpdateSocialPermit
 * sends its request on the io scheduler and handles the reply on the ui scheduler. It adds the
 * subscription to the shared CompositeDisposable, so the base presenter can dispose of it, and
 * reports back to the view through permitSussess, onError and hideLoading.
 */
package vps.smarteasy.ui.Account;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitRequest;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitResponse;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class AccFragmentPresenter<V extends AccFragmentMvpView> extends BasePresenter<V> implements AccFragmentMvpPresenter<V> {


    @Inject
    public AccFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void clearInfoWhenLogout(){
        // Logout only empties the stored SID; the user and pass remain readable through getUser
        // and getPass.
        getDataManager().setSID("");
    }




    public  String getUser(){
        return   getDataManager().getUser();
    }
    public  String getPass(){
        return getDataManager().getPass();
    }

    public  boolean isSaveVanTay(){
        // Returns a constant false whatever is stored, so LockAiActivity always receives isSave
        // false.
        return false;
    }

    @Override
    public void postUpdateSocialPermit(String account) {
        PostUpdateSocialPermitRequest request = new PostUpdateSocialPermitRequest();
        // The username comes from the stored avatar-user name, not from the account argument;
        // status is fixed at 1 and an empty string is passed as the second argument.
        request.setUsername(getDataManager().getUserNameAo());
        request.setAccount(account);
        request.setStatus(1);
        getCompositeDisposable().add(getDataManager().postUpdateSocialPermit(request,"")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostUpdateSocialPermitResponse>() {
                    @Override
                    public void accept(PostUpdateSocialPermitResponse postUpdateSocialPermitResponse) throws Exception {
                        // Only status 200 triggers permitSussess; any response, success or not,
                        // hides the loading indicator.
                        if (postUpdateSocialPermitResponse.getStatus() == 200) {
                            getMvpView().permitSussess();
                        }
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error shows the throwable's message and hides the
                        // loading indicator; the view is not told to log out.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));

    }

    @Override
    public String getUserNameAo() {
        return getDataManager().getUserNameAo();
    }
}
