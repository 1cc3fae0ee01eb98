/*
 * Dagger factory that, on each get(), takes a DepositVSDPrensenter from presenterProvider and runs
 * it through the ActivityModule method. The result is the DepositVSDMvpPresenter that injection
 * sites request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.DepositVSDFragmentMvpView;
import vps.smarteasy.ui.Transfers.DepositVSDMvpPresenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter;

/**
 * Hands the DepositVSDPrensenter from presenterProvider to
 * {@link ActivityModule#provideDepositVSDMvpPresenter}, which returns it as its
 * DepositVSDMvpPresenter type.
 */
public final class ActivityModule_ProvideDepositVSDMvpPresenterFactory implements Factory<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether that yields a new or a reused presenter is decided by the
   * provider's own binding.
   */
  private final Provider<DepositVSDPrensenter<DepositVSDFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideDepositVSDMvpPresenterFactory(ActivityModule module, Provider<DepositVSDPrensenter<DepositVSDFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DepositVSDMvpPresenter<DepositVSDFragmentMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideDepositVSDMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> create(ActivityModule module, Provider<DepositVSDPrensenter<DepositVSDFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDepositVSDMvpPresenterFactory(module, presenterProvider);
  }
}
