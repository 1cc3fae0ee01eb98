package vps.smarteasy.ui.tradingview

import vps.smarteasy.ui.base.MvpView

/**
 * View of the realtime chart screen; it adds nothing to the base view contract.
 */
interface TradingviewView : MvpView
