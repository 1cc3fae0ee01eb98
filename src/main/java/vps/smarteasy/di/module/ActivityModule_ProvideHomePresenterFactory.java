/*
 * Dagger factory that, on each get(), takes a HomePresenter from presenterProvider and passes it
 * through the ActivityModule method. The result is the HomeMvpPresenter that injection sites
 * request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Home.HomePresenter;

/**
 * Hands the HomePresenter from presenterProvider to {@link ActivityModule#provideHomePresenter},
 * which returns it as its HomeMvpPresenter type.
 */
public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomeMvpPresenter<HomeMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); a new or a shared presenter depends on that provider's binding.
   */
  private final Provider<HomePresenter<HomeMvpView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module, Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMvpPresenter<HomeMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMvpPresenter<HomeMvpView>> create(ActivityModule module, Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }
}
