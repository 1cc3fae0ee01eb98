/*
 * Holds one price series as parallel lists of times, close, open, high, low and volume, and turns
 * each index of t into one DataFeedPoint.
 */
package vps.smarteasy.data.network.model

public class HistDataFeed {
    var t: List<Long> = mutableListOf()
    var c: List<Float> = mutableListOf()
    var o: List<Float> = mutableListOf()
    var h: List<Float> = mutableListOf()
    var l: List<Float> = mutableListOf()
    var v: List<Int> = mutableListOf()
    var s: String = ""
    fun getDataFeedPoint(): List<DataFeedPoint> {
        // The result has as many points as t; the other lists must be at least as long as t.
        return t.mapIndexed { index, _ ->
            DataFeedPoint().apply {
                // The t value is multiplied by 1000 before formatting, while timeUnix keeps the
                // raw value.
                this.timeString = PointTradeView.getTimeTrade(t[index] * 1000)
                this.timeUnix = t[index]
                this.priceClose = c[index]
                this.priceOpen = o[index]
                this.priceHight = h[index]
                this.priceLow = l[index]
                this.vol = v[index]
            }
        }
    }
}
