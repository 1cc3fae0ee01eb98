/*
 * Dagger injector for DetailIndexActivity: injectMembers pulls one presenter from the provider per
 * call and assigns it through injectMPresenter, which can also be called directly.
 */
package vps.smarteasy.ui.DetailIndexVn;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * DetailIndexActivity.mPresenter.
 */
public final class DetailIndexActivity_MembersInjector implements MembersInjector<DetailIndexActivity> {
  private final Provider<DetailIndexPresenter<DetailIndexMvpView>> mPresenterProvider;

  public DetailIndexActivity_MembersInjector(Provider<DetailIndexPresenter<DetailIndexMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DetailIndexActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on its
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailIndexActivity instance, DetailIndexPresenter<DetailIndexMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
