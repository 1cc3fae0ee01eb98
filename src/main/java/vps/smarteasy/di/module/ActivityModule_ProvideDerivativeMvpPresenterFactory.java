/*
 * Dagger factory that, on each get(), takes a DerivativePresenter from presenterProvider and
 * passes it through the ActivityModule method. The result is the DerivativeMvpPresenter that
 * injection sites request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Derivative.DerivativeMVPView;
import vps.smarteasy.ui.Market.Derivative.DerivativeMvpPresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter;

/**
 * Hands the DerivativePresenter from presenterProvider to
 * {@link ActivityModule#provideDerivativeMvpPresenter}, which returns it as its
 * DerivativeMvpPresenter type.
 */
public final class ActivityModule_ProvideDerivativeMvpPresenterFactory implements Factory<DerivativeMvpPresenter<DerivativeMVPView>> {
  private final ActivityModule module;

  /**
   * Asked once per get(); whether it hands back a new or a shared presenter is decided by that
   * provider's binding.
   */
  private final Provider<DerivativePresenter<DerivativeMVPView>> presenterProvider;

  public ActivityModule_ProvideDerivativeMvpPresenterFactory(ActivityModule module, Provider<DerivativePresenter<DerivativeMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DerivativeMvpPresenter<DerivativeMVPView> get() {
    // A null from the module method is turned into a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(
        module.provideDerivativeMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DerivativeMvpPresenter<DerivativeMVPView>> create(ActivityModule module, Provider<DerivativePresenter<DerivativeMVPView>> presenterProvider) {
    return new ActivityModule_ProvideDerivativeMvpPresenterFactory(module, presenterProvider);
  }
}
