/*
 * Fills SaokeFragment's presenter field. injectMembers takes one presenter from the provider and
 * passes it to the static injectMPresenter, which assigns it as given.
 */
package vps.smarteasy.ui.addOn;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * SaokeFragment.mPresenter.
 */
public final class SaokeFragment_MembersInjector implements MembersInjector<SaokeFragment> {
  private final Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider;

  public SaokeFragment_MembersInjector(Provider<StatementMvpPresenter<StatementMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SaokeFragment instance) {
    // The provider is asked on every call, so the presenter's lifetime follows the scope of its
    // binding, not this injector.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SaokeFragment instance, StatementMvpPresenter<StatementMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
