/*
 * Shows two market indices side by side, each with a name, a last value, a change text and an
 * intraday line chart. onCreateView fills the text views from the first two items of data,
 * requests each index's chart series over HTTP, and draws it with updateChart, marking the item's
 * last value as a dashed reference line. It then subscribes to four Socket.IO events, two per
 * index. One event rewrites the value after a delay and briefly highlights it; the other rewrites
 * the change text and its colour. The listeners are kept in fields so offSocketVnIndex can remove
 * exactly those instances, both when the view is destroyed and before an EventBus event registers
 * them again.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.GetchartdataotherindexRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Home.LivePriceAdapter;
import vps.smarteasy.ui.HomeNewVer2.EventBusRefeshOnSocketHomeNew2Fragment;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.base.BaseFragment;

/**
 * The lint suppression allows the constructor that takes data; data is kept only in a field, not
 * in fragment arguments.
 */
@SuppressLint("ValidFragment")
public class IndexFragmentViewpager2 extends BaseFragment implements IndexMVPView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by the activity component in onCreateView, which also attaches this fragment to it
     * as the view.
     */
    @Inject
    IndexMVPPresenter<IndexMVPView> mPresenter;

    /**
     * The views ending in 1 show item 0 of data, and those ending in 2 show item 1.
     */
    @BindView(vps.smarteasy.R.id.textView33)
    TextView tvName1;

    @BindView(vps.smarteasy.R.id.textView36)
    TextView tvName2;

    @BindView(vps.smarteasy.R.id.textView37)
    TextView tvPrice1;

    @BindView(vps.smarteasy.R.id.textView35)
    TextView tvPrice2;

    @BindView(vps.smarteasy.R.id.textView34)
    TextView tvChange1;

    @BindView(vps.smarteasy.R.id.textView38)
    TextView tvChange2;

    /**
     * lineChart draws the first index's series and lineChart1 the second's; both are filled by
     * updateChart.
     */
    @BindView(R.id.lineChart2)
    LineChart lineChart;

    @BindView(R.id.lineChart3)
    LineChart lineChart1;

    /**
     * Expected to hold at least two items. onCreateView reads indexes 0 and 1, and the chart
     * callbacks read them again when responses arrive.
     */
    List<LoadAllWordIndex> data;

    /**
     * Each field holds the listener last passed to on() for one socket event, or null when none is
     * registered. offSocketVnIndex needs these exact instances to remove them.
     */
    private Emitter.Listener mCIndex11Listener;
    private Emitter.Listener mOtChg11Listener;
    private Emitter.Listener mCIndex03Listener;
    private Emitter.Listener mOtChg03Listener;

    /**
     * Leaves data null, so every header block in onCreateView fails, is caught, and the views keep
     * their layout text.
     */
    public IndexFragmentViewpager2() {

    }

    public IndexFragmentViewpager2(List<LoadAllWordIndex> data) {
        super();
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated before injection so ButterKnife can bind this fragment's fields
        // to its views.
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_item_index_has_chart, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, binding and presenter attach run only when a component exists; otherwise
        // every bound view stays null and the try blocks below all fail silently.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Each field is set in its own try block, so a missing item or a bad value skips only that
        // field.
        try {
            tvName1.setText(data.get(0).getCommodity().toUpperCase());
        } catch (Exception e) {
        }

        try {
            // Builds text such as plusMinus "+", change "1.2", changePc "0.5" giving "+1.2(+0.5)".
            tvChange1.setText(data.get(0).getPlusMinus() + data.get(0).getChange() + "(" + data.get(0).getPlusMinus() + data.get(0).getChangePc() + ")");
            // Color.parseColor throws on a string it cannot parse; the text is already set by
            // then, so only the colour is left unchanged.
            tvChange1.setTextColor(Color.parseColor(data.get(0).getColor()));
        } catch (Exception e) {
        }

        try {
            tvPrice1.setText(data.get(0).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tvName2.setText(data.get(1).getCommodity().toUpperCase());
        } catch (Exception e) {
        }

        try {
            tvChange2.setText(data.get(1).getPlusMinus() + data.get(1).getChange() + "(" + data.get(1).getPlusMinus() + data.get(1).getChangePc() + ")");
            tvChange2.setTextColor(Color.parseColor(data.get(1).getColor()));
        } catch (Exception e) {
        }

        try {
            tvPrice2.setText(data.get(1).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The feed base URL is read from the app's private preferences and the request path is
        // appended to it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);

        // Parsed asynchronously into a list of chart points; the callbacks run later, after this
        // method has returned the view.
        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=" + "VN30")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> data = new ArrayList<>();
                            // Unchecked cast of the parsed response; anything that is not such a
                            // list throws, is caught, and leaves the chart empty.
                            data.addAll((List<GetchartdataotherindexRespone>) response);

                            // The local list shadows the field, so the reference value is reached
                            // through IndexFragmentViewpager2.this.data.
                            updateChart(IndexFragmentViewpager2.this.lineChart, data,IndexFragmentViewpager2.this.data.get(0).getLast());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request hides any loading indicator and shows the error text;
                        // the chart stays empty.
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });

        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=" + "UPCOM")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> data = new ArrayList<>();
                            data.addAll((List<GetchartdataotherindexRespone>) response);

                            // Same flow as the first request, but drawn on lineChart1 with item
                            // 1's last value as the reference.
                            updateChart(IndexFragmentViewpager2.this.lineChart1, data, IndexFragmentViewpager2.this.data.get(1).getLast());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });
        // Live updates are subscribed only after the initial text is set, so socket values
        // overwrite the snapshot rather than the other way round.
        onSocketVnIndex();
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    // Adds a zero before a leading decimal point, e.g. "-.5" -> "-0.5"
    private String formatChange(String value) {

        try {
            char chars[] = value.toCharArray();
            // A string of a single sign, such as "-", makes chars[1] throw; an empty string makes
            // chars[0] throw. Both are caught and the input is returned unchanged.
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    value = chars[0] + "0" + chars[1] + value.substring(2);
                }
            } else if (chars[0] == '.') {
                value = "0" + chars[0] + value.substring(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same rule as formatChange, applied to percentage text: ".25" becomes "0.25" and "+.7"
     * becomes "+0.7"; text with a leading digit is returned as is.
     */
    private String formatChangePc(String value) {
        try {
            char chars[] = value.toCharArray();
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    value = chars[0] + "0" + chars[1] + value.substring(2);
                }
            } else if (chars[0] == '.') {
                value = "0" + chars[0] + value.substring(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Draws one series on lineChart: the x value is the point's position and the y value is its
     * CIndex. A dashed line is added at ref on the right axis. Any failure is caught and printed,
     * which leaves the chart partly configured.
     */
    public void updateChart(LineChart lineChart, List<GetchartdataotherindexRespone> data, String ref) {
        try {
            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                // A null CIndex throws here, so no data is set on the chart.
                float ciex = data.get(i).getCIndex().floatValue();
                // x is the list position, so three points plot at x = 0, 1, 2, whatever times they
                // represent.
                values.add(new Entry(i, ciex));
            }

            LineDataSet set1 = new LineDataSet(values, "");
            // Tied to the right axis because the left axis is disabled further down; the limit
            // line is added to that same axis.
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setHighlightEnabled(true);
            set1.setLineWidth(1f);
            set1.setFormLineWidth(1f);
            set1.setColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set1.setCircleColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set1.setCircleRadius(3f);
            set1.setCircleHoleRadius(3f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setDrawHighlightIndicators(false);
            // Point values are drawn in transparent text, so the chart shows only the line and
            // fill.
            set1.setValueTextColor(Color.TRANSPARENT);
            set1.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> valuesx = new ArrayList<>();
            valuesx.add(set1);
            LineData lineData = new LineData(valuesx);

            lineChart.setScaleXEnabled(false);
            lineChart.setScaleYEnabled(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            Legend l = lineChart.getLegend();
            l.setEnabled(false);

            // Both animations are requested; each call starts its own animator on the chart.
            lineChart.animateY(1000);
            lineChart.animateX(1000);
            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    h.getY();
                    h.getX();
                    h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {
                }
            });

            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2);
            // Overridden by setLabelCount(4) after setData, and the x axis is disabled anyway.
            lineChart.getXAxis().setLabelCount(set1.getEntryCount());

            YAxis yAxis = lineChart.getAxisLeft();
            yAxis.setGranularity(2);

            lineChart.getXAxis().setDrawGridLines(false);

            lineChart.getXAxis().setDrawAxisLine(true);

            YAxis yAxisRight = lineChart.getAxisRight();
            yAxisRight.setDrawLabels(true);

            YAxis yAxisLeft = lineChart.getAxisLeft();
            yAxisLeft.setDrawLabels(true);
            lineChart.getAxisLeft().setEnabled(false);
            // Must come before getYMin below, which reads the bounds of the data just set.
            lineChart.setData(lineData);

            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);

            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.trans));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);
            // Setting the minimum to the data's lowest value starts the fill at the lowest point
            // instead of at zero. For values 1200 to 1250, the axis starts at 1200.
            lineChart.getAxisLeft().setAxisMinimum(lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum(lineChart.getYMin());
            lineChart.getXAxis().setEnabled(false);
            lineChart.getAxisRight().setEnabled(true);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawLabels(false);
            // Set after setData, but set1 is the same object held in lineData, so the fill still
            // shows when the chart next draws.
            set1.setDrawFilled(true);
            // On API 18 and above the fill uses a drawable resource; older devices get a flat
            // black fill.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.opacitichart));
            } else {
                set1.setFillColor(Color.BLACK);
            }

            // ref is the item's last value as text. If it is not numeric, parseDouble throws, and
            // the limit line and the final invalidate are both skipped.
            double limitLineValue = Double.parseDouble(ref);

            // The label is the double's string form, for example "1234.5"; it is hidden by the
            // transparent text colour set below.
            LimitLine limitLine = new LimitLine((float) limitLineValue, String.valueOf(limitLineValue));
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(Color.WHITE);
            limitLine.enableDashedLine(10f, 10f, 0f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            limitLine.setTextColor(Color.TRANSPARENT);

            lineChart.getAxisRight().addLimitLine(limitLine);

            // Forces a redraw so the limit line and the late dataset settings appear.
            lineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are added with on(). Any set added by an earlier call is removed first, so each
     * socket event updates the views once; the set is also removed when the view is destroyed.
     */
    private void onSocketVnIndex() {
        offSocketVnIndex();

        // The socket delivers on its own thread. This hops to the UI thread, waits
        // TIME_UPDATE_CELL in a Timer, then hops back to set the first value and highlight it.
        // getActivity is checked at each hop because the fragment may detach in between.
        MainBottomNav.mSocket.on("REALTIME_1101_11_CINDEX", mCIndex11Listener = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // A new Timer is created for each event. The task cancels it on its first
                        // run, so each timer fires once and then its thread ends.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        try {
                                            // The payload's first argument is shown as is; after
                                            // unbinding, tvPrice1 is null and the exception is
                                            // caught.
                                            tvPrice1.setText(args[0].toString());
                                            tvPrice1.setBackgroundColor(IndexFragmentViewpager2.this.getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Clear the highlight after a short delay
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    tvPrice1.setBackgroundColor(Color.TRANSPARENT);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                    }
                                });
                            }
                        };
                        timer.schedule(task, LivePriceAdapter.TIME_UPDATE_CELL);
                    }
                });
            }
        });

        // Starts a thread only to post back to the UI thread, where the payload is split and
        // applied to tvChange1.
        MainBottomNav.mSocket.on("REALTIME_1101_11_OT_CHG", mOtChg11Listener = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                if (getActivity() == null) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // Payload is "<change text>|<color>"
                                    String[] args1 = args[0].toString().split("\\|");
                                    // A payload without a "|" has no second part, so this throws
                                    // and the text stays unchanged.
                                    String color = args1[1];
                                    tvChange1.setText(args1[0].toString());
                                    // Colours of three or fewer characters are skipped and the
                                    // previous colour is kept. For "+1.2(+0.5)|#00FF00", the text
                                    // is "+1.2(+0.5)" and the colour is parsed because its length
                                    // is 7.
                                    if (color.length() > 3) {
                                        tvChange1.setTextColor(Color.parseColor(args1[1]));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).start();
            }
        });

        // Same delayed update and highlight as the first value listener, applied to tvPrice2.
        MainBottomNav.mSocket.on("REALTIME_1101_03_CINDEX", mCIndex03Listener = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        try {
                                            tvPrice2.setText(args[0].toString());
                                            tvPrice2.setBackgroundColor(IndexFragmentViewpager2.this.getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    tvPrice2.setBackgroundColor(Color.TRANSPARENT);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                    }
                                });
                            }
                        };
                        timer.schedule(task, LivePriceAdapter.TIME_UPDATE_CELL);
                    }
                });

            }
        });

        // Same split of "<text>|<color>" as the first change listener, applied to tvChange2. Here
        // getActivity is first checked inside the thread.
        MainBottomNav.mSocket.on("REALTIME_1101_03_OT_CHG", mOtChg03Listener = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    String[] args1 = args[0].toString().split("\\|");
                                    String color = args1[1];
                                    tvChange2.setText(args1[0].toString());
                                    if (color.length() > 3) {
                                        tvChange2.setTextColor(Color.parseColor(color));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Each listener is removed by its exact instance, so other listeners on the same events stay.
     * Fields are nulled so repeated calls do nothing.
     */
    private void offSocketVnIndex() {
        if (mCIndex11Listener != null) {
            MainBottomNav.mSocket.off("REALTIME_1101_11_CINDEX", mCIndex11Listener);
            mCIndex11Listener = null;
        }
        if (mOtChg11Listener != null) {
            MainBottomNav.mSocket.off("REALTIME_1101_11_OT_CHG", mOtChg11Listener);
            mOtChg11Listener = null;
        }
        if (mCIndex03Listener != null) {
            MainBottomNav.mSocket.off("REALTIME_1101_03_CINDEX", mCIndex03Listener);
            mCIndex03Listener = null;
        }
        if (mOtChg03Listener != null) {
            MainBottomNav.mSocket.off("REALTIME_1101_03_OT_CHG", mOtChg03Listener);
            mOtChg03Listener = null;
        }
    }

    /**
     * Runs on the main thread and registers the socket listeners again. Earlier listeners are
     * removed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipEventBus(EventBusRefeshOnSocketHomeNew2Fragment eventBusSkipFragment) {
        // Triggered by an event posted elsewhere; registering again here replaces this fragment's
        // previous listeners.
        onSocketVnIndex();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The check keeps a second onStart from registering twice, which EventBus rejects by
            // throwing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes socket listeners when the views go, so events no longer try to update unbound
        // views.
        offSocketVnIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; events stop reaching this fragment only after
        // this point.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBox() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> list) {

    }

    @Override
    public void onRefreshIndex(List<LoadAllWordIndex> list) {

    }
}
