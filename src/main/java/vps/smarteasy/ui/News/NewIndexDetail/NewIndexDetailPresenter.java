/*
 * Presenter for the news detail screen. It only passes its data manager, scheduler provider and
 * disposable container on to BasePresenter and adds no behaviour of its own.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class NewIndexDetailPresenter<V extends NewIndexDetailMvpView> extends BasePresenter<V>
        implements NewIndexDetailMvpPresenter<V> {

    /**
     * Constructor injection lets Dagger build it from these three dependencies.
     */
    @Inject
    public NewIndexDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
