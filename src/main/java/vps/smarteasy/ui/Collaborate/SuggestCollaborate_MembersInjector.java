/*
 * Dagger members injector that fills the mPresenter field of a SuggestCollaborate instance.
 * injectMembers asks the provider for a presenter each time it runs and passes it to the static
 * injectMPresenter, which assigns the field directly, so that field must be visible within this
 * package.
 */
package vps.smarteasy.ui.Collaborate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestCollaborate_MembersInjector implements MembersInjector<SuggestCollaborate> {
  private final Provider<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> mPresenterProvider;

  public SuggestCollaborate_MembersInjector(
      Provider<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestCollaborate> create(
      Provider<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> mPresenterProvider) {
    return new SuggestCollaborate_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestCollaborate instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SuggestCollaborate instance,
      SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
