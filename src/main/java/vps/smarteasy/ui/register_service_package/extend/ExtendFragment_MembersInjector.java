/*
 * Dagger members injector that gives an ExtendFragment its ExtendPresenter. injectMembers fetches
 * the presenter from the stored provider and forwards it to the fragment's setter through the
 * public static helper.
 */
package vps.smarteasy.ui.register_service_package.extend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendFragment_MembersInjector implements MembersInjector<ExtendFragment> {
  private final Provider<ExtendPresenter<ExtendMvpView>> presenterProvider;

  public ExtendFragment_MembersInjector(
      Provider<ExtendPresenter<ExtendMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendFragment> create(
      Provider<ExtendPresenter<ExtendMvpView>> presenterProvider) {
    return new ExtendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendFragment instance) {
    // The provider is queried on each injection, so reinjecting a fragment may give it a different
    // presenter depending on the binding.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(ExtendFragment instance,
      ExtendPresenter<ExtendMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
