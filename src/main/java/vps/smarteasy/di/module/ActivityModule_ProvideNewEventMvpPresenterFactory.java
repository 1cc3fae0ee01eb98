/*
 * Resolves NewEventMvpPresenter for injection: the generated component builds this factory via
 * create() and calls get() each time the interface is requested. get() fetches the concrete
 * presenter from presenterProvider, hands it to the module method and checks that the result is
 * non-null. Whether injections share a presenter therefore depends on how presenterProvider is
 * bound.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.News.NewEvent.NewEventMvpPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpView;
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter;

/**
 * Hands the NewEventPresenter from presenterProvider to
 * {@link ActivityModule#provideNewEventMvpPresenter}, which returns it as its NewEventMvpPresenter
 * type.
 */
public final class ActivityModule_ProvideNewEventMvpPresenterFactory implements Factory<NewEventMvpPresenter<NewEventMvpView>> {
  private final ActivityModule module;

  private final Provider<NewEventPresenter<NewEventMvpView>> presenterProvider;

  public ActivityModule_ProvideNewEventMvpPresenterFactory(ActivityModule module, Provider<NewEventPresenter<NewEventMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewEventMvpPresenter<NewEventMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNewEventMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create() is the component's entry point; it does nothing beyond calling the
   * constructor.
   */
  public static Factory<NewEventMvpPresenter<NewEventMvpView>> create(ActivityModule module, Provider<NewEventPresenter<NewEventMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNewEventMvpPresenterFactory(module, presenterProvider);
  }
}
