package vps.smarteasy.ui.tradingview

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.data.DataManager
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.rx.SchedulerProvider

class TradingviewActivityPresenter<V : TradingviewView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), TradingviewPresenter<V>
