/*
 * Lets the component hand out the bottom-navigation presenter by its MainBottomMvpPresenter
 * interface. Dagger wires the factory through create() and calls get() on demand. Every call goes
 * to presenterProvider, then the module method, then a non-null check, and the factory holds no
 * state besides the two references fixed at construction.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpView;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter;

/**
 * Hands the MainBottomNavPresenter from presenterProvider to
 * {@link ActivityModule#provideMainBottomMvpPresenter}, which returns it as its
 * MainBottomMvpPresenter type.
 */
public final class ActivityModule_ProvideMainBottomMvpPresenterFactory implements Factory<MainBottomMvpPresenter<MainBottomMvpView>> {
  private final ActivityModule module;

  private final Provider<MainBottomNavPresenter<MainBottomMvpView>> presenterProvider;

  /**
   * Neither argument is checked here; a null module or provider shows up only as a
   * NullPointerException on the first get().
   */
  public ActivityModule_ProvideMainBottomMvpPresenterFactory(ActivityModule module, Provider<MainBottomNavPresenter<MainBottomMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainBottomMvpPresenter<MainBottomMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMainBottomMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainBottomMvpPresenter<MainBottomMvpView>> create(ActivityModule module, Provider<MainBottomNavPresenter<MainBottomMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainBottomMvpPresenterFactory(module, presenterProvider);
  }
}
