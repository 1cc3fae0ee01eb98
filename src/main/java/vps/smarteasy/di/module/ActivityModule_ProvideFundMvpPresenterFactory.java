/*
 * Dagger factory that, on each get(), takes a FundPresenter from presenterProvider and passes it
 * through the ActivityModule method. The result is the FundMvpPresenter injected into the fund
 * screen's consumers.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.HomeNewVer2.fund.FundFragmentMvpView;
import vps.smarteasy.ui.HomeNewVer2.fund.FundMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter;

/**
 * Hands the FundPresenter from presenterProvider to {@link ActivityModule#provideFundMvpPresenter},
 * which returns it as its FundMvpPresenter type.
 */
public final class ActivityModule_ProvideFundMvpPresenterFactory implements Factory<FundMvpPresenter<FundFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); a new or a shared presenter depends on that provider's binding.
   */
  private final Provider<FundPresenter<FundFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideFundMvpPresenterFactory(ActivityModule module, Provider<FundPresenter<FundFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FundMvpPresenter<FundFragmentMvpView> get() {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideFundMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FundMvpPresenter<FundFragmentMvpView>> create(ActivityModule module, Provider<FundPresenter<FundFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFundMvpPresenterFactory(module, presenterProvider);
  }
}
