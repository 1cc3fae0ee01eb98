/*
 * Sets the mPresenter field of a DeNghiHopTacActivity from a stored Dagger provider. injectMembers
 * fetches one presenter per call and writes it straight into the field, so the field stays unset
 * until injection runs.
 */
package vps.smarteasy.ui.denghihoptacver2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeNghiHopTacActivity_MembersInjector implements MembersInjector<DeNghiHopTacActivity> {
  private final Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>> mPresenterProvider;

  public DeNghiHopTacActivity_MembersInjector(
      Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeNghiHopTacActivity> create(
      Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>> mPresenterProvider) {
    return new DeNghiHopTacActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeNghiHopTacActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeNghiHopTacActivity instance,
      DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView> mPresenter) {
    // Direct field write, so no setter logic runs and the given presenter is stored as is.
    instance.mPresenter = mPresenter;
  }
}
