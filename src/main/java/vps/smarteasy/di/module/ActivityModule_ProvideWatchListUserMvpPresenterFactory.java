/*
 * Yields the WatchListUserMvpPresenter binding by sending a WatchListUserPresenter from a provider
 * through ActivityModule's provide method. Module and provider are captured once, and every get
 * call performs the fetch, the module call and a null check in that order.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.WatchListUser.WatchListUserMvpPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpView;
import vps.smarteasy.ui.WatchListUser.WatchListUserPresenter;

public final class ActivityModule_ProvideWatchListUserMvpPresenterFactory implements Factory<WatchListUserMvpPresenter<WatchListUserMvpView>> {
  private final ActivityModule module;

  /**
   * Queried anew on each get call, and whatever it returns becomes the module method's argument.
   */
  private final Provider<WatchListUserPresenter<WatchListUserMvpView>> presenterProvider;

  public ActivityModule_ProvideWatchListUserMvpPresenterFactory(ActivityModule module, Provider<WatchListUserPresenter<WatchListUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WatchListUserMvpPresenter<WatchListUserMvpView> get() {
    // If the module method returns null, this throws NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideWatchListUserMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchListUserMvpPresenter<WatchListUserMvpView>> create(ActivityModule module, Provider<WatchListUserPresenter<WatchListUserMvpView>> presenterProvider) {
    // Wraps the given module and provider in a new factory without calling either of them.
    return new ActivityModule_ProvideWatchListUserMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideWatchListUserMvpPresenter(WatchListUserPresenter)}. */
  public static WatchListUserMvpPresenter<WatchListUserMvpView> proxyProvideWatchListUserMvpPresenter(ActivityModule instance, WatchListUserPresenter<WatchListUserMvpView> presenter) {
    // Calls the module directly with the caller's presenter and skips the null check.
    return instance.provideWatchListUserMvpPresenter(presenter);
  }
}
