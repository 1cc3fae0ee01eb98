/*
 * Shows two market index rows. Each row has a name, a last value, a change text and an intraday
 * line chart, filled first from the list passed to the constructor and then kept current by socket
 * events. onCreateView binds the views, attaches the presenter and writes rows 0 and 1 from that
 * list. It then requests chart points for the "VNI" and "HNX" indexes from the feed base URL
 * stored in shared preferences, and hands each response to updateChart with the matching row's
 * last value. onSocketVnIndex registers four handlers on the shared MainBottomNav.mSocket; it runs
 * at view creation and on an EventBus refresh event, and the handlers are removed when the view or
 * the fragment is destroyed.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.GetchartdataotherindexRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Home.LivePriceAdapter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.base.BaseFragment;

/**
 * The view and refresh callbacks below have empty bodies, so the displayed values change only
 * through onCreateView, the two chart requests and the socket handlers.
 */
public class IndexFragment2 extends BaseFragment implements IndexMVPView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views suffixed 1 belong to row 0 (data.get(0), the VNI chart request, the "_10_" socket
     * events), and views suffixed 2 belong to row 1 (data.get(1), the HNX request, the "_02_"
     * events).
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
     * Chart for the VNI response, drawn by updateChart with row 0's last value as the reference
     * line.
     */
    @BindView(R.id.lineChart2)
    LineChart lineChart;

    /**
     * Chart for the HNX response, paired with row 1 even though its name ends in 1.
     */
    @BindView(R.id.lineChart3)
    LineChart lineChart1;

    /**
     * Set only when an activity component exists in onCreateView, and attached to this view right
     * after injection.
     */
    @Inject
    IndexMVPPresenter<IndexMVPView> mPresenter;

    /**
     * Rows supplied through the constructor; only indexes 0 and 1 are read. The no-argument
     * constructor leaves this null, so every read in onCreateView and in the chart callbacks
     * throws into its catch and the rows stay blank.
     */
    List<LoadAllWordIndex> data;

    /**
     * The handlers currently registered for the four socket events, kept so offSocketVnIndex can
     * pass the same instances to off(); null means not registered.
     */
    private Emitter.Listener mVniPriceListener;
    private Emitter.Listener mVniChangeListener;
    private Emitter.Listener mHnxPriceListener;
    private Emitter.Listener mHnxChangeListener;

    /**
     * The framework needs a no-argument constructor to recreate a fragment; such an instance has
     * no data.
     */
    public IndexFragment2(){
    }

    /**
     * Passes the rows directly instead of through arguments, hence the lint suppression; the list
     * is not saved, so a recreated fragment does not get it back.
     */
    @SuppressLint("ValidFragment")
    public IndexFragment2(List<LoadAllWordIndex> data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_item_index_has_chart, container, false);
        // Injection, binding and presenter attach all depend on the component; without it the view
        // fields stay null and each setText below throws into its own catch.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Each view is filled in its own try, so a missing row, a null value or a bad colour
        // string only skips that one view.
        try{
            tvName1.setText(data.get(0).getCommodity().toUpperCase());
        }catch (Exception ex){}
        try {
            // Text has the form sign, change, then sign and percent change in brackets, e.g.
            // plusMinus "+", change "1.2", changePc "0.5" gives "+1.2(+0.5)". The text is set
            // before parseColor, so an unparsable colour keeps the text and skips only the colour.
            tvChange1.setText(data.get(0).getPlusMinus() + data.get(0).getChange() + "(" + data.get(0).getPlusMinus() + data.get(0).getChangePc() + ")");
            tvChange1.setTextColor(Color.parseColor(data.get(0).getColor()));
        } catch (Exception ex) {
        }

        try {
            tvPrice1.setText(data.get(0).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            tvName2.setText(data.get(1).getCommodity().toUpperCase());
        }catch (Exception ex){}
        try {
            tvChange2.setText(data.get(1).getPlusMinus() + data.get(1).getChange() + "(" + data.get(1).getPlusMinus() + data.get(1).getChangePc() + ")");
            tvChange2.setTextColor(Color.parseColor(data.get(1).getColor()));

        } catch (Exception ex) {
        }
        try {
            tvPrice2.setText(data.get(1).getLast());
        } catch (Exception e) {
            e.printStackTrace();
        }


        //Draw chart
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
        // The base URL comes from the "URL_DATA_FEED_8080" preference and the index name is a
        // query parameter; the VNI response draws into lineChart.
        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=VNI")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> dataOther = new ArrayList<>();
                            dataOther.addAll(((Collection<? extends GetchartdataotherindexRespone>) response));
                            // Row 0's last value becomes the reference line; any exception here,
                            // such as a missing row, leaves the chart undrawn.
                            updateChart(lineChart, dataOther, data.get(0).getLast());
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure hides the loading indicator and shows the error
                        // message, leaving the chart empty.
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });

        //Draw chart
        AndroidNetworking.get(sharedPreferences.getString("URL_DATA_FEED_8080", "") + "getchartdataotherindex?index=HNX")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(GetchartdataotherindexRespone.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            List<GetchartdataotherindexRespone> dataOther = new ArrayList<>();
                            dataOther.addAll(((Collection<? extends GetchartdataotherindexRespone>) response));
                            // Same path as the VNI request, but drawn into lineChart1 with row 1's
                            // last value.
                            updateChart(lineChart1, dataOther, data.get(1).getLast());
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideLoading();
                        showMessage(anError.getMessage());
                    }
                });

        // Live updates start only after the initial values have been written, so socket values
        // overwrite them and not the reverse.
        onSocketVnIndex();
        return view;
    }

    /**
     * Inserts a zero before a bare decimal point, after an optional sign: "-.5" becomes "-0.5",
     * ".5" becomes "0.5", and "1.5" is unchanged. An empty string or a lone sign throws inside and
     * is returned as given.
     */
    private String formatChange(String change){
        try{
            char[] chars = change.toCharArray();
            String changes = change;
            if(chars[0]=='-' || chars[0]=='+'){
                if(chars[1]=='.'){
                    changes = chars[0] + "0" + chars[1] + change.substring(2);
                }
            }else if(chars[0]=='.'){
                changes =  "0" + chars[0] + change.substring(1);
            }else{
                changes = change;
            }
            return changes;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return change;
    }

    /**
     * Applies the same leading-zero rule as formatChange, e.g. "+.25" becomes "+0.25".
     */
    private String formatChangePc(String change){
        try{
            char[] chars = change.toCharArray();
            String changes = change;
            if(chars[0]=='-' || chars[0]=='+'){
                if(chars[1]=='.'){
                    changes = chars[0] + "0" + chars[1] + change.substring(2);
                }
            }else if(chars[0]=='.'){
                changes =  "0" + chars[0] + change.substring(1);
            }else{
                changes = change;
            }
            return changes;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return change;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onRefreshIndex(List<LoadAllWordIndex> result) {

    }

    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> result) {

    }

    /**
     * Plots points by list position (x = 0, 1, 2 and so on), with y taken from getCIndex, then
     * styles the chart and adds a dashed line at last. A null getCIndex throws before any data is
     * set. An unparsable last throws after setData, so the line is kept but gets no limit line and
     * no invalidate.
     */
    public void updateChart(LineChart lineChart, List<GetchartdataotherindexRespone> data, String last) {
        try {
            ArrayList<Entry> yValues = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                float value = data.get(i).getCIndex().floatValue();
                yValues.add(new Entry(i, value));

            }
            LineDataSet set1 = new LineDataSet(yValues, "");
            // Binds to the right axis, which is the only y axis left enabled and the one the limit
            // line is added to.
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setHighlightEnabled(true);
            set1.setLineWidth(1.0f);
            set1.setFormLineWidth(1.0f);

            set1.setColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set1.setCircleColor(getActivity().getResources().getColor(vps.smarteasy.R.color.line_chart_home));
            set1.setCircleRadius(3f);
            set1.setCircleHoleRadius(3f);
            // Circles, highlight lines and value text are all hidden, so only the line and its
            // fill show.
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);

            set1.setDrawHighlightIndicators(false);

            set1.setValueTextColor(Color.TRANSPARENT);
            set1.setMode(LineDataSet.Mode.LINEAR);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            LineData lineData = new LineData(dataSets);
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
                    float y = h.getY();
                    float xPos = h.getX();
                    int index = h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {

                }
            });
            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2.0f);
            // Later calls change the result: the x label count ends at 4 and the x axis is
            // disabled.
            lineChart.getXAxis().setLabelCount(set1.getEntryCount());
            lineChart.getAxisLeft().setGranularity(2.0f);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);
            lineChart.getAxisLeft().setEnabled(false);
            // Data must be set before getYMin is read below, because getYMin is taken from the
            // chart's data.
            lineChart.setData(lineData);
            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);
            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.trans));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);
            // Pins both axis minimums to the lowest point, so points from 1200 to 1210 give an
            // axis starting at 1200 instead of one with padding below.
            lineChart.getAxisLeft().setAxisMinimum(lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum(lineChart.getYMin());
            lineChart.getXAxis().setEnabled(false);
            lineChart.getAxisRight().setEnabled(true);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawLabels(false);
            //line chart đổ màu mờ bên dưới line
            set1.setDrawFilled(true);
            // The charting library supports drawable fills only from API 18, so older devices get
            // a solid black fill.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getActivity(), vps.smarteasy.R.drawable.opacitichart);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            // The reference line sits at the row's last value, e.g. "1234.5" gives y = 1234.5, and
            // is dashed 8 on and 6 off. Its label is emptied and made transparent, so only the
            // line shows.
            double arr = Double.parseDouble(last);
            LimitLine ll = new LimitLine((float) arr, String.valueOf(arr));
            ll.setLineWidth(1f);
            ll.setLineColor(Color.YELLOW);
            ll.enableDashedLine(8f, 6f, 0f);
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll.setTextColor(Color.TRANSPARENT);
            ll.setLabel("");
            lineChart.getAxisRight().addLimitLine(ll);

            lineChart.invalidate();


        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Registers four socket handlers, price and change for each row. Each call replaces the
     * handlers registered by the previous call.
     */
    private void onSocketVnIndex(){
        // mSocket is shared, so without this step each EventBus refresh would add another set of
        // handlers for the same events.
        offSocketVnIndex();
        //Socket VN INDEX
        MainBottomNav.mSocket.on("REALTIME_1101_10_CINDEX", mVniPriceListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // getActivity() is checked again at every hop because the fragment can
                        // detach between the event and each posted step.
                        if (getActivity() == null) {
                            return;
                        }
                        // The Timer task runs on a background thread, so it must post back to the
                        // UI thread before touching views.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask(){
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void run(){
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        try {
                                            tvPrice1.setText(args[0].toString());
                                            tvPrice1.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                        }catch (Exception ex){ex.printStackTrace();}
                                        // Created inside the UI-thread runnable, this Handler uses
                                        // the main looper, so the tint is also cleared on the main
                                        // thread.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                try {
                                                    tvPrice1.setBackgroundColor(Color.TRANSPARENT);
                                                }catch (Exception ex){ex.printStackTrace();}
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                    }
                                });
                            }
                        },LivePriceAdapter.TIME_UPDATE_CELL);
                    }
                });
            }
        });

        // Change event for row 0: args[0] is split on '|' into text and colour, e.g.
        // "+1.2(+0.5)|#FF0000". The colour is applied only if that part is longer than three
        // characters. Without any '|', reading arr[1] throws after the text is set, so the old
        // colour stays.
        MainBottomNav.mSocket.on("REALTIME_1101_10_OT_CHG", mVniChangeListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (getActivity() == null) {
                    return;
                }
                // The plain thread only hops back to the UI thread; unlike price events, change
                // events get no delay or tint.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (getActivity() == null) {
                                    return;
                                }
                                try {

                                    String[] arr = args[0].toString().split("\\|");
                                    tvChange1.setText(arr[0].toString());
                                    if (arr[1].length() > 3) {
                                        tvChange1.setTextColor(Color.parseColor(arr[1]));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        // Same flow as the row-0 price handler, writing tvPrice2 instead.
        MainBottomNav.mSocket.on("REALTIME_1101_02_CINDEX", mHnxPriceListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask(){
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void run(){
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        try {
                                            tvPrice2.setText(args[0].toString());
                                            tvPrice2.setBackgroundColor(getResources().getColor(vps.smarteasy.R.color.cell_track_word));
                                        }catch (Exception ex){
                                            ex.printStackTrace();
                                        }
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                try {
                                                    tvPrice2.setBackgroundColor(Color.TRANSPARENT);
                                                }catch (Exception ex){
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                    }
                                });
                            }
                        },LivePriceAdapter.TIME_UPDATE_CELL);
                    }
                });
            }
        });

        // Same split-and-colour handling as the row-0 change handler, writing tvChange2 instead.
        MainBottomNav.mSocket.on("REALTIME_1101_02_OT_CHG", mHnxChangeListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (getActivity() == null) {
                    return;
                }
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (getActivity() == null) {
                                    return;
                                }
                                try {

                                    String[] arr = args[0].toString().split("\\|");
                                    tvChange2.setText(arr[0].toString());
                                    if (arr[1].length() > 3) {
                                        tvChange2.setTextColor(Color.parseColor(arr[1]));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });
    }

    /**
     * Removes only this fragment's handlers, matched by instance, then clears the fields so a
     * second call does nothing.
     */
    private void offSocketVnIndex(){
        if (mVniPriceListener != null) MainBottomNav.mSocket.off("REALTIME_1101_10_CINDEX", mVniPriceListener);
        if (mVniChangeListener != null) MainBottomNav.mSocket.off("REALTIME_1101_10_OT_CHG", mVniChangeListener);
        if (mHnxPriceListener != null) MainBottomNav.mSocket.off("REALTIME_1101_02_CINDEX", mHnxPriceListener);
        if (mHnxChangeListener != null) MainBottomNav.mSocket.off("REALTIME_1101_02_OT_CHG", mHnxChangeListener);
        mVniPriceListener = null;
        mVniChangeListener = null;
        mHnxPriceListener = null;
        mHnxChangeListener = null;
    }

    /**
     * The event's fields are not read; receiving it just re-runs onSocketVnIndex on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipEventBus(EventBusRefeshOnSocketHomeNew2Fragment eventBus){
        onSocketVnIndex();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start but is guarded, because EventBus rejects registering the same
        // subscriber twice; any exception is ignored.
        try{
            if(!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }catch(Exception e){}
    }

    @Override
    public void onDestroyView() {
        // Stops socket events from writing to this fragment's views once its view is torn down.
        offSocketVnIndex();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Also covers the case where onDestroyView did not run; otherwise the fields are already
        // null and nothing is removed.
        offSocketVnIndex();
        super.onDestroy();
        // Pairs with the registration in onStart; since nothing unregisters in onStop, refresh
        // events still arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBox() {

    }
}
