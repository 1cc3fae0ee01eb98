/*
 * Presenter for TopFragmentMvpView views that passes its data manager, scheduler provider and
 * disposable container to BasePresenter and adds no behaviour of its own. The TopFragment shown
 * here injects IndexVNMVPPresenter instead.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class TopFragmentPresenter<V extends TopFragmentMvpView> extends BasePresenter<V> implements TopFragmentMvpPresenter<V> {

    @Inject
    public TopFragmentPresenter(DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
