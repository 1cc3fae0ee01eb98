/*
 * Sets the presenter on a NewIndexDetailActivity by taking one instance from the provider per
 * injectMembers call and assigning it to the field.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * NewIndexDetailActivity.mPresenter.
 */
public final class NewIndexDetailActivity_MembersInjector implements MembersInjector<NewIndexDetailActivity> {
  private final Provider<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> mPresenterProvider;

  public NewIndexDetailActivity_MembersInjector(Provider<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NewIndexDetailActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewIndexDetailActivity instance, NewIndexDetailMvpPresenter<NewIndexDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
