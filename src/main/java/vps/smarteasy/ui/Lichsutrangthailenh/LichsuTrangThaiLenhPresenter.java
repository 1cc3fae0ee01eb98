/*
 * Adds no behaviour of its own. It passes the data manager, scheduler provider and disposable
 * container to BasePresenter, and Dagger builds it through the @Inject constructor.
 */
package vps.smarteasy.ui.Lichsutrangthailenh;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Presenter of the order status history screen.
 */
public class LichsuTrangThaiLenhPresenter<V extends LichsuTrangThaiLenhMvpView> extends BasePresenter<V>
        implements LichsuTrangThaiLenhMvpPresenter<V> {

    @Inject
    public LichsuTrangThaiLenhPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
