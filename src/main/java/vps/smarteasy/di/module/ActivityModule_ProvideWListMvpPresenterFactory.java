/*
 * Provides the WListMvpPresenter binding. Each get call takes a WListPresenter from the stored
 * provider, passes it through ActivityModule's provide method, and returns that result after a
 * null check.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.wlistactivity.WListMvpPresenter;
import vps.smarteasy.ui.wlistactivity.WListMvpView;
import vps.smarteasy.ui.wlistactivity.WListPresenter;

public final class ActivityModule_ProvideWListMvpPresenterFactory implements Factory<WListMvpPresenter<WListMvpView>> {
  private final ActivityModule module;

  private final Provider<WListPresenter<WListMvpView>> presenterProvider;

  public ActivityModule_ProvideWListMvpPresenterFactory(ActivityModule module, Provider<WListPresenter<WListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WListMvpPresenter<WListMvpView> get() {
    // Provider first, then module, and a null result throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideWListMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WListMvpPresenter<WListMvpView>> create(ActivityModule module, Provider<WListPresenter<WListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWListMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideWListMvpPresenter(WListPresenter)}. */
  public static WListMvpPresenter<WListMvpView> proxyProvideWListMvpPresenter(ActivityModule instance, WListPresenter<WListMvpView> presenter) {
    // Runs only the module step, with the caller's presenter and no null check.
    return instance.provideWListMvpPresenter(presenter);
  }
}
