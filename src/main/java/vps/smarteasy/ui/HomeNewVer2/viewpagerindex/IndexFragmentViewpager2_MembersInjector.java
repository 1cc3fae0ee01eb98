/*
 * Sets the fragment's presenter field from a provider; create builds the injector, and
 * injectMembers fetches a presenter and assigns it.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;

public final class IndexFragmentViewpager2_MembersInjector implements MembersInjector<IndexFragmentViewpager2> {
  private final Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider;

  public IndexFragmentViewpager2_MembersInjector(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexFragmentViewpager2> create(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    return new IndexFragmentViewpager2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragmentViewpager2 instance) {
    // A presenter is fetched from the provider on each call; whether it is the same instance
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexFragmentViewpager2 instance,
      IndexMVPPresenter<IndexMVPView> mPresenter) {
    // Direct field assignment, which is possible because mPresenter has package access in the
    // fragment.
    instance.mPresenter = mPresenter;
  }
}
