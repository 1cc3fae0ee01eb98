/*
 * Builds a scrollable financial table for one stock: a header row, a label column and a data grid
 * whose first cell in each non-title row is a small bar chart. When the view is created it reads
 * the stock object from the arguments, injects and attaches the presenter, requests data for the
 * stock's symbol and fills the label list. loadDataSurcess then rebuilds all three containers from
 * the header cells, the row-major cell texts and the chart arrays it receives. The two buttons
 * swap label lists, set isNam and issue different presenter requests, and isNam decides which rows
 * are styled as titles. Scroll views kept in fields mirror each other's offsets.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

@SuppressLint("ValidFragment")
public class Finance extends BaseFragment implements NamMvpView, View.OnClickListener {

    /**
     * Set by Finance_MembersInjector during component.inject(this); every data request goes
     * through it.
     */
    @Inject
    NamMvpPresenter<NamMvpView> mPresenter;
    @BindView(R.id.recyclerViewB)
    LinearLayout recyclerViewB;
    @BindView(R.id.recyclerViewC)
    LinearLayout recyclerViewC;
    @BindView(R.id.recyclerViewD)
    LinearLayout recyclerViewD;
    /**
     * Heading above the table; Doc rewrites it as the vertical offset crosses a threshold.
     */
    @BindView(R.id.textViewCoDon)
    TextView textView;

    @BindView(R.id.button4)
    Button btnNam;
    @BindView(R.id.button5)
    Button btnQuy;

    /**
     * Replaced on every loadDataSurcess; the Ngang instances read these fields to mirror
     * horizontal offsets, so the fields must point at the views currently shown.
     */
    HorizontalScrollView headerScroll, dataHorizontalScroll;
    /**
     * Vertical counterparts, read by Doc to mirror offsets between the label column and the grid.
     */
    ScrollView labelScroll, dataVerticalScroll;
    /**
     * True for the label list set up at creation and by btnNam, false after btnQuy; layoutC and
     * layoutD use it to pick the title rows, 5 and 12 or 8.
     */
    boolean isNam = true;

    /**
     * Row labels; its size becomes the grid's row count, so it must match the number of rows in
     * the data the presenter sends.
     */
    List<String> dataC = new ArrayList<>();
    /**
     * Index of the next chartData array to draw; it advances once per chart cell and is reset to
     * zero before each rebuild, so charts are taken in row order.
     */
    int chartIndex = 0;

    /**
     * Source of the symbol passed to every presenter request.
     */
    DetailStockCodeRespone stockCodeIndiDetail;

    public Finance() {
    }

    /**
     * Takes its data through a constructor, hence the lint suppression; the data also goes into the
     * arguments, so a fragment the system recreates through the empty constructor reads it back.
     */
    @SuppressLint("ValidFragment")
    public Finance(DetailStockCodeRespone stockCodeIndiDetail) {
        this.stockCodeIndiDetail = stockCodeIndiDetail;
        Bundle args = new Bundle();
        args.putSerializable("obj", stockCodeIndiDetail);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finace, container, false);
        // Precondition: the arguments hold an "obj" entry; a fragment created through the empty
        // constructor and given no arguments has none.
        stockCodeIndiDetail = (DetailStockCodeRespone) getArguments().getSerializable("obj");

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching happen together; the bound views and the presenter
        // used below depend on them.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Starts the first load with the same call btnNam uses; results come back through
        // loadDataSurcess, the one callback NamMvpView declares.
        mPresenter.loadDataObject(stockCodeIndiDetail.getSym(), "");



        List<String> dataB = new ArrayList<>();
        dataB.add("");
        dataB.add("Năm 2020\n01/01-31/12");
        dataB.add("Năm 2020\n01/01-31/12");
        dataB.add("Năm 2020\n01/01-31/12");
        dataB.add("Năm 2020\n01/01-31/12");

        // Nineteen labels; positions 5 and 12 are the two headings that layoutC and layoutD treat
        // as title rows while isNam is true. This list must stay the same as the btnNam list in
        // onClick.
        dataC.add("Lợi nhuận gộp");
        dataC.add("Doanh thu thuần");
        dataC.add("LN thuần từ HĐKD");
        dataC.add("LNST thu nhập DN");
        dataC.add("LNST của CĐ cty mẹ");
        dataC.add("CÂN ĐỐI KẾ TOÁN");
        dataC.add("Tài sản ngắn hạn");
        dataC.add("Tổng tài sản");
        dataC.add("Nợ phải trả");
        dataC.add("Nợ ngắn hạn");
        dataC.add("Vốn chủ sở hữu");
        dataC.add("Lợi ích của CĐ thiểu số");
        dataC.add("CHỈ SỐ TÀI CHÍNH");
        dataC.add("EPS của 4 quý gần nhất");
        dataC.add("BVPS cơ bản");
        dataC.add("P/E cơ bản");
        dataC.add("ROS");
        dataC.add("ROES");
        dataC.add("ROAA");

        // Both buttons go to onClick, which tells them apart by identity.
        btnQuy.setOnClickListener(this);
        btnNam.setOnClickListener(this);


        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void loadDataSurcess(List<String> headerTbl, List<String> dataTbl, List<float[]> chartData) {
        // Clearing the containers first makes each call replace the previous table instead of
        // stacking a second one; chartIndex restarts so the new chartData is read from its first
        // array.
        try {
            recyclerViewB.removeAllViews();
            recyclerViewC.removeAllViews();
            recyclerViewD.removeAllViews();

            chartIndex = 0;
        } catch (Exception e) {

        }

        // The button colours are set again here so they follow isNam on the first load too, before
        // any button has been tapped.
        if (isNam) {
            btnNam.setTextColor(Color.WHITE);
            btnQuy.setTextColor(Color.parseColor("#cccccc"));
        } else {
            btnNam.setTextColor(Color.parseColor("#cccccc"));
            btnQuy.setTextColor(Color.WHITE);
        }
        try {
            // One params object is shared by all four scroll views; each one fills its container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            headerScroll = new Ngang(getContext());
            headerScroll.setHorizontalScrollBarEnabled(false);
            headerScroll.setLayoutParams(params);
            // Ngang and Doc use the tags to know which partner to drive: "VB" marks the header and
            // "VC" the label column. The tags must be set before any scrolling happens.
            headerScroll.setTag("VB");
            headerScroll.addView(layoutB(headerTbl));
            recyclerViewB.addView(headerScroll);
            labelScroll = new Doc(getContext());
            labelScroll.setVerticalScrollBarEnabled(false);
            labelScroll.setLayoutParams(params);
            labelScroll.setTag("VC");
            labelScroll.addView(layoutC(dataC));
            recyclerViewC.addView(labelScroll);
            dataVerticalScroll = new Doc(getContext());
            dataHorizontalScroll = new Ngang(getContext());
            dataVerticalScroll.setVerticalScrollBarEnabled(false);
            dataHorizontalScroll.setHorizontalScrollBarEnabled(false);
            dataVerticalScroll.setLayoutParams(params);
            dataHorizontalScroll.setLayoutParams(params);
            dataVerticalScroll.setTag("VD");
            dataHorizontalScroll.setTag("HD");
            // Grid size comes from the label count (rows) and the header count (columns); for
            // example, 19 labels and 5 headers give 19 rows of 5 cells read from dataTbl.
            dataVerticalScroll.addView(layoutD(dataTbl, dataC.size(), headerTbl.size(), chartData));
            // The vertical view sits inside the horizontal one so the grid scrolls both ways,
            // while the header and the label column each scroll one way.
            dataHorizontalScroll.addView(dataVerticalScroll);
            recyclerViewD.addView(dataHorizontalScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One 120dp cell per header string with a 1px divider after it, the same width and divider as
     * the text cells in layoutD.
     */
    private LinearLayout layoutB(List<String> data) {
        LinearLayout tblLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tblLayout.setLayoutParams(params);
        tblLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(CommonUtils.dpToPx(120), ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(txtParam);
            textView.setText("" + data.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.color_toolBar));

            View view = new View(getContext());
            LinearLayout.LayoutParams lineView = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setBackgroundColor(getResources().getColor(R.color.color_line_table));
            view.setLayoutParams(lineView);

            tblLayout.addView(textView);
            tblLayout.addView(view);

        }
        return tblLayout;
    }

    /**
     * One 48dp row per label followed by a 1px divider, the same height and divider as each grid
     * row in layoutD, so mirrored vertical offsets keep each label beside its row.
     */
    private LinearLayout layoutC(List<String> data) {
        LinearLayout tblLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tblLayout.setLayoutParams(params);
        tblLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(48));
            textView.setLayoutParams(txtParam);
            textView.setText("" + data.get(i));
            textView.setPadding(CommonUtils.dpToPx(5), 0, 0, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // section title rows are centered and highlighted
            if (isNam) {
                // These indices are the two headings in the btnNam list, and 8 below is the
                // heading in the btnQuy list, so changing either list means changing these
                // numbers.
                if (i == 5 || i == 12) {
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundColor(getResources().getColor(R.color.color_toolBar));
                } else {
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                }
            } else {
                if (i == 8) {
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundColor(getResources().getColor(R.color.color_toolBar));
                } else {
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
            textView.setTextColor(getResources().getColor(R.color.white));


            View view = new View(getContext());
            LinearLayout.LayoutParams lineView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setBackgroundColor(getResources().getColor(R.color.color_line_table));
            view.setLayoutParams(lineView);


            tblLayout.addView(textView);
            tblLayout.addView(view);
        }
        return tblLayout;
    }


    /**
     * Builds row horizontal rows of col cells each; cell (i, j) reads list at i * col + j. The
     * list is therefore row-major with col entries per row, including the first column even where
     * a chart takes its place.
     */
    private LinearLayout layoutD(List<String> list, int row, int col, List<float[]> chartData) {
        LinearLayout tblLayout = new LinearLayout(getContext());
        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tblLayout.setLayoutParams(params);
            tblLayout.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < row; ++i) {
                LinearLayout columnLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(48));
                columnLayout.setLayoutParams(colParams);
                columnLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Horizontal divider, appended after the row rather than inside it.
                View lineColom = new View(getContext());
                LinearLayout.LayoutParams lineRerams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                lineColom.setBackgroundColor(getResources().getColor(R.color.color_line_table));
                lineColom.setLayoutParams(lineRerams);
                for (int j = 0; j < col; j++) {
                    // Example: with col 5, the cell at row 2, column 3 reads list index 2 * 5 + 3
                    // = 13.
                    int pos = i * col + j;
                    View lineColom1 = new View(getContext());
                    LinearLayout.LayoutParams line1Rerams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                    lineColom1.setBackgroundColor(getResources().getColor(R.color.color_line_table));
                    lineColom1.setLayoutParams(line1Rerams);
                    // the first column holds a bar chart, except on section title rows
                    if (j == 0) {
                        if (isNam) {
                            if (i != 5 && i != 12) {
                                try {
                                    // Chart arrays are consumed in order, one per non-title row,
                                    // so chartData needs that many arrays, in row order.
                                    columnLayout.addView(lnBarChart(chartData.get(chartIndex)));
                                    columnLayout.addView(lineColom1);
                                    chartIndex++;
                                    // Skips the text cell, so the list entry at pos for this
                                    // column is not shown.
                                    continue;
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                            }
                        } else {
                            if (i != 8) {
                                try {
                                    columnLayout.addView(lnBarChart(chartData.get(chartIndex)));
                                    columnLayout.addView(lineColom1);
                                    chartIndex++;
                                    continue;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                    TextView btn = new TextView(getContext());
                    LinearLayout.LayoutParams btnRerams = new LinearLayout.LayoutParams(CommonUtils.dpToPx(120), ViewGroup.LayoutParams.MATCH_PARENT);
                    btn.setLayoutParams(btnRerams);
                    btn.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    btn.setPadding(0, 0, CommonUtils.dpToPx(8), 0);
                    try {
                        // Double quotes are stripped from the text; a missing index leaves this
                        // one cell empty instead of stopping the row.
                        btn.setText("" + list.get(pos).replace("\"", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    btn.setTextColor(getResources().getColor(R.color.white));
                    // Title rows get the toolbar colour across every cell, matching the label
                    // column.
                    if (isNam) {
                        if (i == 5 || i == 12) {
                            btn.setBackgroundColor(getResources().getColor(R.color.color_toolBar));
                        }
                    } else {
                        if (i == 8) {
                            btn.setBackgroundColor(getResources().getColor(R.color.color_toolBar));
                        }
                    }

                    columnLayout.addView(btn);
                    columnLayout.addView(lineColom1);
                }
                // Each row is followed by its 1px divider.
                tblLayout.addView(columnLayout);
                tblLayout.addView(lineColom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tblLayout;
    }


    /**
     * Inflates one chart cell and draws data as bars, with the axes, labels, legend and value
     * texts hidden; MyBarDataSet supplies the bar colours.
     */
    public LinearLayout lnBarChart(float[] data) {
        // With a null parent, the root's own layout attributes in barchart_item are not applied;
        // the row gives it default params when it adds the view.
        LinearLayout lnView = (LinearLayout) getLayoutInflater().inflate(R.layout.barchart_item, null);
        BarChart mChart = lnView.findViewById(R.id.chart1);
        try {
            mChart.setDrawBarShadow(false);
            mChart.setDrawValueAboveBar(false);
            mChart.getDescription().setEnabled(false);
            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            mChart.setMaxVisibleValueCount(60);
            // scaling can now only be done on x- and y-axis separately
            mChart.setPinchZoom(false);
            mChart.setDrawGridBackground(false);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(4);
            xAxis.setDrawLabels(false);
            xAxis.setDrawAxisLine(false);

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setLabelCount(4, false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(0f);
            leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

            leftAxis.setEnabled(false);

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setLabelCount(4, false);
            rightAxis.setSpaceTop(0f);
            rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
            rightAxis.setEnabled(false);
            // These calls come after setAxisMinimum, so they decide the lower bound, and with
            // false that bound is no longer fixed at zero.
            mChart.getAxisLeft().setStartAtZero(false);
            mChart.getAxisRight().setStartAtZero(false);
            Legend l = mChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(11f);
            l.setXEntrySpace(4f);
            l.setEnabled(false);

            ArrayList<BarEntry> yVals = new ArrayList<>();

            // One entry per value, at x = index; for example, {1.5f, -2f, 0f} gives bars at x 0, 1
            // and 2, drawn in the positive, negative and zero colours of MyBarDataSet.
            for (int i = 0; i < data.length; i++) {

                yVals.add(new BarEntry(i, data[i]));

            }

            // Updates an existing data set in place when the chart already has one; otherwise
            // builds a single set with values and highlighting turned off.
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                ((MyBarDataSet) mChart.getData().getDataSetByIndex(0)).setValues(yVals);
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();

            } else {
                MyBarDataSet set;
                set = new MyBarDataSet(yVals, "");
                set.setDrawIcons(false);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);

                BarData barData = new BarData(dataSets);
                barData.setDrawValues(false);
                barData.setHighlightEnabled(false);

                barData.setValueTextSize(10f);
                // Bars are 0.9 x-units wide on entries 1 unit apart, which leaves a 0.1 gap
                // between bars.
                barData.setBarWidth(0.9f);
                set.setColors(ColorTemplate.MATERIAL_COLORS);

                mChart.setData(barData);
            }
        } catch (Exception e) {

        }
        return lnView;
    }

    // colors each bar by the sign of its value
    public class MyBarDataSet extends BarDataSet {

        /**
         * Kept so getColor can read each bar's value; the index matches the x position set in
         * lnBarChart.
         */
        List<BarEntry> yVals;

        public MyBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);

            this.yVals = yVals;
        }

        @Override
        public int getColor(int index) {
            // Negative values use red, positive values vpbs and exactly zero yellow; the method
            // calls getActivity, so it relies on the fragment being attached when the chart draws.
            if (yVals.get(index).getY() < 0)
                return getActivity().getResources().getColor(R.color.red);
            else if (yVals.get(index).getY() > 0)
                return getActivity().getResources().getColor(R.color.vpbs);
            else
                return getActivity().getResources().getColor(R.color.yellow);
        }

    }

    // keeps the header row and the data table scrolled horizontally together
    class Ngang extends HorizontalScrollView {
        public Ngang(Context context) {
            super(context);
        }

        /**
         * Calling scrollTo on the partner fires the partner's onScrollChanged, which scrolls this
         * view to the offset it already has; View.scrollTo does nothing when the position is
         * unchanged, so the exchange stops after one round.
         */
        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The header drives the grid, and the grid's "HD" view, or any other tag, drives the
            // header.
            if (((String) getTag()).equalsIgnoreCase("VB"))
                dataHorizontalScroll.scrollTo(l, 0);
            else
                headerScroll.scrollTo(l, 0);
        }
    }

    // keeps the label column and the data table scrolled vertically together
    class Doc extends ScrollView {
        public Doc(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            Log.i("autolog", "t: " + t);
            Log.i("autolog", "l: " + l);
            // The label column drives the grid, and the grid's "VD" view drives the label column;
            // only the vertical offset t is passed on.
            if (((String) getTag()).equalsIgnoreCase("VC"))
                dataVerticalScroll.scrollTo(0, t);
            else
                labelScroll.scrollTo(0, t);
            // The heading switches at a vertical offset of 550 pixels; the second text depends on
            // isNam and equals the second-section title of the active label list.
            if (t < 550) {
                textView.setText("KQ KINH DOANH");
            } else {
                if (isNam)
                    textView.setText("CÂN ĐỐI KẾ TOÁN");
                else
                    textView.setText("TÀI SẢN");
            }
        }
    }

    @Override
    public void showBox() {

    }

    /**
     * Each branch replaces dataC, recolours the buttons and asks the presenter for new data; the
     * table itself is rebuilt only when loadDataSurcess runs.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(btnNam)) {
            showLoading();
            btnNam.setTextColor(Color.WHITE);
            btnQuy.setTextColor(Color.parseColor("#cccccc"));

            // A fresh list rather than appending, so repeated taps don't duplicate labels; its
            // contents must stay identical to the list in onCreateView.
            dataC = new ArrayList<>();
            this.dataC.add("Lợi nhuận gộp");
            this.dataC.add("Doanh thu thuần");
            this.dataC.add("LN thuần từ HĐKD");
            this.dataC.add("LNST thu nhập DN");
            this.dataC.add("LNST của CĐ cty mẹ");
            this.dataC.add("CÂN ĐỐI KẾ TOÁN");
            this.dataC.add("Tài sản ngắn hạn");
            this.dataC.add("Tổng tài sản");
            this.dataC.add("Nợ phải trả");
            this.dataC.add("Nợ ngắn hạn");
            this.dataC.add("Vốn chủ sở hữu");
            this.dataC.add("Lợi ích của CĐ thiểu số");
            this.dataC.add("CHỈ SỐ TÀI CHÍNH");
            this.dataC.add("EPS của 4 quý gần nhất");
            this.dataC.add("BVPS cơ bản");
            this.dataC.add("P/E cơ bản");
            this.dataC.add("ROS");
            this.dataC.add("ROES");
            this.dataC.add("ROAA");
            mPresenter.loadDataObject(stockCodeIndiDetail.getSym(), "");

            // isNam is set after the request is issued, and loadDataSurcess reads it when styling
            // rows, so the result is styled for the new list only if it arrives after this handler
            // returns.
            isNam = true;


        } else if (v.equals(btnQuy)) {
            btnQuy.setTextColor(Color.WHITE);
            btnNam.setTextColor(Color.parseColor("#cccccc"));
            // Fourteen labels; position 8 is the heading treated as a title row while isNam is
            // false.
            dataC = new ArrayList<>();
            this.dataC.add("DT bán hàng và CCDV");
            this.dataC.add("Giá vốn hàng bán");
            this.dataC.add("LN gộp về BH và CCDV");
            this.dataC.add("LN tài chính");
            this.dataC.add("LN khác");
            this.dataC.add("Tổng LN trước thuế");
            this.dataC.add("LN sau thuế");
            this.dataC.add("LN sau thuế của công ty mẹ");
            this.dataC.add("TÀI SẢN");
            this.dataC.add("Tổng TSLĐ ngắn hạn");
            this.dataC.add("Tổng tài sản");
            this.dataC.add("Nợ ngắn hạn");
            this.dataC.add("Tổng nợ");
            this.dataC.add("Vốn chủ sở hữu");
            // Uses a different presenter request from btnNam and passes only the symbol.
            mPresenter.loadfinalquarterall(stockCodeIndiDetail.getSym());
            isNam = false;
        }
    }
}
