/*
 * Fills NewAnalysisFragment's injected presenter field from a provider. injectMembers takes one
 * presenter from the provider on each call and writes it directly to mPresenter. That direct
 * assignment from another class is why the field cannot be private.
 */
package vps.smarteasy.ui.News.Analysis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAnalysisFragment_MembersInjector implements MembersInjector<NewAnalysisFragment> {
  private final Provider<NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView>> mPresenterProvider;

  public NewAnalysisFragment_MembersInjector(
      Provider<NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAnalysisFragment> create(
      Provider<NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView>> mPresenterProvider) {
    return new NewAnalysisFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAnalysisFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewAnalysisFragment instance,
      NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
