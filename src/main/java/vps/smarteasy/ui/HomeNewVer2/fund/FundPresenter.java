/*
 * Implements the fund presenter contract by passing its data manager, scheduler provider and
 * disposable container straight to BasePresenter, adding no behaviour of its own.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class FundPresenter <V extends FundFragmentMvpView> extends BasePresenter<V>
    implements FundMvpPresenter<V> {

  @Inject
  public FundPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

}
