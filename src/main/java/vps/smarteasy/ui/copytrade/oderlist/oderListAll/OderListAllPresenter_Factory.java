/*
 * Builds OderListAllPresenter instances for Dagger. The three providers are stored at
 * construction, and each get() call pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from them and passes them to a new presenter. create is a static shortcut
 * for the constructor, with V chosen by the caller.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class OderListAllPresenter_Factory<V extends OderListAllMvpView> implements Factory<OderListAllPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OderListAllPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OderListAllPresenter<V> get() {
    // Every call constructs a new presenter, and the providers are queried at this moment rather
    // than when the factory is built, so their bindings decide whether dependencies are shared
    // between presenters.
    return new OderListAllPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OderListAllMvpView> Factory<OderListAllPresenter<V>> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OderListAllPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
