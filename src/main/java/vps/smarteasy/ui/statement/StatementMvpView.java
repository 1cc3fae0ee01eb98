/*
 * Callbacks the presenter calls on the UI thread. listAcc receives account codes in server order,
 * updateCashTransaction the first statement entry, and updateLoanBalance the report rows.
 */
package vps.smarteasy.ui.statement;

import java.util.List;

import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.ui.base.MvpView;

/**
 * View callbacks of the statement screens: the accounts to choose from, a cash statement and a
 * cooperation fee report.
 */
public interface StatementMvpView extends MvpView {

    void listAcc(List<String> list);

    void updateCashTransaction(CashTransactionResponse.Datum datum);

    void updateLoanBalance(List<DE_LoanBalanceGetAllRespone.Datum> list);
}
