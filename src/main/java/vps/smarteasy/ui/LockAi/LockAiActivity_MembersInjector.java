/*
 * Sets LockAiActivity's presenter field from a Dagger Provider. injectMembers asks the provider
 * for a value on each call and hands it to the static injectMPresenter. That method writes the
 * package-visible field directly, which is why the field cannot be private.
 */
package vps.smarteasy.ui.LockAi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockAiActivity_MembersInjector implements MembersInjector<LockAiActivity> {
  private final Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider;

  public LockAiActivity_MembersInjector(
      Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LockAiActivity> create(
      Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider) {
    return new LockAiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LockAiActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LockAiActivity instance,
      LockAiMvpPresenter<LockAiMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
