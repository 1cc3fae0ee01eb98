/*
 * Dagger members injector for the fragment. It holds a provider for the presenter, and
 * injectMembers takes one instance from it and writes it into the fragment's mPresenter field.
 * create and the constructor build the same object, while injectMPresenter sets the field directly
 * from a presenter passed in.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;

public final class IndexFragmentViewpager3_MembersInjector implements MembersInjector<IndexFragmentViewpager3> {
  private final Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider;

  public IndexFragmentViewpager3_MembersInjector(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexFragmentViewpager3> create(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    return new IndexFragmentViewpager3_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragmentViewpager3 instance) {
    // get() is called once per injection, so the provider's scope decides whether fragments share
    // a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexFragmentViewpager3 instance,
      IndexMVPPresenter<IndexMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
