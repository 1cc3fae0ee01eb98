/*
 * Builds the TradeDetailActivityMvpPresenter binding from a TradeDetailActivityPresenter. The
 * presenter comes from the stored provider, is passed to ActivityModule's provide method, and the
 * result is returned only when it is non-null. The static create method and the constructor both
 * capture the module and provider, and nothing else is kept between calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.TradeDetail.TradeDetailActivityMvpPresenter;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityMvpView;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityPresenter;

public final class ActivityModule_ProvideTradeDetailActivityMvpPresenterFactory implements Factory<TradeDetailActivityMvpPresenter<TradeDetailActivityMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted on each get call rather than once at construction, so the module always receives
   * whatever this provider currently yields.
   */
  private final Provider<TradeDetailActivityPresenter<TradeDetailActivityMvpView>> presenterProvider;

  public ActivityModule_ProvideTradeDetailActivityMvpPresenterFactory(ActivityModule module, Provider<TradeDetailActivityPresenter<TradeDetailActivityMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TradeDetailActivityMvpPresenter<TradeDetailActivityMvpView> get() {
    // The provider's presenter goes into the module method first, and a null return then fails
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTradeDetailActivityMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory instance on each call, holding the two arguments unchanged.
   */
  public static Factory<TradeDetailActivityMvpPresenter<TradeDetailActivityMvpView>> create(ActivityModule module, Provider<TradeDetailActivityPresenter<TradeDetailActivityMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTradeDetailActivityMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideTradeDetailActivityMvpPresenter(TradeDetailActivityPresenter)}. */
  public static TradeDetailActivityMvpPresenter<TradeDetailActivityMvpView> proxyProvideTradeDetailActivityMvpPresenter(ActivityModule instance, TradeDetailActivityPresenter<TradeDetailActivityMvpView> presenter) {
    // Calls the module method directly with the caller's presenter and applies no null check to
    // the result.
    return instance.provideTradeDetailActivityMvpPresenter(presenter);
  }
}
