/*
 * Sets ConditionOrderFragment's presenter field from a Provider. injectMembers fetches one
 * presenter per call and hands it to injectMPresenter, which assigns the field directly; this
 * works because the field is package-visible within the same package.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionOrderFragment_MembersInjector implements MembersInjector<ConditionOrderFragment> {
  private final Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>> mPresenterProvider;

  public ConditionOrderFragment_MembersInjector(
      Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConditionOrderFragment> create(
      Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>> mPresenterProvider) {
    return new ConditionOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConditionOrderFragment instance) {
    // Provider.get runs once for each fragment injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConditionOrderFragment instance,
      ConditionOrderMvpPresenter<ConditionOrderMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
