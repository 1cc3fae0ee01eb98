/*
 * Fetches data for one symbol through DataManager.doServerGetlistallstock and passes the result to
 * the attached view's setDataToToolbar. The request subscribes on the IO scheduler and delivers on
 * the UI scheduler. Its subscription is added to the CompositeDisposable given to the base
 * presenter.
 */
package vps.smarteasy.ui.DetailStockCode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.OneStockCodeRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class DetailStockCodePresenter<V extends DetailStockCodeMvpView> extends BasePresenter<V>
      implements DetailStockCodeMvpPresenter<V>{

  @Inject
  public DetailStockCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadInfoSym(String sym) {
    // The error handler is empty, so a failed request leaves the toolbar with what onCreate wrote.
    getCompositeDisposable().add(getDataManager()
            .doServerGetlistallstock(sym)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(new Consumer<OneStockCodeRespone>() {
              @Override
              public void accept(OneStockCodeRespone oneStockCodeRespone) throws Exception {
                // The activity calls loadInfoSym only after onAttach, so a view is attached when
                // the first result can arrive.
                getMvpView().setDataToToolbar(oneStockCodeRespone);
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {

              }
            }));
  }
}
