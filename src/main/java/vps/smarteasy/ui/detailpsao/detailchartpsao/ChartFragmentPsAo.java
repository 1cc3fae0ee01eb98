/*
 * Shows an account's asset and profit history as a two-line chart and fills account status text
 * views that belong to the host activity. When the view is created, the fragment is injected and
 * bound, attaches itself to the presenter, shows loading and starts two requests. The presenter
 * calls back setUpViewChart with the history and setPostColectAccountTradingViewStatus with the
 * status. The constructor arguments are kept in fields: acc goes to the history request and accget
 * to the status request, while period and type choose which status figures are shown. The status
 * callback also passes the result on to the DetailPsAoMainInterface given at construction.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.PostColectAccountNavHisRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.detailpsao.DetailPsAoMainInterface;
import vps.smarteasy.utils.CommonUtils;

@SuppressLint("ValidFragment")
public class ChartFragmentPsAo extends BaseFragment implements ChartFragmentPsAoMvpView {

    /**
     * Set by component.inject in onCreateView and stays null when no activity component is
     * available, which is why onDestroyView checks it before detaching.
     */
    @Inject
    ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView> mPresenter;
    /**
     * Bound from R.id.lineChart2 in onCreateView, and set back to null when the binding is undone.
     */
    @BindView(R.id.lineChart2)
    LineChart lineChart;
    String acc = "";
    String username = "";
    String accget = "";
    /**
     * Picks the status window: "1d", "1w", "1m" or "3m" select the matching figures, and
     * setPostColectAccountTradingViewStatus overwrites it with "1m" when type is "gd".
     */
    String period = "";
    String type = "";
    /**
     * Receives each status result before any text view is filled; if this call throws, the outer
     * catch in the status callback returns early.
     */
    DetailPsAoMainInterface detailPsAoMainInterface;

    /**
     * With this constructor every string field stays empty and detailPsAoMainInterface stays null.
     */
    public ChartFragmentPsAo() {
    }

    @SuppressLint("ValidFragment")
    public ChartFragmentPsAo(String acc, String username, String accget, String period, String type, DetailPsAoMainInterface detailPsAoMainInterface) {
        this.acc = acc;
        this.username = username;
        this.accget = accget;
        this.period = period;
        this.type = type;
        this.detailPsAoMainInterface = detailPsAoMainInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_chart_fragment_ps_ao, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and attaching happen only when a component exists. The presenter must
        // be attached before the requests below so that its callbacks reach this fragment.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Each of the two requests calls hideLoading on success, on error and when the Ao session
        // id is empty, so loading ends when the first of them finishes.
        showLoading();
        mPresenter.loadChart(acc, username);
        mPresenter.postColectAccountTradingViewStatusRespone(accget);
        return view;
    }


    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onDestroyView() {
        // Detaches before the superclass tears the view down; mPresenter is null here when no
        // component was available.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void showBox() {
    }

    @Override
    public void setUpViewChart(PostColectAccountNavHisRespone postColectAccountNavHisRespone) {
        // Everything runs inside one try, so a null field in any history item stops the method at
        // that point and leaves the chart as configured so far; the exception is only printed.
        try {
            List<Float> navList = new ArrayList<Float>();
            List<Float> prof1List = new ArrayList<Float>();
            // values holds each point's date text, indexed the same way as the entries' x values,
            // and later feeds the x-axis formatter.
            String[] values = new String[postColectAccountNavHisRespone.getResult().size()];
            // The bounds start at 0 and are replaced by the first item when i == 0. With an empty
            // result they stay 0, which gives a left axis from -30 to 30 and a right axis from -10
            // to 10.
            Float maxNav = 0f;
            Float minNav = 0f;
            Float maxprof1 = 0f;
            Float minprof1 = 0f;
            for (int i = 0; i < postColectAccountNavHisRespone.getResult().size(); i++) {
                values[i] = postColectAccountNavHisRespone.getResult().get(i).getDateview();
                // Assets are plotted in millions: 25,000,000 becomes 25 on the left axis.
                navList.add(postColectAccountNavHisRespone.getResult().get(i).getAssets().floatValue() / 1000000);

                // Running maximum and minimum of the scaled assets, used for the left axis range
                // further down.
                if (i == 0) {
                    maxNav = postColectAccountNavHisRespone.getResult().get(i).getAssets().floatValue() / 1000000;
                } else {
                    if (maxNav < (postColectAccountNavHisRespone.getResult().get(i).getAssets()) / 1000000) {
                        maxNav = postColectAccountNavHisRespone.getResult().get(i).getAssets().floatValue() / 1000000;
                    }
                }

                if (i == 0) {
                    minNav = postColectAccountNavHisRespone.getResult().get(i).getAssets().floatValue() / 1000000;
                } else {
                    if (minNav > (postColectAccountNavHisRespone.getResult().get(i).getAssets()) / 1000000) {
                        minNav = postColectAccountNavHisRespone.getResult().get(i).getAssets().floatValue() / 1000000;
                    }

                }


                // The fraction is kept before charting, so 3.7 is plotted as 3.7 and the
                // max and min comparisons below use the same value.
                prof1List.add(postColectAccountNavHisRespone.getResult().get(i).getPerprof().floatValue());

                // Same running maximum and minimum for the profit values, which set the right axis
                // range.
                if (i == 0) {
                    maxprof1 = postColectAccountNavHisRespone.getResult().get(i).getPerprof().floatValue();
                } else {
                    if (maxprof1 < postColectAccountNavHisRespone.getResult().get(i).getPerprof()) {
                        maxprof1 = postColectAccountNavHisRespone.getResult().get(i).getPerprof().floatValue();
                    }
                }

                if (i == 0) {
                    minprof1 = postColectAccountNavHisRespone.getResult().get(i).getPerprof().floatValue();
                } else {
                    if (minprof1 > postColectAccountNavHisRespone.getResult().get(i).getPerprof()) {
                        minprof1 = postColectAccountNavHisRespone.getResult().get(i).getPerprof().floatValue();
                    }
                }


            }
            // x is the item index, so points are evenly spaced whatever their dates. Each entry's
            // data is a series tag and the date joined by '|': "asset|..." here and "lailo|..."
            // for profit.
            List<Entry> lineNav = new ArrayList<>();
            for (int i = 0; i < navList.size(); i++) {
                lineNav.add(new Entry(i, navList.get(i), "asset" + "|" + values[i]));
            }


            List<Entry> lineprof1 = new ArrayList<>();
            for (int i = 0; i < prof1List.size(); i++) {
                lineprof1.add(new Entry(i, prof1List.get(i), "lailo" + "|" + values[i]));
            }


            // Assets are drawn against the left axis and profit against the right, so each line
            // keeps its own scale.
            LineDataSet dataSetNav = new LineDataSet(lineNav, "");
            dataSetNav.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetNav.setHighlightEnabled(true);
            dataSetNav.setLineWidth(1f);
            dataSetNav.setFormLineWidth(1f);
            dataSetNav.setColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            dataSetNav.setCircleColor(getActivity().getResources().getColor(vps.smarteasy.R.color.white));
            dataSetNav.setCircleRadius(2f);
            dataSetNav.setCircleHoleRadius(2f);
            dataSetNav.setDrawCircles(true);
            dataSetNav.setDrawCircleHole(true);
            dataSetNav.setDrawHighlightIndicators(false);
            // Transparent value text hides the number labels on each point.
            dataSetNav.setValueTextColor(Color.TRANSPARENT);
            dataSetNav.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet dataSetLaiLo = new LineDataSet(lineprof1, "");
            dataSetLaiLo.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSetLaiLo.setHighlightEnabled(true);
            dataSetLaiLo.setLineWidth(1f);
            dataSetLaiLo.setFormLineWidth(1f);
            dataSetLaiLo.setColor(getActivity().getResources().getColor(vps.smarteasy.R.color.red));
            dataSetLaiLo.setCircleColor(getActivity().getResources().getColor(vps.smarteasy.R.color.white));
            dataSetLaiLo.setCircleRadius(2f);
            dataSetLaiLo.setCircleHoleRadius(2f);
            dataSetLaiLo.setDrawCircles(true);
            dataSetLaiLo.setDrawCircleHole(true);
            dataSetLaiLo.setDrawHighlightIndicators(false);
            dataSetLaiLo.setValueTextColor(Color.TRANSPARENT);
            dataSetLaiLo.setMode(LineDataSet.Mode.LINEAR);

            // Assets are added first and profit second.
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSetNav);
            dataSets.add(dataSetLaiLo);

            LineData data = new LineData(dataSets);

            lineChart.setScaleXEnabled(true);
            lineChart.setScaleYEnabled(true);
            lineChart.getDescription().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getLegend().setEnabled(false);
            lineChart.animateY(1000);
            lineChart.animateX(1000);
            // The left axis is padded by 30 (in millions) on each side: assets ranging from 20 to
            // 25 give an axis from -10 to 55.
            lineChart.getAxisLeft().setAxisMaximum(maxNav + 30);
            lineChart.getAxisLeft().setAxisMinimum(minNav - 30);
            // Right axis is padded by 10 around the profit range.
            lineChart.getAxisRight().setAxisMaximum(maxprof1 + 10);
            lineChart.getAxisRight().setAxisMinimum(minprof1 - 10);

            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2f);
            lineChart.getAxisLeft().setGranularity(2f);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(false);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);
            lineChart.getAxisLeft().setEnabled(true);
            lineChart.getAxisRight().setAxisLineColor(getResources().getColor(vps.smarteasy.R.color.line_chart_gird));
            lineChart.getAxisLeft().setAxisLineColor(getResources().getColor(vps.smarteasy.R.color.line_chart_gird));
            lineChart.getAxisRight().setGridColor(getResources().getColor(vps.smarteasy.R.color.line_chart_gird));

            lineChart.setData(data);
            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.red));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            lineChart.getXAxis().setEnabled(true);
            lineChart.getAxisRight().setEnabled(true);
            lineChart.getAxisLeft().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawGridLines(true);
            lineChart.setPinchZoom(false);

            // Receives the date array built above, indexed the same way as the entries' x values.
            lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatterDetailPsAo(values));
            // The data sets are already inside data, but they are the same objects, so the fill
            // settings made here still take effect when the chart is invalidated below.
            dataSetNav.setDrawFilled(true);
            dataSetLaiLo.setDrawFilled(true);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawableNav = ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.fade_gradient_asset);
                dataSetNav.setFillDrawable(drawableNav);

                Drawable drawableLaiLo = ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.fade_gradient_red_lai_lo);
                dataSetLaiLo.setFillDrawable(drawableLaiLo);

            } else {
                // Below API 18 only the asset line gets a fill colour; the profit fill keeps the
                // library default.
                dataSetNav.setFillColor(Color.BLACK);
            }


            // A new marker is created and set on every call, replacing any earlier one.
            MarkerCustomPsAo markerCustomPsAo = new MarkerCustomPsAo(getActivity(), vps.smarteasy.R.layout.layout_marker_psao);
            lineChart.setMarker(markerCustomPsAo);

            // Redraws the chart with the new data, axes and marker.
            lineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPostColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone) {
         // For type "gd" the period field is switched to "1m" and stays that way, so this call and
         // later ones show one-month figures.
         if(type.equals("gd")){
             period = "1m";
         }
        // If the interface call or an activity lookup throws, the outer catch returns and the
        // position block below is skipped.
        try {
            detailPsAoMainInterface.updateDetailPsAoMain(postColectAccountTradingViewStatusRespone);
            // Views are found by id in the host activity, not in this fragment's view.
            TextView textViewName=(TextView)getActivity().findViewById(vps.smarteasy.R.id.txtNameUser);
            try{
                // Only the first result item is used. The username is shown with an '@' prefix,
                // and any failure leaves the old text in place.
                textViewName.setText("@"+postColectAccountTradingViewStatusRespone.getResult().get(0).getUsername().toString());
            }catch (Exception e){}

            TextView txtTongTaiSan = (TextView) getActivity().findViewById(vps.smarteasy.R.id.txtTongTaiSan);
            try {
                // Assets are truncated to a whole number before formatting, so 1234567.8 is
                // formatted from 1234567.
                Double assets=postColectAccountTradingViewStatusRespone.getResult().get(0).getAssets().doubleValue();
                txtTongTaiSan.setText(CommonUtils.formatMoney(String.valueOf(assets.longValue())));
            }catch (Exception e){

            }


            TextView txtSoHopDong = (TextView) getActivity().findViewById(vps.smarteasy.R.id.txtSHD);
            try {
                // The contract count field is chosen by period; a period other than "1d", "1w",
                // "1m" or "3m" leaves the text unchanged.
                if (period.equals("1d")) {
                    txtSoHopDong.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong().longValue()));
                }
                if (period.equals("1w")) {
                    txtSoHopDong.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong1w().longValue()));
                }
                if (period.equals("1m")) {
                    txtSoHopDong.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong1m().longValue()));
                }
                if (period.equals("3m")) {
                    txtSoHopDong.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong3m().longValue()));
                }
            } catch (Exception e) {
            }


            TextView txtLaiLo = (TextView) getActivity().findViewById(R.id.txtLaiLo);
            try {
                // laiLo is the formatted text and valueLaiLo the raw value whose sign sets the
                // colour.
                String laiLo = "";
                Double valueLaiLo = null;
                if (period.equals("1d")) {
                    laiLo = CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof().longValue()));
                    valueLaiLo = postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof();
                }
                if (period.equals("1w")) {
                    laiLo = CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1w().longValue()));
                    valueLaiLo = postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1w();
                }
                if (period.equals("1m")) {
                    laiLo = CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1m().longValue()));
                    valueLaiLo = postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1m();
                }
                if (period.equals("3m")) {
                    laiLo = CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof3m().longValue()));
                    valueLaiLo = postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof3m();
                }
                txtLaiLo.setText(laiLo);
                // The profit text and the total asset text both take the colour of the profit's
                // sign: green for positive, red for negative, and the org colour for zero.
                if (valueLaiLo > 0) {
                    txtLaiLo.setTextColor(Color.parseColor("#1fc16e"));
                    txtTongTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                } else if (valueLaiLo < 0) {
                    txtLaiLo.setTextColor(Color.parseColor("#DA3E42"));
                    txtTongTaiSan.setTextColor(Color.parseColor("#DA3E42"));

                } else {
                    txtLaiLo.setTextColor(getResources().getColor(vps.smarteasy.R.color.org));
                    txtTongTaiSan.setTextColor(getResources().getColor(vps.smarteasy.R.color.org));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {

            TextView textViewSoViThe = (TextView) getActivity().findViewById(vps.smarteasy.R.id.txtSoViThe);
            // The count is shown without its sign; the sign only picks the colour, and zero gets
            // red_new just like a negative value.
            int postion = postColectAccountTradingViewStatusRespone.getResult().get(0).getPosition().intValue();
            postion = Math.abs(postion);
            int std = postColectAccountTradingViewStatusRespone.getResult().get(0).getStd().intValue();
            if (postColectAccountTradingViewStatusRespone.getResult().get(0).getPosition().intValue() > 0) {
                textViewSoViThe.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
            } else {
                textViewSoViThe.setTextColor(getResources().getColor(vps.smarteasy.R.color.red_new));
            }
            // Example: position -3 and std 10 give "3/10". The span runs from 1 to 4, so "/10" is
            // white and "3" keeps the view's colour.
            Spannable word = new SpannableString(String.valueOf(postion) + "/" + String.valueOf(std));
            word.setSpan(new ForegroundColorSpan(Color.WHITE), String.valueOf(postion).length(), String.valueOf(postion).length() + 1 + String.valueOf(std).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewSoViThe.setText(word);
        } catch (Exception ex) {

        }

    }

}
