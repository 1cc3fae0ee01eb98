/*
 * Fills a TopAllPsAoWithTimeFragmentGroup's mPresenter from a Provider held since construction.
 * create only wraps the constructor, and injectMembers pulls one presenter per call and hands it
 * to the static writer.
 */
package vps.smarteasy.ui.community.groups;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;

public final class TopAllPsAoWithTimeFragmentGroup_MembersInjector implements MembersInjector<TopAllPsAoWithTimeFragmentGroup> {
  private final Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider;

  public TopAllPsAoWithTimeFragmentGroup_MembersInjector(
      Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopAllPsAoWithTimeFragmentGroup> create(
      Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider) {
    return new TopAllPsAoWithTimeFragmentGroup_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopAllPsAoWithTimeFragmentGroup instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on the
    // Provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TopAllPsAoWithTimeFragmentGroup instance,
      TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView> mPresenter) {
    // A direct field write, which works because mPresenter is package-private and this class sits
    // in the same package.
    instance.mPresenter = mPresenter;
  }
}
