/*
 * Dagger factory that, on each get(), takes an IndexVNPresenter from presenterProvider and passes
 * it through the ActivityModule method. The result is the IndexVNMVPPresenter that injection sites
 * request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter;

/**
 * Hands the IndexVNPresenter from presenterProvider to
 * {@link ActivityModule#provideIndexVNMVPPresenter}, which returns it as its IndexVNMVPPresenter
 * type.
 */
public final class ActivityModule_ProvideIndexVNMVPPresenterFactory implements Factory<IndexVNMVPPresenter<IndexVNMVPView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether each call yields a new or the same presenter depends on that
   * provider's own binding.
   */
  private final Provider<IndexVNPresenter<IndexVNMVPView>> presenterProvider;

  public ActivityModule_ProvideIndexVNMVPPresenterFactory(ActivityModule module, Provider<IndexVNPresenter<IndexVNMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IndexVNMVPPresenter<IndexVNMVPView> get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideIndexVNMVPPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexVNMVPPresenter<IndexVNMVPView>> create(ActivityModule module, Provider<IndexVNPresenter<IndexVNMVPView>> presenterProvider) {
    return new ActivityModule_ProvideIndexVNMVPPresenterFactory(module, presenterProvider);
  }
}
