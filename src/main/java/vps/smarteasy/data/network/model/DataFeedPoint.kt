/*
 * Plain, unannotated holder for one symbol's price bar: open, high, low, close, volume and time.
 */
package vps.smarteasy.data.network.model

 class DataFeedPoint {
    var priceHight: Float = 0F
    var priceClose: Float = 0F
    var priceOpen: Float = 0F
    var timeUnix: Long = 0
    var priceLow: Float = 0F
    var vol: Int = 0
    var timeString: String = ""
    var symbol: String = ""
}
