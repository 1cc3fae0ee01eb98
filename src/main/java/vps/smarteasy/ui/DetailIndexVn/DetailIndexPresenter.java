/*
 * Presenter for the index detail screen with no logic of its own: Dagger builds it through the
 * annotated constructor, and everything else comes from BasePresenter.
 */
package vps.smarteasy.ui.DetailIndexVn;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class DetailIndexPresenter<V extends DetailIndexMvpView> extends BasePresenter<V>
        implements DetailIndexMvpPresenter<V> {

    @Inject
    public DetailIndexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
