/*
 * Contract the statement screens call to start loads. In StatementPresenter, an empty account
 * argument falls back to the default account.
 */
package vps.smarteasy.ui.statement;

import vps.smarteasy.ui.base.MvpPresenter;

/**
 * Presenter contract for the statement screens: account list, cash statement and fee report of a
 * period (dates as dd/MM/yyyy).
 */
public interface StatementMvpPresenter<V extends StatementMvpView> extends MvpPresenter<V> {

    void loadListAccount();

    void loadCashTransaction(String account, String fromDate, String toDate);

    void loadLoanBalance(String account, String fromDate, String toDate);
}
