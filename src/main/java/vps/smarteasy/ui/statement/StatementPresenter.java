/*
 * Builds the server requests for the account list, the cash statement and the fee report, and
 * routes the replies to the view. Every request uses group "B", the stored user and session, and a
 * cursor command named by cmd with parameters p1 upward. A reply counts as a success only when rc
 * is 1; otherwise its rs text goes to onError. Work runs on the io scheduler and callbacks on the
 * ui scheduler. Every subscription is added to the shared CompositeDisposable.
 */
package vps.smarteasy.ui.statement;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.CashTransactionRequest;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRequest;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Loads the user's accounts, the cash statement and the cooperation fee report of a period and
 * hands them to the view on the UI thread.
 */
public class StatementPresenter<V extends StatementMvpView> extends BasePresenter<V> implements StatementMvpPresenter<V> {

    @Inject
    public StatementPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadListAccount() {
        // This load shows no loading indicator, and all four parameters are sent empty.
        AccListRequest accListRequest = new AccListRequest();
        accListRequest.setGroup("B");
        accListRequest.setUser(getDataManager().getUser());
        accListRequest.setSession(getDataManager().getSID());
        AccListRequest.Data data = new AccListRequest.Data();
        data.setType("cursor");
        data.setCmd("ListAccount");
        data.setP1("");
        data.setP2("");
        data.setP3("");
        data.setP4("");
        accListRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerLoadAccList(accListRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getRc() == 1) {
                        // For a reply with three entries, the view receives their three account
                        // codes in the same order.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            list.add(response.getData().get(i).getAccCode());
                        }
                        getMvpView().listAcc(list);
                    } else {
                        getMvpView().onError(response.getRs());
                    }
                }, throwable -> getMvpView().onError(throwable.getMessage())));
    }

    @Override
    public void loadCashTransaction(String account, String fromDate, String toDate) {
        getMvpView().showLoading();
        CashTransactionRequest request = new CashTransactionRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        CashTransactionRequest.Data data = new CashTransactionRequest.Data();
        data.setType("cursor");
        data.setCmd("CashTransaction");
        // StringUtils.isEmpty treats null and "" alike, so either one falls back to the data
        // manager's default account. That is how StatementActivity's empty string selects it.
        data.setP1(StringUtils.isEmpty(account) ? getDataManager().getAccPS() : account);
        // p2 and p3 are the range ends exactly as passed, in the dd/MM/yyyy form the contract
        // names.
        data.setP2(fromDate);
        data.setP3(toDate);
        request.setData(data);

        getCompositeDisposable().add(getDataManager()
                .doServerCashTransaction(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A reply with rc 1 but no data entries is also treated as an error. The view
                    // receives a datum only when one exists, and only the first of several.
                    if (response.getRc() == 1 && response.getData() != null && !response.getData().isEmpty()) {
                        getMvpView().updateCashTransaction(response.getData().get(0));
                    } else {
                        getMvpView().onError(response.getRs());
                    }
                    // Loading is hidden after either branch, and after onError on a failed call,
                    // so it does not stay shown after any outcome.
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void loadLoanBalance(String account, String fromDate, String toDate) {
        getMvpView().showLoading();
        DE_LoanBalanceGetAllRequest request = new DE_LoanBalanceGetAllRequest();
        request.setGroup("B");
        request.setUser(getDataManager().getUser());
        request.setSession(getDataManager().getSID());
        DE_LoanBalanceGetAllRequest.Data data = new DE_LoanBalanceGetAllRequest.Data();
        data.setType("cursor");
        data.setCmd("DE_LoanBalanceGetAll");
        // Uses the same fallback to the default account as the cash statement.
        data.setP1(StringUtils.isEmpty(account) ? getDataManager().getAccPS() : account);
        data.setP2(fromDate);
        data.setP3(toDate);
        request.setData(data);

        getCompositeDisposable().add(getDataManager()
                .DE_LoanBalanceGetAll(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Here rc 1 alone counts as success, and the data list is passed on without a
                    // null or empty check.
                    if (response.getRc() == 1) {
                        getMvpView().updateLoanBalance(response.getData());
                    } else {
                        getMvpView().onError(response.getRs());
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    getMvpView().onError(throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }
}
