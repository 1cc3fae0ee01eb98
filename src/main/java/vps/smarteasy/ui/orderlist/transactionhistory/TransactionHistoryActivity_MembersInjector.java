/*
 * Uses the orderlist package's presenter and view types, the same ones as OrderListActivity's
 * injector, so both screens run on one presenter contract. injectMembers pulls one presenter from
 * the provider on each call. TransactionHistoryActivity.onCreate injects before calling onAttach,
 * so the field is set in time.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;

/**
 * Dagger member injector. It writes the presenter straight into the package-visible field
 * TransactionHistoryActivity.mPresenter.
 */
public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
  private final Provider<OrderListMvpPresenter<OrderListMvpView>> mPresenterProvider;

  public TransactionHistoryActivity_MembersInjector(Provider<OrderListMvpPresenter<OrderListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransactionHistoryActivity instance, OrderListMvpPresenter<OrderListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
