package vps.smarteasy.ui.tradingview

/*
* stock symbol for chart price
* */
class ChartSymbol(private val code: String, private val symbol: String) {

    fun getCode() = code
    fun getSymbol() = symbol

}
