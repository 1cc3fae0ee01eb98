/*
 * Dagger factory that, on each get(), takes a HomeNew2Presenter from presenterProvider and passes
 * it through the ActivityModule method. The result is the HomeNew2MvpPresenter that injection
 * sites request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpView;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter;

/**
 * Hands the HomeNew2Presenter from presenterProvider to
 * {@link ActivityModule#provideHomeNew2MvpPresenter}, which returns it as its HomeNew2MvpPresenter
 * type.
 */
public final class ActivityModule_ProvideHomeNew2MvpPresenterFactory implements Factory<HomeNew2MvpPresenter<HomeNew2MvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether the presenter is new or shared is decided by that provider's
   * own binding.
   */
  private final Provider<HomeNew2Presenter<HomeNew2MvpView>> presenterProvider;

  public ActivityModule_ProvideHomeNew2MvpPresenterFactory(ActivityModule module, Provider<HomeNew2Presenter<HomeNew2MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeNew2MvpPresenter<HomeNew2MvpView> get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideHomeNew2MvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeNew2MvpPresenter<HomeNew2MvpView>> create(ActivityModule module, Provider<HomeNew2Presenter<HomeNew2MvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomeNew2MvpPresenterFactory(module, presenterProvider);
  }
}
