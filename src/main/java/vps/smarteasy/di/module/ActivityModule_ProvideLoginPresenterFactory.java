/*
 * Makes the login presenter injectable as LoginMvpPresenter. create() pairs the module with the
 * concrete-presenter provider, and each get() runs that provider, passes the result through the
 * module method and rejects a null return. Both fields are final and set only in the constructor,
 * so one factory always uses the same module and provider.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.login.LoginMvpPresenter;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginPresenter;

/**
 * Hands the LoginPresenter from presenterProvider to {@link ActivityModule#provideLoginPresenter},
 * which returns it as its LoginMvpPresenter type.
 */
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }
}
