/*
 * Fills the mPresenter field of a DetailPsAo with a presenter taken from the injected provider.
 */
package vps.smarteasy.ui.detailpsao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPsAo_MembersInjector implements MembersInjector<DetailPsAo> {
  private final Provider<DetailPsAoPresenter<DetailPsAoMvpView>> mPresenterProvider;

  public DetailPsAo_MembersInjector(
      Provider<DetailPsAoPresenter<DetailPsAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailPsAo> create(
      Provider<DetailPsAoPresenter<DetailPsAoMvpView>> mPresenterProvider) {
    return new DetailPsAo_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailPsAo instance) {
    // One provider lookup per injection. The static injectMPresenter also lets an already-built
    // presenter be assigned directly.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailPsAo instance,
      DetailPsAoPresenter<DetailPsAoMvpView> mPresenter) {
    // This is a plain field write, so mPresenter must be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
