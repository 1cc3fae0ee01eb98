/*
 * Dagger factory that, on each get(), takes a DrawMarginPresenter from presenterProvider and
 * passes it through the ActivityModule method. The result is the DrawMarginMvpPresenter that
 * injection sites request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Transfers.DrawMarginFragmentMvpView;
import vps.smarteasy.ui.Transfers.DrawMarginMvpPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter;

/**
 * Hands the DrawMarginPresenter from presenterProvider to
 * {@link ActivityModule#provideDrawMarginMvpPresenter}, which returns it as its
 * DrawMarginMvpPresenter type.
 */
public final class ActivityModule_ProvideDrawMarginMvpPresenterFactory implements Factory<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether the presenter is new each time or shared depends on that
   * provider's own binding.
   */
  private final Provider<DrawMarginPresenter<DrawMarginFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideDrawMarginMvpPresenterFactory(ActivityModule module, Provider<DrawMarginPresenter<DrawMarginFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DrawMarginMvpPresenter<DrawMarginFragmentMvpView> get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.provideDrawMarginMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> create(ActivityModule module, Provider<DrawMarginPresenter<DrawMarginFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDrawMarginMvpPresenterFactory(module, presenterProvider);
  }
}
