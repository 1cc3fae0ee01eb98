/*
 * Exposes OverviewStockDetailPresenter under the OverviewMvpPresenter interface. The component
 * builds the factory through create(). Each get() makes a new request to presenterProvider, hands
 * the presenter to the module method and throws NullPointerException on a null result. The two
 * final fields, fixed at construction, are the factory's only state.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter;

/**
 * Hands the OverviewStockDetailPresenter from presenterProvider to
 * {@link ActivityModule#provideOverviewMvpPresenter}, which returns it as its OverviewMvpPresenter
 * type.
 */
public final class ActivityModule_ProvideOverviewMvpPresenterFactory implements Factory<OverviewMvpPresenter<OverviewMvpView>> {
  private final ActivityModule module;

  /**
   * The concrete class name differs from the interface name; this type must stay acceptable as the
   * argument of the module method.
   */
  private final Provider<OverviewStockDetailPresenter<OverviewMvpView>> presenterProvider;

  public ActivityModule_ProvideOverviewMvpPresenterFactory(ActivityModule module, Provider<OverviewStockDetailPresenter<OverviewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OverviewMvpPresenter<OverviewMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideOverviewMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverviewMvpPresenter<OverviewMvpView>> create(ActivityModule module, Provider<OverviewStockDetailPresenter<OverviewMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOverviewMvpPresenterFactory(module, presenterProvider);
  }
}
