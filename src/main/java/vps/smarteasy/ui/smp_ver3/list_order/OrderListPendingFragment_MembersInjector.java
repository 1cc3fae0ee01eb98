/*
 * Injects the fragment's presenter. injectMembers asks the provider for a presenter and passes it
 * to the static inject method, which sets it on the fragment through setMPresenter$app_release.
 * That static method can also be called on its own.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListPendingFragment_MembersInjector implements MembersInjector<OrderListPendingFragment> {
  private final Provider<OrderListPendingFragmentPresenter<OrderListPendingFragmentMvpView>> presenterProvider;

  public OrderListPendingFragment_MembersInjector(
      Provider<OrderListPendingFragmentPresenter<OrderListPendingFragmentMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListPendingFragment> create(
      Provider<OrderListPendingFragmentPresenter<OrderListPendingFragmentMvpView>> presenterProvider) {
    return new OrderListPendingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListPendingFragment instance) {
    // The provider is asked again on each injectMembers call.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(OrderListPendingFragment instance,
      OrderListPendingFragmentPresenter<OrderListPendingFragmentMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
