/*
 * Builds GroupsPresenter instances from three Providers that are held since construction. Each
 * get() call pulls a DataManager, a SchedulerProvider and a CompositeDisposable from those
 * providers and passes them to a new presenter. Every call therefore returns a fresh presenter
 * object, though the three dependencies may be shared depending on how each Provider is bound. The
 * static create method only wraps the constructor and lets the caller fix the view type V.
 */
package vps.smarteasy.ui.community.groups;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class GroupsPresenter_Factory<V extends GroupsMvpView> implements Factory<GroupsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public GroupsPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public GroupsPresenter<V> get() {
        // The three values go to the constructor in the order data manager, schedulers,
        // disposables.
        return new GroupsPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends GroupsMvpView> Factory<GroupsPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new GroupsPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
