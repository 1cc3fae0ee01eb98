/*
 * Dagger factory that builds a ConfirmCollaboratePresenter from three providers. create wraps the
 * providers in a new factory, and each get call asks every provider for a value and passes it to
 * the presenter constructor. The type parameter V only carries through to the presenter's view
 * type.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class ConfirmCollaboratePresenter_Factory<V extends ConfirmCollaborateMvpView>
        implements Factory<ConfirmCollaboratePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConfirmCollaboratePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter. Whether its dependencies are shared with other
   * presenters depends on how the providers themselves are scoped.
   */
  @Override
  public ConfirmCollaboratePresenter<V> get() {
    return new ConfirmCollaboratePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends ConfirmCollaborateMvpView> Factory<ConfirmCollaboratePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConfirmCollaboratePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
