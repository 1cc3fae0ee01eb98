/*
 * Draws price candles on a CombinedChart, each at an x position equal to its index in points, plus
 * a dashed line data set drawn flat at the latest close across the whole range. The list overload
 * of updateCandleStickChart rebuilds both data sets from scratch. The single-point overload either
 * appends a candle or, when the time string repeats, replaces the last one, and then stretches the
 * dashed line to the new length. The x-axis formatter reads points whenever labels are drawn, so
 * points and the candle entries must stay index-aligned. The single-point overload uses chart data
 * from an earlier list update, and it falls back to one when points is empty.
 */
package vps.smarteasy.ui.tradingview

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import vps.smarteasy.R
import vps.smarteasy.data.network.model.DataFeedPoint
import vps.smarteasy.data.network.model.PointTradeView

class CandleStickChartAdapter(private val context: Context, private val candleStickChart: CombinedChart) {
    /**
     * Backing series for the candles and the axis labels. After a list update this is the caller's
     * own list, not a copy, so later single-point updates add to and remove from that same list.
     */
    var points: MutableList<DataFeedPoint> = ArrayList()

    init {
        initChart()
    }

    /**
     * Runs once from init, before any data exists. Only the right y axis is enabled and labeled,
     * and x-axis labels come from the formatter below.
     */
    private fun initChart() {
        candleStickChart.setExtraOffsets(5f, 5f, 10f, 5f)
        candleStickChart.isHighlightPerDragEnabled = false
        candleStickChart.description.isEnabled = false
        candleStickChart.highlightValue(null)
        candleStickChart.setDrawBorders(false)
        candleStickChart.setBorderColor(
            ContextCompat.getColor(context, R.color.text_trading_view_chart)
        )

        val yAxisL = candleStickChart.axisLeft
        val yAxisR = candleStickChart.axisRight
        yAxisL.setDrawGridLines(false)
        yAxisR.setDrawGridLines(false)
        candleStickChart.requestDisallowInterceptTouchEvent(true)
        val xAxis = candleStickChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        yAxisR.setTextColor(ContextCompat.getColor(context, R.color.text_trading_view_chart))
        yAxisR.axisLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        yAxisL.setDrawLabels(false)
        // A granularity of 1 keeps x labels on whole numbers, which are the candle indices.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.avoidFirstLastClipping = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        xAxis.gridColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        yAxisR.zeroLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        xAxis.textSize = 11f
        xAxis.textColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        // Turns an x value back into an index into points: negatives clamp to 0 and fractions
        // truncate. Indices at or past size - 1 give an empty label, so the last candle is never
        // labeled. With 5 points, 3.7 labels points[3] while 4.0 gives an empty string. The time
        // passed on is timeUnix multiplied by 1000 as a Long.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var valueIndex = value
                if (valueIndex < 0) {
                    valueIndex = 0f
                }
                val index = valueIndex.toInt()
                return if (points.isEmpty() || index >= points.size - 1) {
                    ""
                } else {
                    PointTradeView.getTimeTrade(points[index].timeUnix * 1000L)
                }
            }
        }
        val legend = candleStickChart.legend
        legend.isEnabled = false
        candleStickChart.axisLeft.setDrawGridLines(false)
        candleStickChart.xAxis.setDrawGridLines(false)
        yAxisR.isEnabled = true
        yAxisL.isEnabled = false
    }

    /**
     * Empties points, so labels go blank and the next single-point update takes the rebuild path,
     * then drops the chart data.
     */
    fun clear() {
        points.clear()
        candleStickChart.invalidate()
        candleStickChart.clear()
    }


    /**
     * Builds the horizontal dashed line from x = 0 to x = points.size - 1 at the given close, so
     * points must already hold the new series. With 30 points and a close of 12.5, it runs from
     * (0, 12.5) to (29, 12.5).
     */
    private fun addLineHighlight(dataFeedPoint: DataFeedPoint): LineDataSet {
        val e1 = Entry(0f, dataFeedPoint.priceClose)
        val e2 = Entry((points.size - 1).toFloat(), dataFeedPoint.priceClose)
        val list1: MutableList<Entry> = ArrayList()
        list1.add(e1)
        list1.add(e2)
        val dataSetHighlight = LineDataSet(list1, "line2")
        dataSetHighlight.setDrawCircles(false)
        dataSetHighlight.enableDashedLine(10f, 5f, 0f)
        dataSetHighlight.color = Color.WHITE
        dataSetHighlight.lineWidth = 0.5f
        dataSetHighlight.setDrawCircleHole(false)
        dataSetHighlight.formLineWidth = 0.5f
        dataSetHighlight.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        dataSetHighlight.formSize = 15f
        dataSetHighlight.setDrawValues(false)
        dataSetHighlight.enableDashedHighlightLine(10f, 5f, 0f)

        dataSetHighlight.fillFormatter = IFillFormatter { _: ILineDataSet?, _: LineDataProvider? ->
            val axisMinimum = candleStickChart.axisRight.axisMinimum
            axisMinimum
        }
        return dataSetHighlight
    }

    /**
     * Replaces the chart contents with candles built from the list. An empty list changes nothing,
     * neither points nor the chart.
     */
    fun updateCandleStickChart(points: MutableList<DataFeedPoint>) {
        if (points.isNotEmpty()) {
            val combinedData = CombinedData()

            val candleData = CandleData()
            // Stored before addLineHighlight runs, because that method sizes the dashed line from
            // points.
            this.points = points
            val addDataPoint = mutableListOf<DataFeedPoint>()

            val entrys: MutableList<CandleEntry> =
                points.mapIndexed { i, value ->
                    CandleEntry(
                        i.toFloat(),
                        value.priceHight,
                        value.priceLow,
                        value.priceOpen,
                        value.priceClose
                    )
                }.toMutableList()

            val candleDataSet = CandleDataSet(entrys, "DataSet 1")
            candleDataSet.color = Color.rgb(80, 80, 80)
            candleDataSet.setShadowColor(context.resources.getColor(R.color.gray_holo_light))
            candleDataSet.shadowWidth = 0.8f
            candleDataSet.decreasingColor = Color.parseColor("#F5373C")
            candleDataSet.decreasingPaintStyle = Paint.Style.FILL
            candleDataSet.increasingColor = Color.parseColor("#2BB971")
            candleDataSet.increasingPaintStyle = Paint.Style.FILL
            candleDataSet.neutralColor = Color.LTGRAY
            candleDataSet.setDrawValues(false)
            candleDataSet.setDrawHorizontalHighlightIndicator(false)
            candleDataSet.setDrawVerticalHighlightIndicator(false)
            candleData.addDataSet(candleDataSet)
            combinedData.setData(candleData)

            val lineDataSet = addLineHighlight(points.last())

            val lineData = LineData()
            lineData.addDataSet(lineDataSet)

            combinedData.setData(lineData)

            candleStickChart.data = combinedData
            candleStickChart.invalidate()
        }
    }

    /**
     * Live update for one candle. If the new point has the same time string as the last one, the
     * last candle and point are removed first, so the candle is replaced rather than added. The
     * new entry gets x = points.size, which keeps x equal to its index. With 10 points, a repeated
     * time gives x = 9 and 10 points, while a new time gives x = 10 and 11 points.
     */
    fun updateCandleStickChart(point: DataFeedPoint) {
        if (points.isEmpty()) {
            // With no series yet, a one-point list goes through the full rebuild, which also
            // creates the dashed line set.
            updateCandleStickChart(arrayListOf(point))
        } else {
            val data = candleStickChart.data
            val candleData = data.candleData
            val set = candleData.dataSets.firstOrNull()
            val lastPoint = points.lastOrNull()
            val lastTime = lastPoint?.timeString ?: ""
            // Without a candle data set, nothing changes, not even points.
            set?.let {

                if (lastTime == point.timeString) {
                    set.removeLast()
                    points.remove(points.last())
                }
                val entry = CandleEntry(
                    points.size.toFloat(),
                    point.priceHight,
                    point.priceLow,
                    point.priceOpen,
                    point.priceClose
                )
                set.addEntry(entry)
                points.add(point)

                val lineData = candleStickChart.data.lineData
                val lineDataSet = lineData.dataSets.firstOrNull()
                // Moves the dashed line to the new close and stretches it over every index.
                lineDataSet?.apply {
                    clear()
                    addEntry(Entry(0f, point.priceClose))
                    addEntry(Entry((points.size - 1).toFloat(), point.priceClose))
                }
                // Data bounds are recalculated before the chart's own bounds and the redraw, so
                // the axes take in the new candle.
                candleStickChart.data.notifyDataChanged()
                candleStickChart.notifyDataSetChanged()
                candleStickChart.invalidate()
            }
        }
    }

    private fun highlightPoint(lastEntry: Entry) {
        val highlight = Highlight(lastEntry.x, lastEntry.y, 0)
        highlight.dataIndex = 0
        candleStickChart.highlightValue(highlight)
    }
}
