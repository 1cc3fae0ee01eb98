/*
 * Dagger factory that, on each get(), takes a HomeNew2ConfigPresenter from presenterProvider and
 * passes it through the ActivityModule method. The result is the HomeNew2ConfigMvpPresenter that
 * injection sites ask for by its interface type.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpView;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter;

/**
 * Hands the HomeNew2ConfigPresenter from presenterProvider to
 * {@link ActivityModule#provideHomeNew2ConfigMvpPresenter}, which returns it as its
 * HomeNew2ConfigMvpPresenter type.
 */
public final class ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory implements Factory<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> {
  private final ActivityModule module;

  /**
   * Asked once per get(); whether each call gives a new presenter or the same one depends on that
   * provider's own binding.
   */
  private final Provider<HomeNew2ConfigPresenter<HomeNew2ConfigMvpView>> presenterProvider;

  public ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory(ActivityModule module, Provider<HomeNew2ConfigPresenter<HomeNew2ConfigMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being passed on to the caller.
    return Preconditions.checkNotNull(
        module.provideHomeNew2ConfigMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> create(ActivityModule module, Provider<HomeNew2ConfigPresenter<HomeNew2ConfigMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory(module, presenterProvider);
  }
}
