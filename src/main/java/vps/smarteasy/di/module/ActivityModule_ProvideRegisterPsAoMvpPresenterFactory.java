/*
 * Makes RegisterPsAoMvpPresenter injectable: the generated component creates this factory with
 * create() and calls get() for each injection point. get() takes the concrete presenter from
 * presenterProvider, passes it to the module method and rejects null with a NullPointerException.
 * It keeps no instance of its own, so presenter sharing follows presenterProvider's scope.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;
import vps.smarteasy.ui.registerckao.RegisterPsAoPresenter;

/**
 * Hands the RegisterPsAoPresenter from presenterProvider to
 * {@link ActivityModule#provideRegisterPsAoMvpPresenter}, which returns it as its
 * RegisterPsAoMvpPresenter type.
 */
public final class ActivityModule_ProvideRegisterPsAoMvpPresenterFactory implements Factory<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> {
  private final ActivityModule module;

  /**
   * Typed on RegisterPsAoPresenter, the concrete class handed to the module method.
   */
  private final Provider<RegisterPsAoPresenter<RegisterPsAoMvpView>> presenterProvider;

  public ActivityModule_ProvideRegisterPsAoMvpPresenterFactory(ActivityModule module, Provider<RegisterPsAoPresenter<RegisterPsAoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterPsAoMvpPresenter<RegisterPsAoMvpView> get() {
    // The message names the broken contract when the module returns null.
    return Preconditions.checkNotNull(
        module.provideRegisterPsAoMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> create(ActivityModule module, Provider<RegisterPsAoPresenter<RegisterPsAoMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRegisterPsAoMvpPresenterFactory(module, presenterProvider);
  }
}
