/*
 * Keeps dataList and the price line in step, one entry per point with x equal to its index, while
 * the dashed line spans x = 0 to the last index at the newest close. updateData rebuilds both sets
 * from a list. addEntry then appends live points, or replaces the newest one when its time string
 * repeats. The x-axis formatter reads dataList at draw time, so the two must stay index-aligned. A
 * first live point on an empty list is doubled, so the line has two points to draw between.
 */
package vps.smarteasy.ui.tradingview

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import vps.smarteasy.R
import vps.smarteasy.data.network.model.DataFeedPoint
import vps.smarteasy.data.network.model.PointTradeView

/**
 * Wraps a LineChart that shows close prices by index, with a second dashed data set at the latest
 * close. Data set 0 is the price line and data set 1 is the dashed line. addEntry depends on that
 * order.
 */
class MultipleLineChartAdapter(private val context: Context, private val chart: LineChart) {
    private val xLabel = ArrayList<String>()
    /**
     * Replaced by a copy of the list passed to updateData, so addEntry never changes a caller's
     * list.
     */
    var dataList = mutableListOf<DataFeedPoint>()


    init {
        initChart()
    }

    /**
     * Runs once from init. Drag, scaling and pinch zoom are on, the empty-chart text is blank, and
     * only the right y axis is shown.
     */
    private fun initChart() {
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 5f, 10f, 5f)
        chart.setTouchEnabled(true)
        chart.dragDecelerationFrictionCoef = 0.9f
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setNoDataText("")
        chart.setPinchZoom(true)
        chart.animateX(500)

        val legend = chart.legend
        legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        xAxis.gridColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        xAxis.setAvoidFirstLastClipping(true)
        // Maps an x value to a dataList index: negatives clamp to 0 and fractions truncate. Only
        // indices at or past size give an empty label, so with 5 points, 4.0 still labels
        // dataList[4].
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var valueIndex = value
                if (valueIndex < 0) {
                    valueIndex = 0f
                }
                val index = valueIndex.toInt()
                return if (dataList.isNullOrEmpty() || index >= dataList.size) {
                    ""
                } else {
                    PointTradeView.getTimeTrade(dataList[index].timeUnix * 1000L)
                }
            }
        }
        val rightAxis = chart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(true)
        rightAxis.setDrawLabels(true)
        xAxis.gridColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        rightAxis.zeroLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        xAxis.textColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        rightAxis.textColor = Color.GRAY
        rightAxis.axisLineColor = ContextCompat.getColor(context, R.color.text_trading_view_chart)
        chart.axisLeft.setDrawGridLines(false)
        chart.xAxis.setDrawGridLines(false)
        rightAxis.isEnabled = true

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = false

        chart.axisRight.setDrawTopYLabelEntry(true)
    }

    /**
     * After this, addEntry sees an empty dataList and starts a fresh two-point series.
     */
    fun clearChart() {
        dataList.clear()
        chart.invalidate()
        chart.clear()
    }

    private fun addLineHighlight(dataFeedPoint: DataFeedPoint): LineDataSet {
        val e1 = Entry(0f, dataFeedPoint.priceClose)
        // This reads the dataList field, not the local declared on the next line, so the line
        // spans the whole stored series. updateData assigns the field before calling here.
        val e2 = Entry((dataList.size - 1).toFloat(), dataFeedPoint.priceClose)
        val dataList = arrayListOf(e1, e2)
        val dataSetHighlight = LineDataSet(dataList, "line2")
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
            val axisMinimum = chart.axisRight.axisMinimum
            axisMinimum
        }
        return dataSetHighlight
    }

    /**
     * dataList is assigned before the empty check, so an empty list clears it but leaves whatever
     * data the chart already holds.
     */
    fun updateData(d: List<DataFeedPoint>) {
        dataList = d.toMutableList()
        if (d.isNotEmpty()) {
            val entries = d.mapIndexed { index, value ->
                Entry(
                    index.toFloat(), value.priceClose, d
                )
            }

            //create a dataset
            val set1 = LineDataSet(entries, "")
            set1.setDrawCircleHole(false)
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.setDrawHighlightIndicators(false)
            set1.lineWidth = 1f
            set1.color = ContextCompat.getColor(context, R.color.text_trading_view_chart)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            set1.setDrawFilled(true)
            set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_chart)

            val dataSetHighign = addLineHighlight(d.last())
            dataSets.add(dataSetHighign)

            // create a data object with the data sets
            val data = LineData(dataSets.toList())
            chart.data = data
            chart.invalidate()

        }
    }

    /**
     * Appends one live point. With no series yet, the point is doubled into [P, P] and passed to
     * updateData, which replaces dataList with a copy of that pair. The chart then shows a flat
     * segment from x = 0 to x = 1.
     */
    fun addEntry(pointData: DataFeedPoint) {
        if (dataList.isEmpty()) {
            val dataListInit = arrayListOf(
                pointData,
                pointData
            )
            dataList.addAll(dataListInit)
            updateData(dataListInit)
        } else {
            val data = chart.data
            // If the chart has no data, nothing happens and dataList is unchanged.
            val set = data?.dataSets?.firstOrNull()
            val lastPoint = dataList.lastOrNull()
            val lastTime = lastPoint?.timeString ?: ""
            set?.let {
                // A repeated time string replaces the newest point. If the series is still the
                // doubled first point (two points with equal timeUnix), both copies go. So [P, P]
                // followed by Q with P's time leaves an empty series, and Q lands at x = 0. A new
                // time appends instead: [P, P] followed by Q gives Q at x = 2.
                if (lastTime == pointData.timeString) {
                    if(dataList.size == 2 && dataList[0].timeUnix == dataList[1].timeUnix){
                        set.removeFirst()
                        dataList.remove(dataList[0])
                    }
                    set.removeLast()
                    dataList.remove(dataList.last())
                }
                // x is dataList.size before the add, which keeps x equal to the point's index.
                val entry = Entry(dataList.size.toFloat(), pointData.priceClose, pointData)
                set.addEntry(entry)
                dataList.add(pointData)
                set.isHighlightEnabled = true

                //update line
                val set1 = chart.data?.dataSets?.get(1)
                // Resets the dashed line to run from 0 to the last index at the new close.
                set1?.apply {
                    clear()
                    addEntry(Entry(0f, entry.y))
                    addEntry(Entry((dataList.size - 1).toFloat(), entry.y))
                }
                // Data bounds are recalculated first, then the chart's axes, then the chart
                // redraws.
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }
}
