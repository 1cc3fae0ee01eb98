package vps.smarteasy.ui.tradingview

import vps.smarteasy.data.DataManager
import vps.smarteasy.ui.base.MvpPresenter

/**
 * Hands the chart screen the data manager its chart view loads from.
 */
interface TradingviewPresenter<V : TradingviewView> : MvpPresenter<V> {
    fun getDataManager(): DataManager
}
