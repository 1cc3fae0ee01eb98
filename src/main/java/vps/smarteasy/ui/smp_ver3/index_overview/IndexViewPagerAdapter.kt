/*
 * Drives a fixed four-page pager in which every page shows two market indices from
 * loadAllWordIndex as a name, a change and a price, plus two line charts. Pages 0 and 1 are filled
 * by setUpViewVN and pages 2 and 3 by setUpViewWord, each reading two fixed list positions. Chart
 * series arrive separately through updateChart, which stores them per page and rebinds that page
 * so its charts are drawn. Live ticks through updateDataPrice and updateDataPriceChange write
 * straight into TextViews captured when page 0 was last bound, so they only take effect after that
 * bind.
 */
package vps.smarteasy.ui.smp_ver3.index_overview

import android.content.Context
import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vps.smarteasy.R
import vps.smarteasy.data.network.model.GetchartWorldRespone
import vps.smarteasy.data.network.model.GetchartdataotherindexRespone
import vps.smarteasy.data.network.model.LoadAllWordIndex
import vps.smarteasy.utils.CommonUtils

/**
 * loadAllWordIndex must hold at least eight entries, because binding reads positions 0 to 7. A
 * short list throws inside the catch on pages 0 and 1, but on pages 2 and 3 the read happens
 * outside any catch.
 */
