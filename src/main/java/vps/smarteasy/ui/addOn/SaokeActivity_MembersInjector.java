/*
 * Injects the presenter of a SaokeActivity from a Dagger provider. injectMembers takes a fresh
 * value from the stored provider on each call and passes it to the static injectMPresenter, which
 * writes it into the activity.
 */
package vps.smarteasy.ui.addOn;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;

public final class SaokeActivity_MembersInjector
    implements MembersInjector<SaokeActivity> {
  private final Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider;

  public SaokeActivity_MembersInjector(Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaokeActivity> create(Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    return new SaokeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaokeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SaokeActivity instance,
      StatementMvpPresenter<StatementMvpView> mPresenter) {
    // The field is written directly, so mPresenter must not be private, and each call replaces any
    // presenter set earlier.
    instance.mPresenter = mPresenter;
  }
}
