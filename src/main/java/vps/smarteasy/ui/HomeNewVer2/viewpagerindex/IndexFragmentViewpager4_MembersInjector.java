/*
 * Supplies the fragment's presenter: injectMembers fetches one from the provider on each call and
 * passes it to injectMPresenter, which writes the field directly, so that field must stay
 * non-private. create is a factory that wraps the provider.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;

public final class IndexFragmentViewpager4_MembersInjector implements MembersInjector<IndexFragmentViewpager4> {
  private final Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider;

  public IndexFragmentViewpager4_MembersInjector(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexFragmentViewpager4> create(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    return new IndexFragmentViewpager4_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragmentViewpager4 instance) {
    // The provider decides whether each call returns a fresh or a shared presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexFragmentViewpager4 instance,
      IndexMVPPresenter<IndexMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
