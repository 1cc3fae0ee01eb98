/*
 * Puts the statement activity's presenter in place. injectMembers asks the provider for one
 * presenter per call and passes it to the static injectMPresenter, which does nothing but assign
 * the field.
 */
package vps.smarteasy.ui.statement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * StatementActivity.mPresenter.
 */
public final class StatementActivity_MembersInjector implements MembersInjector<StatementActivity> {
  private final Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider;

  public StatementActivity_MembersInjector(Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(StatementActivity instance) {
    // The provider is read on every injection, so injecting twice may give the activity a
    // different presenter each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StatementActivity instance, StatementMvpPresenter<StatementMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
