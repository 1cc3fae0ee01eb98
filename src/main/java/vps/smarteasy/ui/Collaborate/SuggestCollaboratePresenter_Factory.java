/*
 * Dagger factory that builds a new SuggestCollaboratePresenter on each get() call, taking the
 * DataManager, SchedulerProvider and CompositeDisposable from their providers at that moment. The
 * static create method only wraps the three providers; nothing is built until get() is called.
 */
package vps.smarteasy.ui.Collaborate;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.utils.rx.SchedulerProvider;

public final class SuggestCollaboratePresenter_Factory<V extends SuggestCollaborateMvpView>
    implements Factory<SuggestCollaboratePresenter<V>> {
  /**
   * The providers themselves are stored, not their values, so each get() asks them again; whether
   * that yields new or shared instances depends on how they are bound.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SuggestCollaboratePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SuggestCollaboratePresenter<V> get() {
    return new SuggestCollaboratePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SuggestCollaborateMvpView> Factory<SuggestCollaboratePresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SuggestCollaboratePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
