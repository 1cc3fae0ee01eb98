/*
 * Gives Dagger the NamPresenter as its NamMvpPresenter interface through create() and get(). Each
 * get() draws a presenter from presenterProvider, lets the module method return it and throws
 * NullPointerException if that result is null. The factory keeps no instance between calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpView;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter;

/**
 * Hands the NamPresenter from presenterProvider to {@link ActivityModule#provideNamPresenter},
 * which returns it as its NamMvpPresenter type.
 */
public final class ActivityModule_ProvideNamPresenterFactory implements Factory<NamMvpPresenter<NamMvpView>> {
  private final ActivityModule module;

  /**
   * Typed on NamPresenter rather than the interface, because the module method is called with what
   * this provider returns.
   */
  private final Provider<NamPresenter<NamMvpView>> presenterProvider;

  public ActivityModule_ProvideNamPresenterFactory(ActivityModule module, Provider<NamPresenter<NamMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NamMvpPresenter<NamMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNamPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NamMvpPresenter<NamMvpView>> create(ActivityModule module, Provider<NamPresenter<NamMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNamPresenterFactory(module, presenterProvider);
  }
}
