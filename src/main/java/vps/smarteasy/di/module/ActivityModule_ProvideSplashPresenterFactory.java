/*
 * Binds the splash presenter interface for Dagger. create() fixes the module and presenterProvider
 * in final fields. Each get() takes a SplashPresenter from the provider, passes it to the module
 * method and throws NullPointerException if the result is null; no presenter is kept between
 * calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.splash.SplashMVPView;
import vps.smarteasy.ui.splash.SplashMvpPresenter;
import vps.smarteasy.ui.splash.SplashPresenter;

/**
 * Hands the SplashPresenter from presenterProvider to
 * {@link ActivityModule#provideSplashPresenter}, which returns it as its SplashMvpPresenter type.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMVPView>> {
  private final ActivityModule module;

  /**
   * Holds a Provider so each get() can ask it again for a SplashPresenter.
   */
  private final Provider<SplashPresenter<SplashMVPView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMVPView> get() {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMVPView>> create(ActivityModule module, Provider<SplashPresenter<SplashMVPView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }
}
