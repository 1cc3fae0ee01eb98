/*
 * Dagger members injector for the info fragment. It holds one presenter provider and, on each
 * injectMembers call, fetches a presenter from it and hands it to the fragment's setter. The
 * static helper does the same assignment when a presenter is already in hand.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPsFragment_MembersInjector implements MembersInjector<InfoPsFragment> {
  private final Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider;

  public InfoPsFragment_MembersInjector(Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoPsFragment> create(
      Provider<InfoPsPresenter<InfoPsMvpView>> presenterProvider) {
    return new InfoPsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoPsFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      InfoPsFragment instance, InfoPsPresenter<InfoPsMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
