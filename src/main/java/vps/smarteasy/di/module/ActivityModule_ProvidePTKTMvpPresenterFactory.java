/*
 * Binds PTKTMvpPresenter for Dagger injection. create() fixes the module and the
 * concrete-presenter provider. get() calls the provider, lets the module method return the
 * presenter as its interface and throws NullPointerException if that is null, repeating all three
 * steps on each call without caching.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpView;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter;

/**
 * Hands the PTKTPresenter from presenterProvider to {@link ActivityModule#providePTKTMvpPresenter},
 * which returns it as its PTKTMvpPresenter type.
 */
public final class ActivityModule_ProvidePTKTMvpPresenterFactory implements Factory<PTKTMvpPresenter<PTKTMvpView>> {
  private final ActivityModule module;

  private final Provider<PTKTPresenter<PTKTMvpView>> presenterProvider;

  public ActivityModule_ProvidePTKTMvpPresenterFactory(ActivityModule module, Provider<PTKTPresenter<PTKTMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PTKTMvpPresenter<PTKTMvpView> get() {
    // The provider runs first, so its own dependencies are resolved before the module method is
    // reached.
    return Preconditions.checkNotNull(
        module.providePTKTMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PTKTMvpPresenter<PTKTMvpView>> create(ActivityModule module, Provider<PTKTPresenter<PTKTMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePTKTMvpPresenterFactory(module, presenterProvider);
  }
}
