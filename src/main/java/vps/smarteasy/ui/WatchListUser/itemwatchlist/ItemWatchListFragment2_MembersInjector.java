/*
 * Dagger members injector that sets ItemWatchListFragment2's mPresenter field from a provider.
 * injectMembers asks the provider for a value on each call. The static injectMPresenter lets other
 * generated code assign an already obtained presenter directly.
 */
package vps.smarteasy.ui.WatchListUser.itemwatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;

public final class ItemWatchListFragment2_MembersInjector implements MembersInjector<ItemWatchListFragment2> {
  private final Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider;

  public ItemWatchListFragment2_MembersInjector(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ItemWatchListFragment2> create(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    return new ItemWatchListFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ItemWatchListFragment2 instance) {
    // What get returns, a new or shared presenter, depends on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ItemWatchListFragment2 instance,
      IndexVNMVPPresenter<IndexVNMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
