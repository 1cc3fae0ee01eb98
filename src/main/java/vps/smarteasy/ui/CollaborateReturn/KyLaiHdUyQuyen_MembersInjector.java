/*
 * Dagger members injector that gives a KyLaiHdUyQuyen instance its presenter, calling
 * setMPresenter$app_release with a presenter taken from the stored provider.
 */
package vps.smarteasy.ui.CollaborateReturn;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter type is fixed to KyLaiHdUyQuyenMvpView, matching the parameter type of the setter
 * it calls.
 */
public final class KyLaiHdUyQuyen_MembersInjector implements MembersInjector<KyLaiHdUyQuyen> {
  private final Provider<KyLaiHdUyQuyenPresenter<KyLaiHdUyQuyenMvpView>> presenterProvider;

  public KyLaiHdUyQuyen_MembersInjector(
      Provider<KyLaiHdUyQuyenPresenter<KyLaiHdUyQuyenMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KyLaiHdUyQuyen> create(
      Provider<KyLaiHdUyQuyenPresenter<KyLaiHdUyQuyenMvpView>> presenterProvider) {
    return new KyLaiHdUyQuyen_MembersInjector(presenterProvider);
  }

  /**
   * A presenter is fetched from the provider on every call, so injecting the same instance twice
   * replaces its presenter.
   */
  @Override
  public void injectMembers(KyLaiHdUyQuyen instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Static helper holding the actual setter call, so it can also be used without an injector
   * instance.
   */
  public static void injectSetMPresenter$app_release(
      KyLaiHdUyQuyen instance, KyLaiHdUyQuyenPresenter<KyLaiHdUyQuyenMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
