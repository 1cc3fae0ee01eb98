/*
 * Runs the user search for any SearchUserMvpView. It builds a request from the stored login and
 * the search text, calls the data layer on the io scheduler, and handles the reply on the ui
 * scheduler. The subscription goes into the CompositeDisposable passed to the constructor, so
 * disposing that container cancels a search that is still pending.
 */
package vps.smarteasy.ui.searchUser;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostColectUserRequest;
import vps.smarteasy.data.network.model.PostColectUserRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class SearchUserPresenter<V extends SearchUserMvpView> extends BasePresenter<V>
        implements SearchUserViewMvpPresenter<V> {

    @Inject
    public SearchUserPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchUser(String susername) {
        getMvpView().showLoading();
        PostColectUserRequest request = new PostColectUserRequest();
        // The caller's identity comes from the stored username and SID, not from anything the view
        // passes in.
        request.setUsername(getDataManager().getUserNameAo());
        request.setTokenid(getDataManager().getSIDAo());
        request.setSusername(susername);
        getCompositeDisposable().add(getDataManager().postColectUser(request, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostColectUserRespone>() {
                    @Override
                    public void accept(PostColectUserRespone respone) throws Exception {
                        // A reply with no result list becomes an empty list. The view therefore
                        // always gets a non-null list, clears its old rows and shows its not-found
                        // message.
                        getMvpView().setListUser(respone.getResult() != null ? respone.getResult() : new ArrayList<PostColectUserRespone.Result>());
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the error message reaches the view; setListUser is not
                        // called, so the previous results stay on screen.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }
}
