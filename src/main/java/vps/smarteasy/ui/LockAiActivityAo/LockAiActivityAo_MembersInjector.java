/*
 * Assigns the LockAi presenter into LockAiActivityAo's package-visible field. injectMembers takes
 * one value from the provider per call and delegates to the static injectMPresenter. That method
 * can also be called directly to set the field without a provider.
 */
package vps.smarteasy.ui.LockAiActivityAo;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;

public final class LockAiActivityAo_MembersInjector implements MembersInjector<LockAiActivityAo> {
  private final Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider;

  public LockAiActivityAo_MembersInjector(
      Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LockAiActivityAo> create(
      Provider<LockAiMvpPresenter<LockAiMvpView>> mPresenterProvider) {
    return new LockAiActivityAo_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LockAiActivityAo instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LockAiActivityAo instance,
      LockAiMvpPresenter<LockAiMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
