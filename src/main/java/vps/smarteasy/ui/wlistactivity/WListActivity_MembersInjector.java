package vps.smarteasy.ui.wlistactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * WListActivity.mPresenter.
 */
public final class WListActivity_MembersInjector implements MembersInjector<WListActivity> {
  private final Provider<WListMvpPresenter<WListMvpView>> mPresenterProvider;

  public WListActivity_MembersInjector(Provider<WListMvpPresenter<WListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WListActivity instance, WListMvpPresenter<WListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
