/*
 * Gives an IndexFragment its presenter by writing the mPresenter field directly. injectMembers
 * asks the stored provider for an instance on each call. injectMPresenter lets a caller pass in a
 * presenter it already holds.
 */
package vps.smarteasy.ui.Market.Index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider;

  public IndexFragment_MembersInjector(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
    return new IndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexFragment instance,
      IndexMVPPresenter<IndexMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
