/*
 * Dagger factory that, on each get(), asks presenterProvider for a DeNghiHopTacPresenter and
 * passes it through the ActivityModule method. The result is the DeNghiHopTacMvpPresenter that
 * injection sites request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpView;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter;

/**
 * Hands the DeNghiHopTacPresenter from presenterProvider to
 * {@link ActivityModule#provideDeNghiHopTacMvpPresenter}, which returns it as its
 * DeNghiHopTacMvpPresenter type.
 */
public final class ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory implements Factory<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether it yields a fresh or a shared presenter depends on that
   * provider's own binding.
   */
  private final Provider<DeNghiHopTacPresenter<DeNghiHopTacMvpView>> presenterProvider;

  public ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory(ActivityModule module, Provider<DeNghiHopTacPresenter<DeNghiHopTacMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideDeNghiHopTacMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>> create(ActivityModule module, Provider<DeNghiHopTacPresenter<DeNghiHopTacMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory(module, presenterProvider);
  }
}
