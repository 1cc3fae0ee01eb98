/*
 * Supplies the TopPsAoAllMvpPresenter binding by passing a TopPsAoAllPresenter to ActivityModule's
 * provide method. The module and presenter provider are stored once at construction, and each get
 * call then goes provider first, module second, with a null check on the result.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllMvpPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllPresenter;

public final class ActivityModule_ProvideTopPsAoAllMvpPresenterFactory implements Factory<TopPsAoAllMvpPresenter<TopPsAoAllMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter on every get call, and that presenter is the argument the module method
   * receives.
   */
  private final Provider<TopPsAoAllPresenter<TopPsAoAllMvpView>> presenterProvider;

  public ActivityModule_ProvideTopPsAoAllMvpPresenterFactory(ActivityModule module, Provider<TopPsAoAllPresenter<TopPsAoAllMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TopPsAoAllMvpPresenter<TopPsAoAllMvpView> get() {
    // If the module method returns null, this throws NullPointerException with the message below,
    // so get never hands back null.
    return Preconditions.checkNotNull(
        module.provideTopPsAoAllMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopPsAoAllMvpPresenter<TopPsAoAllMvpView>> create(ActivityModule module, Provider<TopPsAoAllPresenter<TopPsAoAllMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTopPsAoAllMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideTopPsAoAllMvpPresenter(TopPsAoAllPresenter)}. */
  public static TopPsAoAllMvpPresenter<TopPsAoAllMvpView> proxyProvideTopPsAoAllMvpPresenter(ActivityModule instance, TopPsAoAllPresenter<TopPsAoAllMvpView> presenter) {
    // Calls the module with a presenter the caller already holds, bypassing the provider and the
    // null check.
    return instance.provideTopPsAoAllMvpPresenter(presenter);
  }
}
