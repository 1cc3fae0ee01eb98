package vps.smarteasy.ui.top_ps_ao_all_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * TopPsAoAllActivity.mPresenter.
 */
public final class TopPsAoAllActivity_MembersInjector implements MembersInjector<TopPsAoAllActivity> {
  private final Provider<TopPsAoAllPresenter<TopPsAoAllMvpView>> mPresenterProvider;

  public TopPsAoAllActivity_MembersInjector(Provider<TopPsAoAllPresenter<TopPsAoAllMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TopPsAoAllActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TopPsAoAllActivity instance, TopPsAoAllPresenter<TopPsAoAllMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
