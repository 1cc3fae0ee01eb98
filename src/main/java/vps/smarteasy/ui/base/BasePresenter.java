/*
 * Base of every presenter: onAttach sets the view and onDetach clears it, so getMvpView is null
 * before the first and after the second. Subclasses reach data through getDataManager, threads
 * through getSchedulerProvider, and can add their request subscriptions to getCompositeDisposable.
 * isUserAo and getUrlMember only forward to the data manager.
 */
package vps.smarteasy.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Holds what every presenter works with: the data manager, the schedulers, the subscriptions of
 * its requests and the attached view.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Disposes the pending requests, so no answer reaches the view after it has gone.
     */
    @Override
    public void onDetach() {
        // Once the CompositeDisposable is disposed, anything added to it later is disposed at
        // once. So this presenter's requests stop working after onDetach.
        mCompositeDisposable.dispose();
        // From here on, callbacks must check getMvpView for null.
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /** Whether the virtual ("ảo") account is the one in use. */
    @Override
    public boolean isUserAo() {
        return getDataManager().isUserAo();
    }

    /** The member host the version check stored. */
    @Override
    public String getUrlMember() {
        return getDataManager().getUrlMember();
    }
}
