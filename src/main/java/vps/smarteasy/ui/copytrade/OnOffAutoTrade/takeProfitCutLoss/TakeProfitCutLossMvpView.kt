/*
 * Marker view contract; adds nothing beyond MvpView.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss

import vps.smarteasy.ui.base.MvpView

interface TakeProfitCutLossMvpView : MvpView
