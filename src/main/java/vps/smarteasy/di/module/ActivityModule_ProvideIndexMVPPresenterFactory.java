/*
 * Dagger factory that, on each get(), takes an IndexPresenter from presenterProvider and passes it
 * through the ActivityModule method. The result is the IndexMVPPresenter that injection sites
 * request.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.Index.IndexPresenter;

/**
 * Hands the IndexPresenter from presenterProvider to
 * {@link ActivityModule#provideIndexMVPPresenter}, which returns it as its IndexMVPPresenter type.
 */
public final class ActivityModule_ProvideIndexMVPPresenterFactory implements Factory<IndexMVPPresenter<IndexMVPView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(); whether it gives a new or a shared presenter depends on that
   * provider's own binding.
   */
  private final Provider<IndexPresenter<IndexMVPView>> presenterProvider;

  public ActivityModule_ProvideIndexMVPPresenterFactory(ActivityModule module, Provider<IndexPresenter<IndexMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IndexMVPPresenter<IndexMVPView> get() {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.provideIndexMVPPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndexMVPPresenter<IndexMVPView>> create(ActivityModule module, Provider<IndexPresenter<IndexMVPView>> presenterProvider) {
    return new ActivityModule_ProvideIndexMVPPresenterFactory(module, presenterProvider);
  }
}
