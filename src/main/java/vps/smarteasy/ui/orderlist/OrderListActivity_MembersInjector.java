/*
 * OrderListActivity.onCreate injects before it calls mPresenter.onAttach, so the presenter that
 * this class takes from the provider and assigns through injectMPresenter is in place when attach
 * runs. The static method also lets a presenter be set without going through the provider.
 */
package vps.smarteasy.ui.orderlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * OrderListActivity.mPresenter.
 */
public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListMvpPresenter<OrderListMvpView>> mPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListMvpPresenter<OrderListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderListActivity instance, OrderListMvpPresenter<OrderListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
