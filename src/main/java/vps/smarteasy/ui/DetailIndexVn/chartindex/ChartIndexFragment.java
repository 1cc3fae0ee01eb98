/*
 * Shows an index detail screen: summary text fields, a price line chart and a volume bar chart.
 * onCreateView inflates the layout, injects and attaches the presenter, and asks it for chart data
 * for indexCode. It then fills the summary labels from the VnIndexRespone given to the constructor
 * and builds the period tabs. When the presenter calls setDataChart, updateChart turns each data
 * point into a line entry (price) and a bar entry (volume) at x index i, and draws a dashed
 * reference line at the snapshot's getOIndex value.
 */
package vps.smarteasy.ui.DetailIndexVn.chartindex;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.ChartIndexDataRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

/**
 * Lint flags fragments with non-default constructors because the system recreates fragments
 * through the no-argument one. In that case vnIndexRespone stays null and indexCode stays "".
 */
@SuppressLint("ValidFragment")
public class ChartIndexFragment extends BaseFragment implements ChartIndexMvpView {

    /**
     * Set by component.inject in onCreateView, so it is unusable before that call.
     */
    @Inject
    ChartIndexMvpPresenter<ChartIndexMvpView> mPresenter;

    /**
     * txtVol and txtValue show the snapshot's formatted volume and value. txtTang, txtGiam and
     * txtTB show fields 3, 4 and 5 of its pipe-separated ot string.
     */
    @BindView(R.id.textView23)
    TextView txtVol;
    @BindView(R.id.textView21)
    TextView txtValue;
    @BindView(R.id.textView26)
    TextView txtTang;
    @BindView(R.id.textView29)
    TextView txtGiam;
    @BindView(R.id.textView30)
    TextView txtTB;

    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.barchart)
    BarChart barchart;

    /**
     * Looked up with findViewById in onCreateView rather than bound with the other views.
     */
    TabLayout tabTime;
    VnIndexRespone  vnIndexRespone;
    /**
     * Defaults to "" so the no-argument construction path still passes a non-null code to the
     * presenter.
     */
    String indexCode = "";

    public ChartIndexFragment() {
    }

    /**
     * Stores the snapshot read by onCreateView and updateChart, and the code sent to the
     * presenter.
     */
    @SuppressLint("ValidFragment")
    public ChartIndexFragment (VnIndexRespone vnIndexRespone, String indexCode){
        this.vnIndexRespone = vnIndexRespone;
        this.indexCode = indexCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_indexdetail_chart, container, false);
        ActivityComponent component = getActivityComponent();
        // Binding runs before onAttach so the view fields already exist if the presenter calls
        // back while attaching.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Results come back asynchronously through setDataChart, which redraws both charts.
        mPresenter.getchartindexdata(indexCode);
        tabTime = view.findViewById(R.id.tabTime);

        // A null snapshot, a null ot, or fewer than six pipe fields throws here and is swallowed,
        // so the labels not yet set keep their layout text. For example, ot "a|b|c|10|5|3" gives
        // 10, 5 and 3.
        try{
            txtVol.setText(CommonUtils.formatMoney(String.valueOf(vnIndexRespone.getVol())));
            txtValue.setText(CommonUtils.formatMoney(String.valueOf(vnIndexRespone.getValue())));
            // split takes a regular expression, so the pipe must be escaped to split on a literal
            // '|'.
            String _ot[] = vnIndexRespone.getOt().split("\\|");
            txtTang.setText(_ot[3]);
            txtGiam.setText(_ot[4]);
            txtTB.setText(_ot[5]);
        }catch (Exception ex){

        }


        setupTablayout();
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    private void setupTablayout() {

        // The six tabs are added in this order, so their positions run from 0 for 1D to 5 for 1Y.
        tabTime.addTab(tabTime.newTab().setText("1D"));
        tabTime.addTab(tabTime.newTab().setText("1W"));
        tabTime.addTab(tabTime.newTab().setText("1M"));
        tabTime.addTab(tabTime.newTab().setText("3M"));
        tabTime.addTab(tabTime.newTab().setText("6M"));
        tabTime.addTab(tabTime.newTab().setText("1Y"));

        // The selected and unselected text use the same colour, so only the indicator marks the
        // chosen tab.
        tabTime.setTabTextColors(getActivity().getResources().getColor(R.color.tab_text_defaut),
                getActivity().getResources().getColor(R.color.tab_text_defaut));
        tabTime.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.tabselect));
        // TabLayout takes this height in pixels, not dp.
        tabTime.setSelectedTabIndicatorHeight(4);
        tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * View callback used by the presenter; it delegates straight to updateChart.
     */
    @Override
    public void setDataChart(ChartIndexDataRespone respone) {
        updateChart(respone);
    }

    @Override
    public void showBox() {

    }

    /**
     * Rebuilds both charts from the response. The whole body is wrapped in one try block, so any
     * exception is printed and every later step, including the bar chart, is skipped.
     */
    public void updateChart(ChartIndexDataRespone respone) {
        try{
            List<Float> dataPrice = new ArrayList<>();
            // Sized to the data so label slot i matches x index i. A slot whose time cannot be cut
            // stays null.
            String time[] = new String[respone.getData().size()];

            List<Float> dataVol = new ArrayList<>();


            for (int i = 0; i < respone.getData().size(); i++) {
                dataPrice.add((respone.getData().get(i).getCIndex()).floatValue());
                try {
                    // Uses the first eight characters as the axis label. A time shorter than eight
                    // characters throws, and that slot is left null.
                    time[i] = respone.getData().get(i).getTime().substring(0,8);
                } catch (Exception ex) {

                }
                try {

                    // Volume is truncated to an int and then widened to float. If reading it
                    // fails, the point is left out of dataVol while its price is still kept.
                    dataVol.add((float) (respone.getData().get(i).getVol()).intValue());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            /*data*/


            List<Entry> entries = new ArrayList<>();
            // x is the point's position in the list, not a timestamp; the time labels are mapped
            // back through IndexAxisValueFormatter.
            for (int i = 0; i < dataPrice.size(); i++) {
                entries.add(new Entry(i, dataPrice.get(i)));
            }

            LineDataSet dataSet = new LineDataSet(entries, "");
            // Plotted against the right axis because the left axis is disabled further down.
            dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSet.setHighlightEnabled(true);
            dataSet.setLineWidth(1.5f);
            dataSet.setFormLineWidth(1.5f);
            dataSet.setColor(getActivity().getResources().getColor(R.color.line_chart));
            dataSet.setCircleColor(getActivity().getResources().getColor(R.color.line_chart));
            dataSet.setCircleRadius(3f);
            dataSet.setCircleHoleRadius(3f);
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawHighlightIndicators(false);
            // A transparent value text colour hides the per-point number labels.
            dataSet.setValueTextColor(Color.TRANSPARENT);
            dataSet.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            LineData data = new LineData(dataSets);


            lineChart.setScaleXEnabled(false);
            lineChart.setScaleYEnabled(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getLegend().setEnabled(false);


            lineChart.animateY(500);
            lineChart.animateX(500);

            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    highlight.getY();
                    highlight.getX();
                    highlight.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {

                }
            });

            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2f);

            // The label count is set again further down, and the later value of 4 is the one that
            // takes effect.
            lineChart.getXAxis().setLabelCount(dataSet.getEntryCount());
            lineChart.getAxisLeft().setGranularity(2f);

            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);

            lineChart.getAxisLeft().setEnabled(false);
            // Maps x index i to time[i], so the label array must stay the same length as the entry
            // list.
            lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(time));
            // Keeps every point in view, so the chart never scrolls horizontally.
            lineChart.setVisibleXRangeMaximum(dataPrice.size());
            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);
            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);
            lineChart.setData(data);

            // Runs after setData so getYMin reflects the loaded prices. The axis therefore starts
            // at the lowest price rather than zero: prices between 1000 and 1020 start the axis at
            // 1000.
            lineChart.getAxisLeft().setAxisMinimum(lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum(lineChart.getYMin());

            // set the filled area
            dataSet.setDrawFilled(true);
            // The drawable fill is only used from API 18; older devices fall back to a solid
            // colour.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_gradient);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillColor(Color.BLACK);
            }

            // Reference line at the snapshot's getOIndex value, labelled with the same number.
            double oi = vnIndexRespone.getOIndex();
            LimitLine ll = new LimitLine((float)oi, String.valueOf(vnIndexRespone.getOIndex()));
            ll.setLineWidth(1f);
            ll.setLineColor(Color.WHITE);
            ll.enableDashedLine(10f, 10f, 0f);
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            // ARGB colour 0 is fully transparent, so the limit line's label is not visible.
            ll.setTextColor(0);

            lineChart.getAxisRight().addLimitLine(ll);



            // Forces a redraw so the fill and limit line set after setData appear.
            lineChart.invalidate();

            /*vol*/

            barchart.setDrawBarShadow(false);
            barchart.setDrawValueAboveBar(true);
            barchart.getDescription().setEnabled(false);

            // Value labels are drawn only while fewer than 60 bars are visible.
            barchart.setMaxVisibleValueCount(60);
            barchart.setPinchZoom(false);
            barchart.setDrawGridBackground(false);

            XAxis xAxis = barchart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(5);

            YAxis leftAxis = barchart.getAxisLeft();
            leftAxis.setLabelCount(8, false);

            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            // Both bar axes start at zero so bar heights stay proportional to volume.
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = barchart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setLabelCount(8, false);

            rightAxis.setSpaceTop(15f);
            rightAxis.setAxisMinimum(0f);

            // Both y axes are hidden; the bars still scale to the data.
            barchart.getAxisLeft().setEnabled(false);
            barchart.getAxisRight().setEnabled(false);

            ArrayList<BarEntry> values = new ArrayList<>();

            // Bar i shares x index i with line entry i, so each bar sits under its price point.
            for (int i = 0; i < dataVol.size(); i++) {
                values.add(new BarEntry(i, dataVol.get(i)));
            }

            BarDataSet set1;
            set1 = new BarDataSet(values, "The year 2017");

            set1.setDrawIcons(false);


            int startColor = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
            int startColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_light);
            int startColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
            int startColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_light);
            int startColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_light);
            int endColor1 = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_dark);
            int endColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
            int endColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
            int endColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_dark);
            int endColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_dark);

            // MPAndroidChart picks a bar's gradient by index modulo the list size, so bar 7 uses
            // gradient 2 of these five.
            final List<GradientColor> gradientColors = new ArrayList<>();
            gradientColors.add(new GradientColor(startColor, endColor1));
            gradientColors.add(new GradientColor(startColor2, endColor2));
            gradientColors.add(new GradientColor(startColor3, endColor3));
            gradientColors.add(new GradientColor(startColor4, endColor4));
            gradientColors.add(new GradientColor(startColor5, endColor5));

            set1.setGradientColors(gradientColors);
            ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(set1);

            BarData data2 = new BarData(dataSets2);
            data2.setValueTextSize(10f);

            // A width of 0.9 of one x unit leaves a small gap between neighbouring bars.
            data2.setBarWidth(0.9f);
            barchart.setData(data2);
            barchart.invalidate();
        }catch (Exception ex){
            ex.printStackTrace();
        }




    }
}
