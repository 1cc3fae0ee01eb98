/*
 * Dagger members injector that sets the mPresenter field of DrawMarginFragment. injectMembers
 * takes a presenter from the provider on each call and assigns it straight to the field. That
 * direct assignment from another class is why the field cannot be private.
 * DrawMarginFragment.onCreateView depends on this having run through component.inject before it
 * attaches the presenter.
 */
package vps.smarteasy.ui.Transfers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawMarginFragment_MembersInjector implements MembersInjector<DrawMarginFragment> {
  private final Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> mPresenterProvider;

  public DrawMarginFragment_MembersInjector(
      Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawMarginFragment> create(
      Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> mPresenterProvider) {
    return new DrawMarginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawMarginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DrawMarginFragment instance,
      DrawMarginMvpPresenter<DrawMarginFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
