/*
 * Fills the mPresenter field of a ConfirmCollaborate instance from a stored provider.
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectMPresenter, which does the plain field assignment.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCollaborate_MembersInjector implements MembersInjector<ConfirmCollaborate> {
  private final Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> mPresenterProvider;

  public ConfirmCollaborate_MembersInjector(
      Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmCollaborate> create(
      Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> mPresenterProvider) {
    return new ConfirmCollaborate_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmCollaborate instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ConfirmCollaborate instance,
      ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView> mPresenter) {
    // Assigning the field directly from this class requires mPresenter to be visible within the
    // package, so it cannot be private.
    instance.mPresenter = mPresenter;
  }
}
