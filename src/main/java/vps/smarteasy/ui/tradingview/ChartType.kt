/*
 * Names the two chart kinds, line and candlestick, as strings.
 */
package vps.smarteasy.ui.tradingview

object ChartType {
    var LINE_CHART = "LINE_CHART"
    var CANDLE_STICK_CHART = "CANDLE_STICK_CHART"
}
