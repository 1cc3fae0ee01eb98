/*
 * Dagger member injector that fills the presenter field of TopAllPsAoWithTimeFragment. On each
 * call, injectMembers asks the held Provider for a presenter and passes it to the static
 * injectMPresenter. injectMPresenter writes the fragment's mPresenter field directly, so that
 * field must be reachable from this package. create is a static shorthand for the constructor.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAllPsAoWithTimeFragment_MembersInjector implements MembersInjector<TopAllPsAoWithTimeFragment> {
  private final Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider;

  public TopAllPsAoWithTimeFragment_MembersInjector(
      Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopAllPsAoWithTimeFragment> create(
      Provider<TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView>> mPresenterProvider) {
    return new TopAllPsAoWithTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopAllPsAoWithTimeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TopAllPsAoWithTimeFragment instance,
      TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
