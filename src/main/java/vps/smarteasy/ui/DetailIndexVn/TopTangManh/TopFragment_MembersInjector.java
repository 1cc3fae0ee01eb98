/*
 * Dagger members injector that assigns TopFragment's presenter field from a provider.
 * injectMembers calls the provider once per injected fragment. The static injectMPresenter
 * performs the plain field assignment it relies on.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;

public final class TopFragment_MembersInjector implements MembersInjector<TopFragment> {
  private final Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider;

  public TopFragment_MembersInjector(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopFragment> create(
      Provider<IndexVNMVPPresenter<IndexVNMVPView>> mPresenterProvider) {
    return new TopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TopFragment instance, IndexVNMVPPresenter<IndexVNMVPView> mPresenter) {
    // A direct field write, which compiles because mPresenter is package-private and this class is
    // in the same package.
    instance.mPresenter = mPresenter;
  }
}
