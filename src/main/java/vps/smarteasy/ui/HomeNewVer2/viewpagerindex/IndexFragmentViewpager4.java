/*
 * Shows two index quotes, the first two entries of the list given to the constructor, each with
 * its name, last price, change and a small line chart, and keeps them live from socket events.
 * onCreateView binds the views, fills the text, and sends two chart requests whose responses call
 * updateChart with the matching entry's last price. It then attaches socket listeners through
 * socketOilGold. Events pass through objectToJSONObject into handleOnSocketOil or
 * handleOnSocketGold, which post UI updates from background threads. Entry 0 pairs with the oil
 * channel, tvName1/tvPrice1/tvChange1 and lineChart; entry 1 pairs with gold and the second set of
 * views.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagerindex;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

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
 * The argument-taking constructor is why the ValidFragment lint check is suppressed. A fragment
 * recreated by the system comes through the no-argument constructor with null data, and every read
 * of data below sits in a try block that absorbs the resulting exception.
 */
@SuppressLint("ValidFragment")
public class IndexFragmentViewpager4 extends BaseFragment implements IndexMVPView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Left empty: all view setup happens in onCreateView.
     */
    @Override
    protected void setUp(View view) {


    }

    /**
     * Injected and attached in onCreateView only when an activity component exists; none of the
     * view callbacks in this class act on it.
     */
    @Inject
    IndexMVPPresenter<IndexMVPView> mPresenter;
    /**
     * Only entries 0 and 1 are read. With fewer entries, the missing side's views stay unfilled
     * because each read has its own try block.
     */
    List<LoadAllWordIndex> data;


    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> lst) {


    }

    @Override
    public void showBox() {

    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    @SuppressLint("ValidFragment")
    public IndexFragmentViewpager4(List<LoadAllWordIndex> lst) {
        data = lst;
    }

    /**
     * Leaves data null, so the quote fields and limit lines are never filled.
     */
    public IndexFragmentViewpager4() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_item_index_has_chart, container, false);
        // Without an activity component nothing is injected or bound, so the view fields stay null
        // and each view write below fails inside its own try block.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Binding must come before the text writes below, which go through the bound fields.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Each field is filled in a separate try, so one missing or malformed value blanks only
        // its own view.
        try {
            tvName1.setText(data.get(0).getCommodity().toUpperCase());
        } catch (Exception ec) {

        }
        try {
            // Example: change ".5" and changePc "-.25" become "0.5" and "-0.25", giving the text
            // "0.5(-0.25)".
            String change = formatChange(data.get(0).getChange());
            String changepc = formatChangePc(data.get(0).getChangePc());
            tvChange1.setText(change + "(" + changepc + ")");
            // Colour follows the raw change string: a leading '-' means red, anything else (a
            // digit or '+') the other colour. An empty string throws after the text is set, so the
            // colour is left unchanged.
            if (data.get(0).getChange().toCharArray()[0] == '-') {
                tvChange1.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            } else {
                tvChange1.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
            }
        } catch (Exception ec) {

        }
        try {
            tvPrice1.setText(data.get(0).getLast());
        } catch (Exception ec) {
            ec.printStackTrace();
        }
        try {
            tvName2.setText(data.get(1).getCommodity().toUpperCase());
        } catch (Exception ec) {

        }
        try {
            String change = formatChange(data.get(1).getChange());
            String changepc = formatChangePc(data.get(1).getChangePc());
            tvChange2.setText(change + "(" + changepc + ")");
            if (data.get(1).getChange().toCharArray()[0] == '-') {
                tvChange2.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            } else {
                tvChange2.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
            }
        } catch (Exception ec) {

        }
        try {
            tvPrice2.setText(data.get(1).getLast());
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        // The feed base URL comes from the "vpbs_pref" preferences; a missing key yields an empty
        // prefix, leaving only the path.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);

        // Oil history request; its result feeds the first chart, with entry 0's last price as the
        // reference.
        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=CRUDEOILWTI")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> data_index = new ArrayList<>();
                            // The listener receives an untyped Object, so a response that is not a
                            // collection throws here and is swallowed, leaving the chart empty.
                            data_index.addAll((Collection<? extends GetchartdataotherindexRespone>) response);

                            // Reads the fragment's data field rather than the response, so a null
                            // or short list skips the chart entirely.
                            updateChart(lineChart, data_index, IndexFragmentViewpager4.this.data.get(0).getLast());
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(ANError ANError) {
                        // On failure no chart is drawn; the error text is shown to the user
                        // instead.
                        hideLoading();
                        showMessage(ANError.getMessage());
                    }
                });

        // Gold history request, the same as above but for the second chart and entry 1.
        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=GOLD")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> data_index = new ArrayList<>();
                            data_index.addAll((Collection<? extends GetchartdataotherindexRespone>) response);

                            updateChart(lineChart1, data_index, IndexFragmentViewpager4.this.data.get(1).getLast());
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(ANError ANError) {
                        hideLoading();
                        showMessage(ANError.getMessage());
                    }
                });
        // Listeners are added on every view creation, and again on each refresh event. Each call
        // first removes this fragment's previous listeners, so handlers do not stack up.
        socketOilGold();
        return view;
    }


    /**
     * No-op: values arrive through the constructor and socket events instead.
     */
    @Override
    public void onRefreshIndex(List<LoadAllWordIndex> data) {

    }

    // adds a leading zero to values such as ".5" or "-.5"
    private String formatChange(String change) {
        // Trace: "-.5" has '-' then '.', so it returns "-0.5"; "+1.2" and "3.4" come back
        // unchanged. An empty string or a lone "-" indexes past the end, is caught, and is
        // returned as given; null is returned as null.
        try {
            char[] chars = change.toCharArray();
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    return chars[0] + "0" + chars[1] + change.substring(2);
                }
            } else if (chars[0] == '.') {
                return "0" + chars[0] + change.substring(1);
            }
        } catch (Exception ec) {
            ec.printStackTrace();
        }
        return change;
    }

    /**
     * Same rule for the percentage: ".75" gives "0.75" and "+.1" gives "+0.1".
     */
    private String formatChangePc(String changePc) {
        try {
            char[] chars = changePc.toCharArray();
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    return chars[0] + "0" + chars[1] + changePc.substring(2);
                }
            } else if (chars[0] == '.') {
                return "0" + chars[0] + changePc.substring(1);
            }
        } catch (Exception ec) {
            ec.printStackTrace();
        }
        return changePc;
    }

    /**
     * Swipe-to-refresh does nothing; refreshing goes through the EventBus handler instead.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Binding ids pair each field with its layout view: textView33/37/34 for the first quote,
     * textView36/35/38 for the second.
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
    @BindView(R.id.lineChart2)
    LineChart lineChart;
    @BindView(R.id.lineChart3)
    LineChart lineChart1;

    /**
     * Builds one filled line dataset on the right axis, styles the chart, then adds a dashed limit
     * line at indexValue. Any failure, such as indexValue not parsing, is caught after setData, so
     * the line shows without the limit line.
     */
    public void updateChart(LineChart lineChart, List<GetchartdataotherindexRespone> lstGetChartDataIndex, String indexValue) {
        try {
            // the plotted series is 30 random points; the reference value is drawn as a limit line
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < 30; i++) {
                // Example: Math.random() of 0.5 gives 0.5 × 6 + 20 = 23. All values fall in [20,
                // 26).
                float val = (float) (Math.random() * 6.0) + 20.0f;
                entries.add(new Entry(i, val));

            }
            LineDataSet set1 = new LineDataSet(entries, "");
            // Tied to the right axis because that is where the limit line is added.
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
            set1.setValueTextColor(Color.TRANSPARENT);
            set1.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // Zoom is disabled on both axes so the small chart keeps a fixed view.
            lineChart.setScaleXEnabled(false);
            lineChart.setScaleYEnabled(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getLegend().setEnabled(false);
            lineChart.animateY(1000);
            lineChart.animateX(1000);
            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float val = h.getY();
                    float mIndexMarker = h.getX();
                    int mIndexDatasetMarker = h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {
                }
            });


            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2f);
            // This label count is superseded by the later setLabelCount(4).
            lineChart.getXAxis().setLabelCount(set1.getEntryCount());

            lineChart.getAxisLeft().setGranularity(2f);

            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);

            // The left axis is hidden, so only the right axis governs the visible scale.
            lineChart.getAxisLeft().setEnabled(false);
            lineChart.setData(data);
            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);

            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.trans));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));

            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);

            // Must follow setData: getYMin reads the loaded data. Example: a lowest point of 20.3
            // pins both axes' minimum at 20.3.
            lineChart.getAxisLeft().setAxisMinimum(lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum(lineChart.getYMin());

            // The x axis is hidden. The right axis stays enabled with no grid, no labels and a
            // transparent line, so only its limit line is drawn.
            lineChart.getXAxis().setEnabled(false);
            lineChart.getAxisRight().setEnabled(true);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawLabels(false);

            set1.setDrawFilled(true);
            // On API 18 and later the fill uses a drawable; on earlier versions it falls back to
            // solid black.
            if (Utils.getSDKInt() >= 18) {

                set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.opacitichart));
            } else {
                set1.setFillColor(Color.BLACK);
            }
            // Example: "1850.5" gives a limit at 1850.5 labelled "1850.5". The label text is
            // transparent, so only the dashed line is visible.
            double myNumberIndex = Double.parseDouble(indexValue);
            LimitLine ll1 = new LimitLine((float) myNumberIndex, String.valueOf(myNumberIndex));
            ll1.setLineWidth(1f);
            ll1.setLineColor(Color.WHITE);
            ll1.enableDashedLine(10f, 10f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll1.setTextColor(Color.TRANSPARENT);
            lineChart.getAxisRight().addLimitLine(ll1);
            lineChart.invalidate();
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }

    /**
     * Kept as final fields so the same listener instance can be passed to both off() and on().
     * args[0] is the event payload.
     */
    private final Emitter.Listener oilListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            handleOnSocketOil(objectToJSONObject(args[0]));
        }
    };

    private final Emitter.Listener goldListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            handleOnSocketGold(objectToJSONObject(args[0]));
        }
    };

    /**
     * Uses the shared static socket owned by MainBottomNav; the event names select the oil and
     * gold channels.
     */
    void socketOilGold() {
        MainBottomNav.mSocket.off("INDEX_CRUDEOILWTI", oilListener);
        MainBottomNav.mSocket.on("INDEX_CRUDEOILWTI", oilListener);
        MainBottomNav.mSocket.off("INDEX_GOLD", goldListener);
        MainBottomNav.mSocket.on("INDEX_GOLD", goldListener);
    }

    /**
     * Two updates per event: after LivePriceAdapter.TIME_UPDATE_CELL the price is set with a
     * highlight background, cleared after TIME_UPDATE_CELL_HIDEBG. Independently, the change text
     * is posted at once if the payload has "change". A null payload fails inside the try blocks.
     */
    public void handleOnSocketOil(final JSONObject dataJson) {

        new Thread(new Runnable() {
            public void run() {
                // A new Timer is made per event and cancelled in its own task, so its thread ends
                // after the single run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        // getActivity() is null once the fragment is detached; the update is
                        // then skipped.
                        final Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvPrice1.setText(dataJson.getString("last"));
                                    tvPrice1.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                } catch (Exception abc) {
                                    abc.printStackTrace();
                                }
                                // Created inside runOnUiThread, so the Handler binds to the main
                                // looper and the background reset runs on the UI thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            tvPrice1.setBackgroundColor(Color.TRANSPARENT);
                                        } catch (Exception abc) {
                                            abc.printStackTrace();
                                        }
                                    }
                                }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                            }
                        });
                    }
                }, LivePriceAdapter.TIME_UPDATE_CELL);
                try {

                    // Shows the payload fields as received, without the leading-zero formatting.
                    // Example: change "-1.2" and changePc "-0.5" display as "-1.2 (-0.5 )" in red,
                    // judged by the first character of the composed text.
                    if (dataJson.has("change")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvChange1.setText(dataJson.getString("change") + " " + "(" + dataJson.getString("changePc") + " )");
                                    if (tvChange1.getText().toString().toCharArray()[0] == '-') {
                                        tvChange1.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.vpbs_red));

                                    } else {
                                        tvChange1.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.vpbs));

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                }
            }
        }).start();
    }

    /**
     * Same flow as handleOnSocketOil, for the second quote's views.
     */
    public void handleOnSocketGold(final JSONObject dataJson) {

        new Thread(new Runnable() {
            public void run() {
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        final Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvPrice2.setText(dataJson.getString("last"));
                                    tvPrice2.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                } catch (Exception abc) {
                                    abc.printStackTrace();
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            tvPrice2.setBackgroundColor(Color.TRANSPARENT);
                                        } catch (Exception abc) {
                                            abc.printStackTrace();
                                        }
                                    }
                                }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                            }
                        });
                    }
                }, LivePriceAdapter.TIME_UPDATE_CELL);
                final Activity activity = getActivity();
                // Checks the payload, the activity and the "change" key before posting; the
                // activity can be null once the fragment is detached.
                if (dataJson != null && activity != null && dataJson.has("change")) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tvChange2.setText(dataJson.getString("change") + " " + "(" + dataJson.getString("changePc") + " )");
                                if (tvChange2.getText().toString().toCharArray()[0] == '-') {
                                    tvChange2.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.vpbs_red));

                                } else {
                                    tvChange2.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.vpbs));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Parses the payload's string form and returns it only if it is a JSON object. Example:
     * {"last":"1.0"} gives a JSONObject, while "[1]" or unparsable text gives null.
     */
    public static JSONObject objectToJSONObject(Object object) {
        Object json = null;
        JSONObject jsonObject = null;
        try {
            json = new JSONTokener(object.toString()).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json instanceof JSONObject) {
            jsonObject = (JSONObject) json;
        }
        return jsonObject;
    }

    /**
     * A refresh event reattaches both socket listeners on the main thread; off-before-on keeps a
     * single registration each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipEventBus(EventBusRefeshOnSocketHomeNew2Fragment refeshOnSocketHomeNew2Fragment) {
        socketOilGold();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs on every return to the foreground, so the registration is guarded
            // against repeating.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onStart but unregistered only here, so events still arrive while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
        MainBottomNav.mSocket.off("INDEX_CRUDEOILWTI", oilListener);
        MainBottomNav.mSocket.off("INDEX_GOLD", goldListener);
    }
}
