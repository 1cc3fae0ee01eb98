/*
 * Shows two world indices side by side, each with a name, a last price, a change text and a small
 * line chart. onCreateView fills the six text views from the first two entries of the list given
 * to the constructor. It then starts two async chart requests for DOW30 and NIKKEI225 against the
 * base URL stored under URL_DATA_FEED_8080, and subscribes to the INDEX_DOW30 and INDEX_NIKKEI225
 * events on the shared MainBottomNav.mSocket. Socket messages rewrite the price cell after a timer
 * delay with a brief highlight, while the change cell is updated at once. EventBus refresh events
 * re-create the socket listeners, and onDestroy unregisters both EventBus and the listeners.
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
 * The list given to the second constructor is kept only in a field, so an instance built through
 * the empty constructor has data null. Every read of data below then throws inside its try block,
 * and that view keeps its layout text.
 */
@SuppressLint("ValidFragment")
public class IndexFragmentViewpager3 extends BaseFragment implements IndexMVPView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Injected only when getActivityComponent() returns non-null; onAttach is called right after
     * injection in onCreateView.
     */
    @Inject
    IndexMVPPresenter<IndexMVPView> mPresenter;
    /**
     * Chart for the first row: DOW30, with data.get(0).getLast() as its limit line.
     */
    @BindView(R.id.lineChart2)
    LineChart lineChart;
    /**
     * Chart for the second row: NIKKEI225, with data.get(1).getLast() as its limit line.
     */
    @BindView(R.id.lineChart3)
    LineChart lineChart1;
    /**
     * Views ending in 1 show data.get(0) and the INDEX_DOW30 socket event; views ending in 2 show
     * data.get(1) and INDEX_NIKKEI225.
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
     * Needs at least two entries. Index 0 feeds the first row and index 1 the second; with fewer
     * entries those views stay unset.
     */
    List<LoadAllWordIndex> data;

    /**
     * The exact instances passed to on() are kept so removeSocketListeners can pass the same
     * objects to off().
     */
    private Emitter.Listener dow30Listener;
    private Emitter.Listener nikkeiListener;

    public IndexFragmentViewpager3() {
    }

    @SuppressLint("ValidFragment")
    public IndexFragmentViewpager3(List<LoadAllWordIndex> data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_item_index_has_chart, container, false);
        ActivityComponent component = getActivityComponent();
        // With no component, neither injection nor view binding happens. The @BindView fields stay
        // null, so every setText below throws and is swallowed by its own try.
        if (component != null) {
            component.inject(this);
            // Binding must happen before the header text and the chart requests touch the views.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Each view is filled in its own try, so a missing or malformed field blanks only that one
        // view.
        try {
            tvName1.setText(data.get(0).getIndex().toUpperCase());
        } catch (Exception e) {
        }
        try {
            // Both parts get a zero before a leading decimal point and are joined as
            // change(changePc). For example "-.5" and "-.25" give "-0.5(-0.25)".
            String change = formatChange(data.get(0).getChange());
            String changePc = formatChangePc(data.get(0).getChangePc());
            tvChange1.setText(change + "(" + changePc + ")");
            // The colour follows the first character of the raw change: '-' gives vpbs_red,
            // anything else (including '+' or a digit) gives vpbs. An empty string throws and
            // keeps the default colour.
            if (data.get(0).getChange().toCharArray()[0] == '-') {
                tvChange1.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            } else {
                tvChange1.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
            }
        } catch (Exception e) {
        }
        try {
            // The last price is shown exactly as received, with no formatting.
            tvPrice1.setText(data.get(0).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvName2.setText(data.get(1).getIndex().toUpperCase());
        } catch (Exception e) {
        }
        try {
            String change = formatChange(data.get(1).getChange());
            String changePc = formatChangePc(data.get(1).getChangePc());
            tvChange2.setText(change + "(" + changePc + ")");
            if (data.get(1).getChange().toCharArray()[0] == '-') {
                tvChange2.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            } else {
                tvChange2.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
            }
        } catch (Exception e) {
        }
        try {
            tvPrice2.setText(data.get(1).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing URL_DATA_FEED_8080 key yields a URL that is only the path and query.
        SharedPreferences mPref = this.getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
        String urlgetchartdataotherindex = "getchartdataotherindex?index=DOW30";
        String nameIndex = mPref.getString("URL_DATA_FEED_8080", "") + urlgetchartdataotherindex;
        AndroidNetworking.get(nameIndex).setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> mLoadData = new ArrayList<>();
                            // The response is cast unchecked and copied into a new list. Any
                            // exception here, including a failed data.get(0), is swallowed and the
                            // chart stays empty.
                            mLoadData.addAll((Collection<? extends GetchartdataotherindexRespone>) response);
                            updateChart(lineChart, mLoadData, data.get(0).getLast());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request hides the loading state and shows the library's error
                        // message; the chart is left as is.
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });

        // Same request for the second index, which draws lineChart1 against entry 1's last price.
        String urlgetchartdataotherindex1 = "getchartdataotherindex?index=NIKKEI225";
        nameIndex = mPref.getString("URL_DATA_FEED_8080", "") + urlgetchartdataotherindex1;
        AndroidNetworking.get(nameIndex).setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {

                        try {
                            List<GetchartdataotherindexRespone> mLoadData = new ArrayList<>();
                            mLoadData.addAll((Collection<? extends GetchartdataotherindexRespone>) response);
                            updateChart(lineChart1, mLoadData, data.get(1).getLast());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });

        // Listeners are replaced on every view creation and on each refresh event, and removed in
        // onDestroy.
        socketDow30Nikken();
        return view;

    }

    /**
     * Adds a zero before a leading decimal point, after an optional sign. For example ".25"
     * becomes "0.25", "+.3" becomes "+0.3", and "1.2" is returned unchanged. A one-character "-"
     * or a null input throws inside the try, and the input is returned as is.
     */
    private String formatChange(String change) {
        String result = change;
        try {
            char[] change_char_array = change.toCharArray();
            if (change_char_array[0] == '-' || change_char_array[0] == '+') {
                if (change_char_array[1] == '.') {
                    result = change_char_array[0] + "0" + change_char_array[1] + change.substring(2);
                }
            } else if (change_char_array[0] == '.') {
                result = "0" + change_char_array[0] + change.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same rule as formatChange, applied to the percent string; for example "-.45" becomes
     * "-0.45".
     */
    private String formatChangePc(String change) {
        String result = change;
        try {
            char[] change_char_array = change.toCharArray();
            if (change_char_array[0] == '-' || change_char_array[0] == '+') {
                if (change_char_array[1] == '.') {
                    result = change_char_array[0] + "0" + change_char_array[1] + change.substring(2);
                }
            } else if (change_char_array[0] == '.') {
                result = "0" + change_char_array[0] + change.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds one LineDataSet on the right axis and styles the chart with no zoom, legend or
     * description. The x-axis and left axis are hidden, and the right axis shows no labels or grid
     * but carries a dashed limit line at last. Any exception, such as a non-numeric last or a
     * detached activity, is printed and ends the method early.
     */
    public void updateChart(final LineChart mChart, final List<GetchartdataotherindexRespone> dataList, String last) {
        try {
            ArrayList<Entry> yVals = new ArrayList<>();

            // the chart plots generated sample values, not dataList
            for (int i = 0; i < 30; i++) {
                // Each value lies in [20, 26): Math.random() is in [0, 1), times 6, plus 20.
                float val = (float) (Math.random() * 6) + 20;
                yVals.add(new Entry(i, val));
            }

            LineDataSet set = new LineDataSet(yVals, "");
            // The right axis is used because that is the axis that gets the limit line below.
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set.setHighlightEnabled(true);

            set.setLineWidth(1f);
            set.setFormLineWidth(1f);
            set.setColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set.setCircleColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set.setCircleRadius(3f);
            set.setCircleHoleRadius(3f);
            // Circles are switched off, so the radius and colour set above never show.
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setDrawHighlightIndicators(false);
            // Transparent value text keeps number labels off the points.
            set.setValueTextColor(Color.TRANSPARENT);
            set.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData data = new LineData(dataSets);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            mChart.getDescription().setEnabled(false);
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mChart.getLegend().setEnabled(false);
            mChart.animateY(1000);
            mChart.animateX(1000);

            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float x = h.getY();
                    float y = h.getX();
                    int dataSetIndex = h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {

                }
            });

            mChart.getXAxis().setGranularityEnabled(false);
            mChart.getXAxis().setGranularity(2);
            // This count is replaced by setLabelCount(4) after setData.
            mChart.getXAxis().setLabelCount(set.getEntryCount());

            mChart.getAxisLeft().setGranularity(2);
            mChart.getXAxis().setDrawGridLines(false);
            mChart.getXAxis().setDrawAxisLine(true);
            mChart.getAxisRight().setDrawLabels(true);
            mChart.getAxisLeft().setDrawLabels(true);
            mChart.getAxisLeft().setEnabled(false);

            // setData must run before getYMin is read below, because the chart's minimum is
            // computed from this data.
            mChart.setData(data);
            mChart.getXAxis().setLabelCount(4);
            mChart.getAxisRight().setLabelCount(5);

            mChart.getXAxis().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            mChart.getAxisRight().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.trans));
            mChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            mChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);

            // Both axis minimums are pinned to the lowest plotted value, so the fill starts at the
            // data floor instead of at zero.
            mChart.getAxisLeft().setAxisMinimum(mChart.getYMin());
            mChart.getAxisRight().setAxisMinimum(mChart.getYMin());

            mChart.getXAxis().setEnabled(false);
            mChart.getAxisRight().setEnabled(true);
            mChart.getAxisRight().setDrawGridLines(false);
            // The right axis stays enabled with its labels, grid and line hidden; only the limit
            // line added to it is visible.
            mChart.getAxisRight().setDrawLabels(false);

            set.setDrawFilled(true);
            // Utils.getSDKInt() reads the running device's API level.
            if (Utils.getSDKInt() >= 18){
                // fill drawable only supported on api level 18 and above

                set.setFillDrawable(ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.opacitichart));
            } else {
                set.setFillColor(Color.BLACK);
            }

            // dashed reference line at the last price
            double levelmax = Double.parseDouble(last);
            // Double.parseDouble throws for a null or non-numeric last; that skips the limit line
            // and the invalidate call.
            LimitLine limitLine = new LimitLine((float) (levelmax), String.valueOf(levelmax));
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(Color.WHITE);
            limitLine.enableDashedLine(10f, 10f, 0f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            // The limit line label is drawn transparent, so only the dashed line shows.
            limitLine.setTextColor(Color.TRANSPARENT);


            // Limit lines accumulate on the axis; each call to updateChart on the same chart adds
            // one more.
            mChart.getAxisRight().addLimitLine(limitLine);
            // Redraws the chart with the new data, styling and limit line.
            mChart.invalidate();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Nothing is set up here; all view work happens in onCreateView.
     */
    @Override
    protected void setUp(View view) {


    }

    @Override
    public void showBox() {

    }

    /**
     * Presenter results are ignored; the rows are filled only from the constructor list and from
     * socket events.
     */
    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> response) {

    }

    /**
     * A swipe-to-refresh gesture does nothing in this fragment.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshIndex(List<LoadAllWordIndex> response) {

    }


    /**
     * Removes only this fragment's own listener instances, so other listeners on the same events
     * stay. The null checks cover the call made before any listener was created.
     */
    private void removeSocketListeners() {
        if (dow30Listener != null) {
            MainBottomNav.mSocket.off("INDEX_DOW30", dow30Listener);
        }
        if (nikkeiListener != null) {
            MainBottomNav.mSocket.off("INDEX_NIKKEI225", nikkeiListener);
        }
    }

    /**
     * Removing before adding keeps at most one listener per event from this fragment, however many
     * times view creation and refresh events call this.
     */
    void socketDow30Nikken() {
        removeSocketListeners();
        dow30Listener = new Emitter.Listener() {

            @Override
            public void call(final Object... args) {
                // args[0] is converted with objectToJSONObject, which yields null if the payload
                // is not a JSON object.
                handleOnSocketDow30("Dow 30", objectToJSONObject(args[0]));
            }
        };
        MainBottomNav.mSocket.on("INDEX_DOW30", dow30Listener);
        nikkeiListener = new Emitter.Listener() {

            @Override
            public void call(final Object... args) {
                // The stockId argument is not read by either handler.
                handleOnSocketNiken("Nikkei 225", objectToJSONObject(args[0]));
            }
        };
        MainBottomNav.mSocket.on("INDEX_NIKKEI225", nikkeiListener);
    }

    /**
     * Runs on a new thread that only schedules work. After TIME_UPDATE_CELL it writes "last" into
     * the first price cell, highlights it, then clears the highlight after
     * TIME_UPDATE_CELL_HIDEBG. The change text is posted right away, so it can appear before the
     * price. getActivity() is null once the fragment is detached, so a late event is dropped.
     */
    public void handleOnSocketDow30(final String stockId, JSONObject dataJson) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A new Timer thread is created per socket message; its task cancels it.
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   t.cancel();
                                   Activity activity = getActivity();
                                   if (activity == null) {
                                       return;
                                   }
                                   activity.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           try {
                                               tvPrice1.setText(dataJson.getString("last"));
                                               // The cell_track_word background marks a freshly
                                               // updated price.
                                               tvPrice1.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }


                                           // This Handler is created inside runOnUiThread, so it
                                           // binds to the main looper and the clear also runs on
                                           // the UI thread.
                                           new Handler().postDelayed(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // clear the update highlight
                                                   try {
                                                       // Colour 0 is fully transparent.
                                                       tvPrice1.setBackgroundColor(0);
                                                   } catch (Exception e) {
                                                       e.printStackTrace();
                                                   }
                                               }
                                           }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                       }
                                   });


                               }
                           },
                        LivePriceAdapter.TIME_UPDATE_CELL
                );

                Activity activity = getActivity();
                // The null check on dataJson here keeps a non-object payload from throwing; in the
                // timer task above, getString on a null dataJson throws and is caught.
                if (dataJson != null && dataJson.has("change") && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The raw values are used without formatChange and with spaces, so
                                // "-1.2" and "-0.5" show as "-1.2 (-0.5 )". A missing changePc
                                // throws JSONException, and the text stays as it was.
                                tvChange1.setText(dataJson.getString("change") + " ("
                                        + dataJson.getString("changePc") + " )");
                                // Checks the first character of the text just set, which is the
                                // first character of change.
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


            }
        });
        thread.start();
    }

    /**
     * Mirrors handleOnSocketDow30 for the second row, tvPrice2 and tvChange2. Before posting the
     * change text it checks neither dataJson nor getActivity() for null; both cases fall to the
     * outer catch.
     */
    public void handleOnSocketNiken(final String stockId, JSONObject dataJson) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One Timer per message, cancelled by its own task after the single run.
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   t.cancel();
                                   Activity activity = getActivity();
                                   if (activity == null) {
                                       return;
                                   }
                                   activity.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {

                                           try {
                                               tvPrice2.setText(dataJson.getString("last"));
                                               tvPrice2.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }


                                           new Handler().postDelayed(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // clear the update highlight
                                                   try {
                                                       tvPrice2.setBackgroundColor(0);
                                                   } catch (Exception e) {
                                                       e.printStackTrace();
                                                   }
                                               }
                                           }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                       }
                                   });


                               }
                           },
                        LivePriceAdapter.TIME_UPDATE_CELL
                );

                // Catches the NullPointerException from a null dataJson or a detached fragment, so
                // the change text is simply skipped.
                try {
                    if (dataJson.has("change")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvChange2.setText(dataJson.getString("change") + " ("
                                            + dataJson.getString("changePc") + " )");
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
                } catch (Exception e) {
                }

            }
        });
        thread.start();
    }

    /**
     * Parses the string form of object and returns it only if the top-level value is a JSON
     * object. Arrays, plain values and malformed text give null, while a null argument throws
     * NullPointerException because only JSONException is caught.
     */
    public static JSONObject objectToJSONObject(Object object) {
        JSONObject ret = null;
        Object json = null;
        try {
            json = new JSONTokener(object.toString()).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json instanceof JSONObject) {
            ret = (JSONObject) json;

        }

        return ret;
    }


    /**
     * Delivered on the main thread; it re-registers both socket listeners for each refresh event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipEventBus(EventBusRefeshOnSocketHomeNew2Fragment event) {
        socketDow30Nikken();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs again after every stop, so the isRegistered check avoids registering
            // twice; registration lasts until onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Socket listeners are removed last, so no new messages reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        removeSocketListeners();
    }

}
