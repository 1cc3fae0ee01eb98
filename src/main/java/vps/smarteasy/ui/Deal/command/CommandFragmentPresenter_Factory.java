/*
 * A Dagger factory for CommandFragmentPresenter. Each get() builds a new presenter and reads every
 * dependency from its Provider at that moment, so the providers decide whether instances are
 * shared or fresh.
 */
package vps.smarteasy.ui.Deal.command;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class CommandFragmentPresenter_Factory<V extends CommandFragmentMvpView>
    implements Factory<CommandFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommandFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommandFragmentPresenter<V> get() {
    // The arguments come in the constructor's order: data manager, scheduler provider, then
    // disposable container.
    return new CommandFragmentPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * A static entry point that wraps the three providers in a new factory typed for the caller's
   * view type.
   */
  public static <V extends CommandFragmentMvpView> Factory<CommandFragmentPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommandFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
