/*
 * Binds SearchStockPresenter under SeachStockMvpPresenter. create() stores the module and
 * presenterProvider. Every get() draws a presenter from the provider, passes it through the module
 * method and throws NullPointerException on null, holding no presenter between calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.searchstock.SeachStockMvpPresenter;
import vps.smarteasy.ui.searchstock.SearchStockMvpView;
import vps.smarteasy.ui.searchstock.SearchStockPresenter;

/**
 * Hands the SearchStockPresenter from presenterProvider to
 * {@link ActivityModule#provideSeachStockMvpPresenter}, which returns it as its
 * SeachStockMvpPresenter type.
 */
public final class ActivityModule_ProvideSeachStockMvpPresenterFactory implements Factory<SeachStockMvpPresenter<SearchStockMvpView>> {
  private final ActivityModule module;

  /**
   * Held as a Provider so a SearchStockPresenter is built only when get() runs, and again on each
   * later call.
   */
  private final Provider<SearchStockPresenter<SearchStockMvpView>> presenterProvider;

  public ActivityModule_ProvideSeachStockMvpPresenterFactory(ActivityModule module, Provider<SearchStockPresenter<SearchStockMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SeachStockMvpPresenter<SearchStockMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSeachStockMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeachStockMvpPresenter<SearchStockMvpView>> create(ActivityModule module, Provider<SearchStockPresenter<SearchStockMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSeachStockMvpPresenterFactory(module, presenterProvider);
  }
}
