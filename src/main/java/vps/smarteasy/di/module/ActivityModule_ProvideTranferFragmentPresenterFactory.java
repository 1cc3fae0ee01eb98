/*
 * Supplies the TranferFragmentMvpPrensenter binding by feeding a TranferFragmentPresenter from a
 * provider into ActivityModule's provideTranferFragmentPresenter. The factory keeps only the
 * module and that provider. Each get call fetches a presenter, runs it through the module method,
 * and refuses a null result.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.Transfers.TranferFragmentPresenter;

public final class ActivityModule_ProvideTranferFragmentPresenterFactory implements Factory<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Read on every get call, and it is the only source of the presenter that get passes to the
   * module.
   */
  private final Provider<TranferFragmentPresenter<TranferFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideTranferFragmentPresenterFactory(ActivityModule module, Provider<TranferFragmentPresenter<TranferFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TranferFragmentMvpPrensenter<TranferFragmentMvpView> get() {
    // The module method receives the provider's presenter, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTranferFragmentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> create(ActivityModule module, Provider<TranferFragmentPresenter<TranferFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTranferFragmentPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideTranferFragmentPresenter(TranferFragmentPresenter)}. */
  public static TranferFragmentMvpPrensenter<TranferFragmentMvpView> proxyProvideTranferFragmentPresenter(ActivityModule instance, TranferFragmentPresenter<TranferFragmentMvpView> presenter) {
    // Passes the caller's presenter straight to the module, skipping the provider and the null
    // check done in get.
    return instance.provideTranferFragmentPresenter(presenter);
  }
}
