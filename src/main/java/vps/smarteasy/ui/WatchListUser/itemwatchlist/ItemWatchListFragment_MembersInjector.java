/*
 * Dagger members injector for ItemWatchListFragment, which fills its mPresenter field from a
 * provider. injectMembers calls the provider each time it runs. The static injectMPresenter
 * assigns a given presenter without a provider.
 */
package vps.smarteasy.ui.WatchListUser.itemwatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;

public final class ItemWatchListFragment_MembersInjector implements MembersInjector<ItemWatchListFragment> {
  private final Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider;

  public ItemWatchListFragment_MembersInjector(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ItemWatchListFragment> create(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    return new ItemWatchListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ItemWatchListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ItemWatchListFragment instance,
      IndexVNMVPPresenter<IndexVNMVPView> mPresenter) {
    // The field is written directly, so it must stay non-private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
