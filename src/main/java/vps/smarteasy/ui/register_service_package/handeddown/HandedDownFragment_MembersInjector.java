/*
 * injectMembers gets a presenter from the provider and routes it through the static method into
 * the property's setter, so any logic in that setter runs during injection. The name
 * setMPresenter$app_release has to match the JVM name of the internal property's setter, so
 * renaming the property changes it.
 */
package vps.smarteasy.ui.register_service_package.handeddown;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It sets the presenter through the setter of the Kotlin internal property
 * HandedDownFragment.mPresenter.
 */
public final class HandedDownFragment_MembersInjector implements MembersInjector<HandedDownFragment> {
  private final Provider<HandedDownPresenter<HandedDownMvpView>> presenterProvider;

  public HandedDownFragment_MembersInjector(Provider<HandedDownPresenter<HandedDownMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HandedDownFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(HandedDownFragment instance, HandedDownPresenter<HandedDownMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
