/*
 * Builds PersonalPagePresenter instances from three providers: the data manager, the scheduler
 * source and the disposable container. The static create method only wraps the providers, and
 * nothing is resolved until get() runs. Each get() call constructs a new presenter from whatever
 * the providers return at that moment.
 */
package vps.smarteasy.ui.community.personalPage;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * The view type V is fixed by whoever calls create or the constructor; the factory uses it only in
 * the presenter's type.
 */
public final class PersonalPagePresenter_Factory<V extends PersonalPageMvpView>
    implements Factory<PersonalPagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PersonalPagePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PersonalPagePresenter<V> get() {
    return new PersonalPagePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PersonalPageMvpView> Factory<PersonalPagePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PersonalPagePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
