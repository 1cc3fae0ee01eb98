/*
 * Dagger members injector for LichsuTrangThaiLenh. injectMembers takes one presenter from the
 * provider on each call and assigns it to the activity's field.
 */
package vps.smarteasy.ui.Lichsutrangthailenh;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * LichsuTrangThaiLenh.mPresenter.
 */
public final class LichsuTrangThaiLenh_MembersInjector implements MembersInjector<LichsuTrangThaiLenh> {
  private final Provider<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> mPresenterProvider;

  public LichsuTrangThaiLenh_MembersInjector(Provider<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LichsuTrangThaiLenh instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a component that already holds a presenter can set the field directly. Any value
   * already in the field is overwritten.
   */
  public static void injectMPresenter(LichsuTrangThaiLenh instance, LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
