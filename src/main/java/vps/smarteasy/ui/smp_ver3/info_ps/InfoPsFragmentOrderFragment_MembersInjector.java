/*
 * Dagger members injector that supplies the order fragment's presenter. The create method wraps a
 * presenter provider. The injectMembers method pulls a presenter from that provider and passes it
 * to the fragment's setter. Each call asks the provider again, so whether fragments share one
 * presenter depends on the provider's scope, not on this class.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPsFragmentOrderFragment_MembersInjector implements MembersInjector<InfoPsFragmentOrderFragment> {
  private final Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider;

  public InfoPsFragmentOrderFragment_MembersInjector(
      Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoPsFragmentOrderFragment> create(
      Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider) {
    return new InfoPsFragmentOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoPsFragmentOrderFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Lets the presenter be set on a fragment directly, without building an injector or a provider.
   */
  public static void injectSetMPresenter$app_release(
      InfoPsFragmentOrderFragment instance, InfoPsPresenter<InfoPsMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
