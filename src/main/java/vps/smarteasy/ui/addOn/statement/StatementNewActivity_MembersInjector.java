/*
 * Dagger MembersInjector that assigns a StatementMvpPresenter, typed for StatementMvpView, to the
 * mPresenter field of an existing StatementNewActivity. The value comes from the provider passed
 * in at construction.
 */
package vps.smarteasy.ui.addOn.statement;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;

public final class StatementNewActivity_MembersInjector implements MembersInjector<StatementNewActivity> {
  private final Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider;

  public StatementNewActivity_MembersInjector(
      Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatementNewActivity> create(
      Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    return new StatementNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatementNewActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance the provider's
    // scope yields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StatementNewActivity instance,
      StatementMvpPresenter<StatementMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
