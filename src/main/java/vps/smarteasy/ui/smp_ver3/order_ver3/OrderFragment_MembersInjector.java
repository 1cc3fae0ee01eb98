/*
 * Dagger members injector that gives an OrderFragment its presenter through the fragment's
 * setMPresenter$app_release setter.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderFragmentPresenter<OrderFragmentMvpView>> presenterProvider;

  public OrderFragment_MembersInjector(
          Provider<OrderFragmentPresenter<OrderFragmentMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
          Provider<OrderFragmentPresenter<OrderFragmentMvpView>> presenterProvider) {
    return new OrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each injection pulls a value from presenterProvider at that moment; the static helper below
    // lets a caller set a given presenter directly.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
          OrderFragment instance, OrderFragmentPresenter<OrderFragmentMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
