/*
 * Produces the TradingviewPresenter binding by taking a TradingviewActivityPresenter from a
 * provider and handing it to ActivityModule's provide method. The module and provider are fixed at
 * construction, and each get call repeats the same two steps and then checks the result against
 * null.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.tradingview.TradingviewActivityPresenter;
import vps.smarteasy.ui.tradingview.TradingviewPresenter;
import vps.smarteasy.ui.tradingview.TradingviewView;

public final class ActivityModule_ProvideTradingviewActivityPresenterFactory implements Factory<TradingviewPresenter<TradingviewView>> {
  private final ActivityModule module;

  /**
   * Its get is called once per factory get call, and that presenter is what the module method
   * receives.
   */
  private final Provider<TradingviewActivityPresenter<TradingviewView>> presenterProvider;

  public ActivityModule_ProvideTradingviewActivityPresenterFactory(ActivityModule module, Provider<TradingviewActivityPresenter<TradingviewView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TradingviewPresenter<TradingviewView> get() {
    // A null from the module method raises NullPointerException here with the message shown,
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideTradingviewActivityPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradingviewPresenter<TradingviewView>> create(ActivityModule module, Provider<TradingviewActivityPresenter<TradingviewView>> presenterProvider) {
    return new ActivityModule_ProvideTradingviewActivityPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideTradingviewActivityPresenter(TradingviewActivityPresenter)}. */
  public static TradingviewPresenter<TradingviewView> proxyProvideTradingviewActivityPresenter(ActivityModule instance, TradingviewActivityPresenter<TradingviewView> presenter) {
    // Takes a presenter supplied by the caller instead of the provider, and returns the module's
    // result without checking it for null.
    return instance.provideTradingviewActivityPresenter(presenter);
  }
}