class IndexViewPagerAdapter(var loadAllWordIndex: List<LoadAllWordIndex>, val context: Context) :
    RecyclerView.Adapter<IndexViewPagerAdapter.PagerVH>() {
    /**
     * Series for page 0, drawn only after updateChart sets it. first goes to lineChart2 next to
     * data[0], and second goes to lineChart3 next to data[1]. While it is null, the page shows
     * text only.
     */
    var listChartData0: Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>? =
        null
    var listChartData1: Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>? =
        null
    /**
     * Series for pages 2 and 3. Their points come from comma-formatted last strings, not from
     * cIndex.
     */
    var listChartData2: Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>? = null
    var listChartData3: Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>? = null

    /**
     * Set only when page 0 is bound, and replaced on every later bind of page 0. Until then they
     * are uninitialized lateinit properties, and reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvVN30Index: TextView
    lateinit var tvVNIndex: TextView
    lateinit var tvChangeVN30Index: TextView
    lateinit var tvChangeVNIndex: TextView

    /**
     * All four pages inflate the same layout, so both setup methods find the same view ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        return PagerVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_index_ver3_2, parent, false)
        )
    }

    /**
     * The count is fixed at 4 and does not depend on the size of loadAllWordIndex.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        var view = holder.itemView

        var list = ArrayList<LoadAllWordIndex>()


        // Each page pairs two list positions: 0 shows entries 1 and 0, 1 shows 2 and 3, 2 shows 4
        // and 5, and 3 shows 6 and 7.
        when (position) {
            0 -> {
                // The order is swapped on purpose. Entry 1 fills the first slot (textView37, later
                // captured as tvVN30Index) and entry 0 fills the second slot (textView35,
                // tvVNIndex).
                list.add(loadAllWordIndex[1])
                list.add(loadAllWordIndex[0])
                // The catch swallows any failure, such as an unparseable color. The views then
                // keep whatever was written before the failing step.
                try {
                    setUpViewVN(list, holder)

                } catch (e: Exception) {
                }
            }
            1 -> {
                list.add(loadAllWordIndex[2])
                list.add(loadAllWordIndex[3])
                try {
                    setUpViewVN(list, holder)

                } catch (e: Exception) {
                }
            }
            2 -> {
                list.add(loadAllWordIndex[4])
                list.add(loadAllWordIndex[5])
                // No catch surrounds this call, so an exception thrown while filling a world page
                // leaves onBindViewHolder.
                setUpViewWord(list, holder)

            }
            3 -> {
                list.add(loadAllWordIndex[6])
                list.add(loadAllWordIndex[7])
                setUpViewWord(list, holder)

            }
        }

    }


    /**
     * Rebinds all four pages with the new entries. Stored chart series are kept, so each chart is
     * redrawn with the new last price as its limit line.
     */
    fun updateData(loadAllWordIndex: List<LoadAllWordIndex>) {
        this.loadAllWordIndex = loadAllWordIndex
        notifyDataSetChanged()
    }

    /**
     * Shows the commodity name, the change without sign, and the last price for both entries.
     * Direction is carried only by the text color taken from item.color. Chart drawing uses cIndex
     * series, and only after updateChart has delivered them.
     */
    private fun setUpViewVN(data: ArrayList<LoadAllWordIndex>, holder: PagerVH) {
        var view = holder.itemView
        var tvName1 = view.findViewById<TextView>(R.id.textView33)
        var tvName2 = view.findViewById<TextView>(R.id.textView36)
        var tvChange1 = view.findViewById<TextView>(R.id.textView34)
        var tvChange2 = view.findViewById<TextView>(R.id.textView38)
        var tvPrice1 = view.findViewById<TextView>(R.id.textView37)
        var tvPrice2 = view.findViewById<TextView>(R.id.textView35)

        // The views are captured only on page 0, which is why the live-update methods act only on
        // that page.
        if (holder.adapterPosition == 0) {
            tvVN30Index = view.findViewById(R.id.textView37)
            tvVNIndex = view.findViewById(R.id.textView35)

            tvChangeVN30Index = view.findViewById(R.id.textView34)
            tvChangeVNIndex = view.findViewById(R.id.textView38)

        }


        var item = data[0]

        tvName1.text = item.commodity.toUpperCase()
        // Every '+' and '-' in the string is removed, not just a leading one. For example, change
        // "-1.25" with changePc "-0.50%" shows as "1.25(0.50%)".
        tvChange1.text = "${item.change.replace("+", "").replace(
            "-",
            ""
        )}(${item.changePc.replace("+", "").replace("-", "")})"
        // item.color must be a color string that Color.parseColor accepts. Otherwise it throws
        // IllegalArgumentException, the rest of this method is skipped, and the caller's catch
        // swallows the error.
        tvChange1.setTextColor(Color.parseColor(item.color))
        tvPrice1.text = item.last

        item = data[1]

        tvName2.text = item.commodity.toUpperCase()
        tvChange2.text = "${item.change.replace("+", "").replace(
            "-",
            ""
        )}(${item.changePc.replace("+", "").replace("-", "")})"
        tvChange2.setTextColor(Color.parseColor(item.color))
        tvPrice2.text = item.last



        // If no series has arrived for this page, the charts in this view are left untouched.
        if (holder.adapterPosition == 0 && listChartData0 != null) {
            view.findViewById<LineChart>(R.id.lineChart2).also {
                setUpChart(it, listChartData0!!.first, data[0].last)
            }

            view.findViewById<LineChart>(R.id.lineChart3).also {
                setUpChart(it, listChartData0!!.second, data[1].last)
            }

        }

        if (holder.adapterPosition == 1 && listChartData1 != null) {
            view.findViewById<LineChart>(R.id.lineChart2).also {
                setUpChart(it, listChartData1!!.first, data[0].last)
            }

            view.findViewById<LineChart>(R.id.lineChart3).also {
                setUpChart(it, listChartData1!!.second, data[1].last)
            }
        }
    }

    /**
     * Unlike setUpViewVN, this shows item.index as the name and keeps the sign of the change. It
     * pads a missing leading zero and picks the color from the first character of change.
     */
    private fun setUpViewWord(data: ArrayList<LoadAllWordIndex>, holder: PagerVH) {
        var view = holder.itemView
        var tvName1 = view.findViewById<TextView>(R.id.textView33)
        var tvName2 = view.findViewById<TextView>(R.id.textView36)
        var tvChange1 = view.findViewById<TextView>(R.id.textView34)
        var tvChange2 = view.findViewById<TextView>(R.id.textView38)
        var tvPrice1 = view.findViewById<TextView>(R.id.textView37)
        var tvPrice2 = view.findViewById<TextView>(R.id.textView35)

        var item = data[0]

        tvName1.text = item.index.toUpperCase()
        tvChange1.text =
            "${formatChange(item.change)}(${formatChangePc(item.changePc)})"

        // An empty change string throws here, and nothing in this method catches it. Example:
        // "-.5" is shown as "-0.5" in vpbs_red, while "0.8" or "+.8" uses vpbs.
        if (item.change.toCharArray()[0] == '-') {
            tvChange1.setTextColor(context.resources.getColor(R.color.vpbs_red))
        } else {
            tvChange1.setTextColor(context.resources.getColor(R.color.vpbs))
        }

        tvPrice1.text = item.last

        item = data[1]

        tvName2.text = item.index.toUpperCase()
        tvChange2.text =
            "${formatChange(item.change)}(${formatChangePc(item.changePc)})"
        if (item.change.toCharArray()[0] == '-') {
            tvChange2.setTextColor(context.resources.getColor(R.color.vpbs_red))
        } else {
            tvChange2.setTextColor(context.resources.getColor(R.color.vpbs))
        }
        tvPrice2.text = item.last


        // World series are drawn only once updateChart has stored them for this page.
        if (holder.adapterPosition == 2 && listChartData2 != null) {

            view.findViewById<LineChart>(R.id.lineChart2).also {
                setUpChartWorld(it, listChartData2!!.first, data[0].last)
            }

            view.findViewById<LineChart>(R.id.lineChart3).also {
                setUpChartWorld(it, listChartData2!!.second, data[1].last)
            }

        }
        if (holder.adapterPosition == 3 && listChartData3 != null) {

            view.findViewById<LineChart>(R.id.lineChart2).also {
                setUpChartWorld(it, listChartData3!!.first, data[0].last)
            }

            view.findViewById<LineChart>(R.id.lineChart3).also {
                setUpChartWorld(it, listChartData3!!.second, data[1].last)
            }
        }
    }

    /**
     * Adds the leading zero to a bare decimal and keeps any sign. "+.75" becomes "+0.75", ".3"
     * becomes "0.3", and "1.2" is returned unchanged.
     */
    private fun formatChange(change: String): String {
        try {

            val ch = change.toCharArray()

            // A one-character input such as "-" throws on ch[1], and an empty input throws on
            // ch[0]. Both are caught, and the input is returned as is.
            if (ch[0] == '-' || ch[0] == '+') {
                if (ch[1] == '.') {
                    return ch[0].toString() + "0" + ch[1] + change.substring(2)
                }
            }

            if (ch[0] == '.') {
                return "0" + ch[0] + change.substring(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return change
    }

    /**
     * Applies the same rules as formatChange to the percentage text. For example, "-.12%" becomes
     * "-0.12%" and "2.1%" is left unchanged.
     */
    private fun formatChangePc(
        changePc: String,
    ): String {
        try {
            val ch = changePc.toCharArray()

            if (ch[0] == '-' || ch[0] == '+') {
                if (ch[1] == '.') {
                    return ch[0].toString() + "0" + ch[1] + changePc.substring(2)
                }
            }

            if (ch[0] == '.') {
                return "0" + ch[0] + changePc.substring(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return changePc
    }

    fun setUpChart(
        lineChart: LineChart,
        responseList: List<GetchartdataotherindexRespone>,
        price: String,
    ) {


        try {

            val values: ArrayList<Entry> = ArrayList()

            // x is the list position 0..n-1, so points are evenly spaced whatever their times. A
            // null cIndex throws, and the whole chart setup is skipped.
            for (i in responseList.indices) {
                val data = responseList[i]
                values.add(
                    Entry(
                        i.toFloat(),
                        data.cIndex!!.toFloat(),
                    )
                )
            }

            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")

            // The series is tied to the right axis because the left axis is disabled further down
            // and the limit line is added to the right axis.
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            set1.isHighlightEnabled = true
            set1.lineWidth = 1f
            set1.formLineWidth = 1f
            set1.color = context.resources.getColor(R.color.line_chart_home)
            set1.circleColor = (context.resources.getColor(R.color.line_chart_home))
            set1.circleRadius = 3f
            set1.circleHoleRadius = 3f
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.setDrawHighlightIndicators(false)
            set1.valueTextColor = Color.TRANSPARENT
            set1.mode = LineDataSet.Mode.LINEAR


            val dataSets: ArrayList<ILineDataSet> = java.util.ArrayList()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            lineChart!!.setScaleXEnabled(false)
            lineChart.setScaleYEnabled(false)

            val desc = lineChart.description
            desc.isEnabled = false
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            val legend = lineChart!!.legend
            legend.isEnabled = false

            lineChart.animateY(1000)
            lineChart.animateX(1000)

            lineChart.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onNothingSelected() {}
                override fun onValueSelected(e: Entry, h: Highlight) {
                    val high = h.y
                    val x = h.x
                    val dataSetIndex = h.dataSetIndex
                }
            })


            lineChart.xAxis.isGranularityEnabled = false
            lineChart.xAxis.granularity = 2f
            lineChart.xAxis.labelCount = set1.entryCount
            lineChart.axisLeft.granularity = 2f
            lineChart.xAxis.setDrawGridLines(false)
            lineChart.xAxis.setDrawAxisLine(true)
            lineChart.axisRight.setDrawLabels(true)
            lineChart.axisLeft.setDrawLabels(true)
            lineChart.axisLeft.isEnabled = false

            // set data
            lineChart.data = data

            lineChart.xAxis.labelCount = 4
            lineChart.axisRight.labelCount = 5

            lineChart.xAxis.textColor = context.resources.getColor(R.color.tab_text_defaut)
            lineChart.axisRight.textColor = context.resources.getColor(R.color.trans)
            lineChart.axisLeft.textColor = context.resources.getColor(R.color.tab_text_defaut)
            lineChart.axisRight.axisLineColor = Color.TRANSPARENT
            // This must come after the data is assigned, so that yMin is this series' minimum. The
            // fill and scale then start at the lowest point instead of zero.
            lineChart.axisLeft.axisMinimum = lineChart.yMin
            lineChart.axisRight.axisMinimum = lineChart.yMin

            lineChart.xAxis.setEnabled(false);
            lineChart.axisRight.setEnabled(true);
            lineChart.axisRight.setDrawGridLines(false)
            lineChart.axisRight.setDrawLabels(false)

            // This takes effect even though the data was already assigned, because the chart holds
            // this same set1 object and the invalidate call below redraws it.
            set1.setDrawFilled(true)

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.opacitichart)
            } else {
                set1.fillColor = Color.BLACK
            }


            // The line sits at the numeric price. Its label is emptied and made transparent, so
            // only a dashed yellow line with 8-pixel dashes and 6-pixel gaps shows. For example,
            // price "1250.5" places it at y = 1250.5.
            val llXAxis = LimitLine(
                price.toDouble().toFloat(),
                price.toDouble().toString()
            )
            llXAxis.lineWidth = 1.0f
            llXAxis.lineColor = Color.YELLOW
            llXAxis.enableDashedLine(8f, 6f, 0f)
            llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            llXAxis.setTextColor(Color.TRANSPARENT)
            llXAxis.label = ""
            // Earlier limit lines are cleared first, so each rebind keeps only the line at the
            // current price.
            lineChart.axisRight.removeAllLimitLines()
            lineChart.axisRight.addLimitLine(llXAxis)
            // The redraw shows the fill and the limit line that were configured after the data was
            // set.
            lineChart.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like setUpChart, except each y value and the price come from strings with thousands
     * commas removed. For example, "1,234.56" becomes 1234.56. A null last throws inside the try,
     * and the chart is left unchanged.
     */
    fun setUpChartWorld(
        lineChart: LineChart,
        responseList: List<GetchartWorldRespone>,
        price: String,
    ) {


        try {

            val values: ArrayList<Entry> = ArrayList()

            for (i in responseList.indices) {
                val data = responseList[i]
                values.add(
                    Entry(
                        i.toFloat(),
                        data.last!!.replace(",", "").toFloat(),
                    )
                )
            }

            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")

            set1.axisDependency = YAxis.AxisDependency.RIGHT
            set1.isHighlightEnabled = true
            set1.lineWidth = 1f
            set1.formLineWidth = 1f
            set1.color = context.resources.getColor(R.color.line_chart_home)
            set1.circleColor = (context.resources.getColor(R.color.line_chart_home))
            set1.circleRadius = 3f
            set1.circleHoleRadius = 3f
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.setDrawHighlightIndicators(false)
            set1.valueTextColor = Color.TRANSPARENT
            set1.mode = LineDataSet.Mode.LINEAR


            val dataSets: ArrayList<ILineDataSet> = java.util.ArrayList()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            lineChart!!.setScaleXEnabled(false)
            lineChart.setScaleYEnabled(false)

            val desc = lineChart.description
            desc.isEnabled = false
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            val legend = lineChart!!.legend
            legend.isEnabled = false

            lineChart.animateY(1000)
            lineChart.animateX(1000)

            lineChart.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onNothingSelected() {}
                override fun onValueSelected(e: Entry, h: Highlight) {
                    val high = h.y
                    val x = h.x
                    val dataSetIndex = h.dataSetIndex
                }
            })


            lineChart.xAxis.isGranularityEnabled = false
            lineChart.xAxis.granularity = 2f
            lineChart.xAxis.labelCount = set1.entryCount
            lineChart.axisLeft.granularity = 2f
            lineChart.xAxis.setDrawGridLines(false)
            lineChart.xAxis.setDrawAxisLine(true)
            lineChart.axisRight.setDrawLabels(true)
            lineChart.axisLeft.setDrawLabels(true)
            lineChart.axisLeft.isEnabled = false

            // set data
            lineChart.data = data

            lineChart.xAxis.labelCount = 4
            lineChart.axisRight.labelCount = 5

            lineChart.xAxis.textColor = context.resources.getColor(R.color.tab_text_defaut)
            lineChart.axisRight.textColor = context.resources.getColor(R.color.trans)
            lineChart.axisLeft.textColor = context.resources.getColor(R.color.tab_text_defaut)
            lineChart.axisRight.axisLineColor = Color.TRANSPARENT
            lineChart.axisLeft.axisMinimum = lineChart.yMin
            lineChart.axisRight.axisMinimum = lineChart.yMin

            lineChart.xAxis.setEnabled(false);
            lineChart.axisRight.setEnabled(true);
            lineChart.axisRight.setDrawGridLines(false)
            lineChart.axisRight.setDrawLabels(false)

            set1.setDrawFilled(true)

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.opacitichart)
            } else {
                set1.fillColor = Color.BLACK
            }

            // Commas are stripped before parsing, so "4,512.3" yields 4512.3. The label text is
            // then "4512.3".
            val numericPrice = price.replace(",", "").toDouble()

            val llXAxis = LimitLine(
                numericPrice.toFloat(),
               numericPrice.toString()
            )
            llXAxis.lineWidth = 1.0f
            llXAxis.lineColor = Color.YELLOW
            llXAxis.enableDashedLine(8f, 6f, 0f)
            llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            llXAxis.setTextColor(Color.TRANSPARENT)
            llXAxis.label = ""
            lineChart.axisRight.removeAllLimitLines()
            lineChart.axisRight.addLimitLine(llXAxis)
            lineChart.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the series pair for one page and rebinds only that page. The cast checks only that
     * the value is an android.util.Pair; element types are erased. A pair of the wrong list type
     * therefore fails later inside the setup method's catch, not here. A null argument for
     * positions 0 to 3 throws here, because the target type is non-null.
     */
    fun updateChart(position: Int, listListPair: Any?) {

        if (position == 0) {
            listChartData0 =
                listListPair as Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>
        }

        if (position == 1) {
            listChartData1 =
                listListPair as Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>
        }

        if (position == 2) {
            listChartData2 = listListPair as Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>
        }

        if (position == 3) {
            listChartData3 = listListPair as Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>
        }
        // The rebind runs onBindViewHolder again, which redraws both text and charts for that
        // page.
        notifyItemChanged(position)

    }

    /**
     * Acts only for page 0: type 0 updates the VN30 slot and type 1 the VNIndex slot. The price
     * text is written directly, so this must run on the main thread. If page 0 has not been bound
     * yet, the lateinit read throws and the update is dropped silently.
     */
    fun updateDataPrice(position: Int, price: String, type: Int) {
        if (position == 0) {
            try {
                if (type == 0) {
                    tvVN30Index.text = price
                    tvVN30Index.setBackgroundColor(context.resources.getColor(R.color.cell_track_word))
                    // The cell is highlighted, and a one-shot timer observed on the main thread
                    // clears the background after one second. Each call schedules its own reset.
                    // With two ticks 0.5 s apart, the first reset clears the second highlight
                    // after only 0.5 s.
                    Observable.just("trans").delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<String?> {
                            override fun accept(t: String?) {
                                tvVN30Index.setBackgroundColor(context.resources.getColor(R.color.trans))
                            }
                        })
                }
                if (type == 1) {
                    tvVNIndex.text = price
                    tvVNIndex.setBackgroundColor(context.resources.getColor(R.color.cell_track_word))
                    Observable.just("trans").delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<String?> {
                            override fun accept(t: String?) {
                                tvVNIndex.setBackgroundColor(context.resources.getColor(R.color.trans))
                            }
                        })
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Also acts only on page 0's captured views. As used here, CommonUtils.splitChange yields the
     * display text at index 0 and a color string at index 1. Any failure, including an uncaptured
     * view or an unparseable color, is swallowed.
     */
    fun updateDataPriceChange(position: Int, change: String, type: Int) {


        try {
            val d = CommonUtils.splitChange(change)

            if (position == 0) {
                if (type == 0) {
                    tvChangeVN30Index.text = d[0]
                    tvChangeVN30Index.setTextColor(Color.parseColor(d[1]))
                }

                if (type == 1) {
                    tvChangeVNIndex.text = d[0]
                    tvChangeVNIndex.setTextColor(Color.parseColor(d[1]))
                }
            }
        } catch (e: Exception) {
        }


    }

    /**
     * The holder keeps no view references, so every bind looks its views up again with
     * findViewById.
     */
    class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
