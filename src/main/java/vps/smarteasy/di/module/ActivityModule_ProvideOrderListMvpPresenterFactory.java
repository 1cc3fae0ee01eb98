/*
 * Backs injection of OrderListMvpPresenter. Dagger calls create() once while assembling the
 * component and get() for each request. get() asks presenterProvider for the concrete presenter,
 * routes it through the module method and refuses a null result. The factory holds no presenter,
 * so any sharing comes from presenterProvider's binding.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.orderlist.OrderListPresenter;

/**
 * Hands the OrderListPresenter from presenterProvider to
 * {@link ActivityModule#provideOrderListMvpPresenter}, which returns it as its
 * OrderListMvpPresenter type.
 */
public final class ActivityModule_ProvideOrderListMvpPresenterFactory implements Factory<OrderListMvpPresenter<OrderListMvpView>> {
  private final ActivityModule module;

  /**
   * Holds a Provider, not a presenter, so each get() can ask it again.
   */
  private final Provider<OrderListPresenter<OrderListMvpView>> presenterProvider;

  public ActivityModule_ProvideOrderListMvpPresenterFactory(ActivityModule module, Provider<OrderListPresenter<OrderListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderListMvpPresenter<OrderListMvpView> get() {
    // Fails with NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideOrderListMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListMvpPresenter<OrderListMvpView>> create(ActivityModule module, Provider<OrderListPresenter<OrderListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOrderListMvpPresenterFactory(module, presenterProvider);
  }
}
