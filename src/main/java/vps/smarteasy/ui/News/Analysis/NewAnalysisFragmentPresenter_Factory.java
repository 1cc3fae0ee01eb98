/*
 * Builds NewAnalysisFragmentPresenter instances for Dagger from three providers. Each get call
 * takes a value from every provider and constructs a new presenter, so any sharing or scoping
 * comes from the providers and not from this factory. create is the static entry point that wraps
 * the same three providers.
 */
package vps.smarteasy.ui.News.Analysis;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class NewAnalysisFragmentPresenter_Factory<V extends NewAnalysisFragmentMvpView> implements Factory<NewAnalysisFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewAnalysisFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewAnalysisFragmentPresenter<V> get() {
    // The argument order must match the presenter constructor: data manager, scheduler provider,
    // then composite disposable.
    return new NewAnalysisFragmentPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NewAnalysisFragmentMvpView> Factory<NewAnalysisFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewAnalysisFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
