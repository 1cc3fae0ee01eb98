/*
 * Provides SecurityFragmentMvpPresenter through SecurityFragmentPresenter. create() builds the
 * factory around the module and a provider for the concrete presenter. get() fetches that
 * presenter, lets the module method return it as the interface and throws NullPointerException on
 * null. Nothing is cached, so each get() goes back to presenterProvider.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpView;
import vps.smarteasy.ui.Deal.security.SecurityFragmentPresenter;

/**
 * Hands the SecurityFragmentPresenter from presenterProvider to
 * {@link ActivityModule#provideSecurityFragmentMvpPresenter}, which returns it as its
 * SecurityFragmentMvpPresenter type.
 */
public final class ActivityModule_ProvideSecurityFragmentMvpPresenterFactory implements Factory<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> {
  private final ActivityModule module;

  private final Provider<SecurityFragmentPresenter<SecurityFragmentMvpView>> presenterProvider;

  /**
   * Stores both references unchecked; a null one surfaces only on get().
   */
  public ActivityModule_ProvideSecurityFragmentMvpPresenterFactory(ActivityModule module, Provider<SecurityFragmentPresenter<SecurityFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SecurityFragmentMvpPresenter<SecurityFragmentMvpView> get() {
    // presenterProvider.get() is evaluated first, as the method argument, before the module is
    // called.
    return Preconditions.checkNotNull(
        module.provideSecurityFragmentMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> create(ActivityModule module, Provider<SecurityFragmentPresenter<SecurityFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSecurityFragmentMvpPresenterFactory(module, presenterProvider);
  }
}
