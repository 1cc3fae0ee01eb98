package vps.smarteasy.ui.xacthucthongtin;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * XacThucThongTinActivity.mPresenter.
 */
public final class XacThucThongTinActivity_MembersInjector implements MembersInjector<XacThucThongTinActivity> {
  private final Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider;

  public XacThucThongTinActivity_MembersInjector(Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(XacThucThongTinActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(XacThucThongTinActivity instance, RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
