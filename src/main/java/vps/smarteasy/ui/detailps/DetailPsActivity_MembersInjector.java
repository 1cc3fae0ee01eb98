/*
 * injectMembers fetches one presenter from the provider on each call and passes it to the static
 * injectMPresenter, which can also be called on its own to set the field with a presenter already
 * at hand.
 */
package vps.smarteasy.ui.detailps;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * DetailPsActivity.mPresenter.
 */
public final class DetailPsActivity_MembersInjector implements MembersInjector<DetailPsActivity> {
  private final Provider<DetailPsPresenter<DetailPsMvpView>> mPresenterProvider;

  public DetailPsActivity_MembersInjector(Provider<DetailPsPresenter<DetailPsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DetailPsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailPsActivity instance, DetailPsPresenter<DetailPsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
