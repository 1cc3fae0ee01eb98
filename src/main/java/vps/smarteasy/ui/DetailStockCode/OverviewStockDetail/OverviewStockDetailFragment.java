/*
 * Shows a stock's overview tab: the best three buy and sell levels, floor/reference/ceiling
 * prices, low/average/high prices, foreign buy and sell volumes with total volume, and an intraday
 * or historical price line chart. onCreateView binds the layout and builds the rows in
 * setUpViewDefaut. That method registers every value TextView in mapMainThreePrice, fills the
 * cells from the detail object, and subscribes to socket events. Afterwards onCreateView asks the
 * presenter for fresh detail and the one-day chart. Presenter callbacks refill the same map and
 * redraw the chart. Socket listeners edit cells by map key and move the last-price line, and they
 * are removed again in onDestroyView.
 */
package vps.smarteasy.ui.DetailStockCode.OverviewStockDetail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadLiveTickerRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

/**
 * Presenter results come back through the OverviewMvpView callbacks below:
 * setDataStockCodeIndiDetail, setDataChartOneDay and setDataChartHis.
 */
@SuppressLint("ValidFragment")
public class OverviewStockDetailFragment extends BaseFragment implements OverviewMvpView {

    @BindView(R.id.lineChart)
    LineChart lineChart;

    /**
     * Registry of every value cell, keyed by strings such as "BG1PRICE", "SG3VOL", "floor", "thap"
     * or "NNMua". Both updateDataToFragment and the socket handler write to cells only through
     * these keys, so a key must be spelled identically in all three places.
     */
    public Map<String, TextView> mapMainThreePrice = new HashMap<>();
    @Inject
    OverviewMvpPresenter<OverviewMvpView> mPresenter;

    @BindView(R.id.lnMainThreePrice)
    LinearLayout lnMainThreePrice;

    @BindView(R.id.lnTranSanThamChieu)
    LinearLayout lnTranSanThamChieu;

    @BindView(R.id.lnCaoThapTrungBinh)
    LinearLayout lnCaoThapTrungBinh;

    @BindView(R.id.lnNNMuaBan)
    LinearLayout lnNNMuaBan;

    @BindView(R.id.pb)
    ProgressBar progressBar;

    /**
     * Looked up with findViewById after setUpViewDefaut has run, not bound by ButterKnife, so it
     * is still null while the default rows are being built.
     */
    TabLayout tabTime;
    /**
     * Taken from the detail object in updateDataToFragment and used as the dashed limit line each
     * time a chart is rebuilt. Live last-price events move the drawn line but never change this
     * field.
     */
    double dbLastPrice = 0;

    /**
     * Stays "" until updateDataToFragment copies it from the detail object. It is concatenated
     * into socket event names and passed to the chart loads, so it must be set before any of those
     * run.
     */
    String sym = "";
    DetailStockCodeRespone stockCodeIndiDetail;
    /**
     * Every socket subscription made by this fragment, by event name, so that onDestroyView can
     * detach exactly these listeners from the shared socket.
     */
    private final Map<String, Emitter.Listener> socketListeners = new HashMap<>();

    public OverviewStockDetailFragment() {
    }

    /**
     * The detail object handed in here is the only source for the initial values and for the
     * symbol. It also goes into the arguments, so a fragment the system recreates through the
     * no-argument constructor reads it back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public OverviewStockDetailFragment(DetailStockCodeRespone detailStockCodeRespone){
        this.stockCodeIndiDetail = detailStockCodeRespone;
        Bundle args = new Bundle();
        args.putSerializable("obj", detailStockCodeRespone);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_orverview_stockdetail_fagment, container, false);
        // Always read from the arguments, so both construction paths end with the same object. A
        // recreated fragment gets the saved copy rather than the field set by the one-argument
        // constructor.
        stockCodeIndiDetail = (DetailStockCodeRespone) getArguments().getSerializable("obj");
        // Injection, view binding and presenter attachment happen only when an activity component
        // exists. setUpViewDefaut, the next step, dereferences the bound LinearLayouts, so it
        // depends on this binding having run first.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        setUpViewDefaut();

         // The tabs are added only when a detail object exists. Without one, the tab strip stays
         // empty, and the presenter calls below throw at getSym.
         tabTime= (TabLayout) view.findViewById(R.id.tabTime);

        if(stockCodeIndiDetail != null){
            setupTablayout();
        }

        // Any exception from these two requests is printed and swallowed, so the view is returned
        // either way. Until the presenter answers, the screen shows the values from the arguments.
        try {
            mPresenter.loadDetailSym(stockCodeIndiDetail.getSym());
            mPresenter.loadOneDayChart(stockCodeIndiDetail.getSym());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Builds each table as a header row plus a value row from the same item layouts, then fills
     * them and subscribes to sockets. updateDataToFragment must run before onSocket3Price and
     * updateLineChart because it sets sym, which both use to build event names.
     */
    private void setUpViewDefaut() {
        LinearLayout linearLayoutHeadColumn = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_overview_three_price, null);
        lnMainThreePrice.addView(linearLayoutHeadColumn);

        //add 3 gia mua.phe
        for (int i = 1; i < 4; i++) {
            // One row per depth level, i = 1..3. Each row adds four keys, so level 2 registers
            // "BG2VOL", "BG2PRICE", "SG2VOL" and "SG2PRICE". That makes twelve order-book cells in
            // all.
            LinearLayout linearLayoutRow = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_overview_three_price_value, null);

            TextView txtBuyVolume = linearLayoutRow.findViewById(R.id.txtBVol);
            txtBuyVolume.setTypeface(null, Typeface.BOLD); // in đậm
            TextView txtBuyPrice = linearLayoutRow.findViewById(R.id.txtBPrice);
            txtBuyPrice.setTypeface(null, Typeface.BOLD); // in đậm

            TextView txtSellVolume = linearLayoutRow.findViewById(R.id.txtSVol);
            txtSellVolume.setTypeface(null, Typeface.BOLD); // in đậm
            TextView txtSellPrice = linearLayoutRow.findViewById(R.id.txtSPrice);
            txtSellPrice.setTypeface(null, Typeface.BOLD); // in đậm

            mapMainThreePrice.put("BG" + String.valueOf(i) + "VOL", txtBuyVolume);
            mapMainThreePrice.put("BG" + String.valueOf(i) + "PRICE", txtBuyPrice);
            mapMainThreePrice.put("SG" + String.valueOf(i) + "VOL", txtSellVolume);
            mapMainThreePrice.put("SG" + String.valueOf(i) + "PRICE", txtSellPrice);

            lnMainThreePrice.addView(linearLayoutRow);
        }

        // The first inflation of this layout is the caption row, with fixed Vietnamese titles. A
        // second inflation of the same layout holds the bold value cells that get registered in
        // the map.
        LinearLayout floor_ref_ceil = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_tran_san_thamchieu, null);
        TextView txtFloor = floor_ref_ceil.findViewById(R.id.txtPrice1);
        txtFloor.setText("Sàn");
        TextView txtRef = floor_ref_ceil.findViewById(R.id.txtPrice2);
        txtRef.setText("Tham chiếu");
        TextView txtCeil = floor_ref_ceil.findViewById(R.id.txtPrice3);
        txtCeil.setText("Trần");
        lnTranSanThamChieu.addView(floor_ref_ceil);

        LinearLayout floor_ref_ceil_value = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_tran_san_thamchieu, null);

        //text in đậm
        TextView txtFloorValue = floor_ref_ceil_value.findViewById(R.id.txtPrice1);
        txtFloorValue.setTypeface(null, Typeface.BOLD); // in đậm
        TextView txtRefValue = floor_ref_ceil_value.findViewById(R.id.txtPrice2);
        txtRefValue.setTypeface(null, Typeface.BOLD); // in đậm
        TextView txtCeilValue = floor_ref_ceil_value.findViewById(R.id.txtPrice3);
        txtCeilValue.setTypeface(null, Typeface.BOLD); // in đậm
        // These three cells hold floor, reference and ceiling. updateDataToFragment gives each one
        // a fixed colour instead of the price-relative colouring used for the other prices.
        mapMainThreePrice.put("floor", txtFloorValue);
        mapMainThreePrice.put("ref", txtRefValue);
        mapMainThreePrice.put("ceil", txtCeilValue);

        lnTranSanThamChieu.addView(floor_ref_ceil_value);

        //Thấp, trung bình, cao
        LinearLayout linearLayoutLowAveHigh = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_tran_san_thamchieu, null);

        TextView txtLowTitle = linearLayoutLowAveHigh.findViewById(R.id.txtPrice1);
        txtLowTitle.setText("Thấp");

        TextView txtMedioTitle = linearLayoutLowAveHigh.findViewById(R.id.txtPrice2);
        txtMedioTitle.setText("Trung bình");

        TextView txtHighTitle = linearLayoutLowAveHigh.findViewById(R.id.txtPrice3);
        txtHighTitle.setText("Cao");

        lnCaoThapTrungBinh.addView(linearLayoutLowAveHigh);

        LinearLayout linearLayoutLowAveHighValue = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_tran_san_thamchieu, null);

        TextView txtLow = linearLayoutLowAveHighValue.findViewById(R.id.txtPrice1);
        TextView txtMedio = linearLayoutLowAveHighValue.findViewById(R.id.txtPrice2);
        TextView txtHigh = linearLayoutLowAveHighValue.findViewById(R.id.txtPrice3);

        // Low, average and high values. Unlike the other value rows they are not set bold, and
        // their colour comes from CommonUtils.setQuoteColorDetailNotChange.
        mapMainThreePrice.put("thap", txtLow);
        mapMainThreePrice.put("trungbinh", txtMedio);
        mapMainThreePrice.put("cao", txtHigh);

        lnCaoThapTrungBinh.addView(linearLayoutLowAveHighValue);

        LinearLayout linearLayoutNNBanMua = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_room_buy_sell, null);

        TextView txtNNMua = linearLayoutNNBanMua.findViewById(R.id.txtNNBuy);
        txtNNMua.setText("NN Mua");
        TextView txtNNBan = linearLayoutNNBanMua.findViewById(R.id.txtNNSell);
        txtNNBan.setText( "NN Bán");
        TextView txtTotalVol = linearLayoutNNBanMua.findViewById(R.id.txtTotalVol);
        txtTotalVol.setText("Tổng KL");

        lnNNMuaBan.addView(linearLayoutNNBanMua);

        LinearLayout linearLayoutNNBanMuaValue = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_item_room_buy_sell, null);

        TextView txtNNMuaValue = linearLayoutNNBanMuaValue.findViewById(R.id.txtNNBuy);
        TextView txtNNBanValue = linearLayoutNNBanMuaValue.findViewById(R.id.txtNNSell);
        TextView txtTotalVolValue = linearLayoutNNBanMuaValue.findViewById(R.id.txtTotalVol);

        // "Totalvol" has a lowercase "vol", so a socket payload that targets this key is written
        // as raw text rather than through formatVol10.
        mapMainThreePrice.put("NNMua", txtNNMuaValue);
        mapMainThreePrice.put("NNBan", txtNNBanValue);
        mapMainThreePrice.put("Totalvol", txtTotalVolValue);

        lnNNMuaBan.addView(linearLayoutNNBanMuaValue);

        //set data to view
        updateDataToFragment();

        //socket gia, khoi luong 3 phe
        onSocket3Price();

        //cập nhật biểu đồ real time
        updateLineChart();
    }

    /**
     * Copies stockCodeIndiDetail into the cells. It runs once while the view is built and again
     * each time the presenter delivers a new detail object. The work is split into separate try
     * blocks, so a failure in one group leaves the earlier groups written and still lets the later
     * groups run.
     */
    public void updateDataToFragment(){
        try {
            // sym and dbLastPrice are refreshed here first, so a later chart rebuild or tab load
            // uses the newest symbol and last price.
            dbLastPrice = stockCodeIndiDetail.getLastPrice();
            sym = stockCodeIndiDetail.getSym();
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            mapMainThreePrice.get("thap").setText(stockCodeIndiDetail.getLowPrice());
            try {
                // Colouring needs a number, but the cell shows the raw string. If the string is
                // empty or not numeric, parseDouble throws, and only the colour step is skipped;
                // the text set just above stays.
                CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(stockCodeIndiDetail.getLowPrice()),
                        mapMainThreePrice.get("thap"),
                        mapMainThreePrice.get("thap"),
                        stockCodeIndiDetail, getActivity());
            } catch (Exception e) {

            }

            mapMainThreePrice.get("trungbinh").setText(stockCodeIndiDetail.getAvePrice());
            try {
                CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(stockCodeIndiDetail.getAvePrice()),
                        mapMainThreePrice.get("trungbinh"),
                        mapMainThreePrice.get("trungbinh"),
                        stockCodeIndiDetail,  getActivity());
            } catch (Exception e){

            }


            mapMainThreePrice.get("cao").setText(stockCodeIndiDetail.getHighPrice());
            try {
                CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(stockCodeIndiDetail.getHighPrice()),
                        mapMainThreePrice.get("cao"),
                        mapMainThreePrice.get("cao"),
                        stockCodeIndiDetail,  getActivity());
            } catch (Exception e){
                e.printStackTrace();
            }

            // An exception anywhere in this outer block ends it early. For example, a null
            // activity here leaves ref and ceil unchanged, because they come after floor in the
            // same try.
            mapMainThreePrice.get("floor").setText(String.valueOf(stockCodeIndiDetail.getF()));
            mapMainThreePrice.get("floor").setTextColor(getActivity().getResources().getColor(R.color.tabselect));
            mapMainThreePrice.get("ref").setText(String.valueOf(stockCodeIndiDetail.getR()));
            mapMainThreePrice.get("ref").setTextColor(getActivity().getResources().getColor(R.color.yellow));
            mapMainThreePrice.get("ceil").setText(String.valueOf(stockCodeIndiDetail.getC()));
            mapMainThreePrice.get("ceil").setTextColor(getActivity().getResources().getColor(R.color.tim));
        } catch (Exception e){

        }

        // Each of G1..G6 is split on '|' into [price, volume]. G1..G3 are buy levels 1..3 and
        // G4..G6 are sell levels 1..3. The split must yield at least two parts; otherwise the [1]
        // index throws, and the outer catch abandons every level not yet written.
        try {
            //3 phe
            String[] G1 = stockCodeIndiDetail.getG1().split("\\|");
            // A price of exactly "0.00" is shown as an empty cell. For "0.00|0" the price cell
            // becomes "" and the volume still goes through formatVol10. The later parseDouble("")
            // then throws, so that row gets no colour.
            if(G1[0].equals("0.00")){
                G1[0] = "";
            }

            String[] G2 = stockCodeIndiDetail.getG2().split("\\|");
            if(G2[0].equals("0.00")){
                G2[0] = "";
            }

            String[] G3 = stockCodeIndiDetail.getG3().split("\\|");
            if(G3[0].equals("0.00")){
                G3[0] = "";
            }

            String[] G4 = stockCodeIndiDetail.getG4().split("\\|");
            if(G4[0].equals("0.00")){
                G4[0] = "";
            }

            String[] G5 = stockCodeIndiDetail.getG5().split("\\|");
            if(G5[0].equals("0.00")){
                G5[0] = "";
            }

            String[] G6 = stockCodeIndiDetail.getG6().split("\\|");
            if(G6[0].equals("0.00")){
                G6[0] = "";
            }


            // Level i pairs buy string Gi with sell string G(i+3). At i = 2, "BG2…" cells read G2
            // and "SG2…" cells read G5.
            for (int i = 1; i < 4; i++) {
                if (i == 1) {
                    //view giá mua vol
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G1[1]));
                    //gía
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE").setText(G1[0]);

                    //view giá bán vol
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G4[1]));
                    //giá
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE").setText(G4[0]);
                    try {
                        // Colour is applied to both the volume and the price cell of the level. It
                        // is computed from the parsed price against the detail object.
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G1[0]),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){

                    }

                    try {
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G4[0]),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){

                    }
                }
                if (i == 2) {
                    //view giá mua vol
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G2[1]));
                    //gía
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE").setText(G2[0]);

                    //view giá bán vol
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G5[1]));
                    //giá
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE").setText(G5[0]);

                    try {
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G2[0]),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G5[0]),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (i == 3) {
                    //view giá mua vol
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G3[1]));
                    //gía
                    mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE").setText(G3[0]);

                    //view giá bán vol
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL").setText(CommonUtils.formatVol10(G6[1]));
                    //giá
                    mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE").setText(G6[0]);

                    try {
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G3[0]),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("BG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        CommonUtils.setQuoteColorDetailNotChange(Double.parseDouble(G6[0]),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "VOL"),
                                mapMainThreePrice.get("SG" + String.valueOf(i) + "PRICE"),
                                stockCodeIndiDetail,  getActivity());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The three values pass through String.valueOf before formatting, so a null getter
            // result is written as the text "null" formatted by formatVol10. These cells are
            // always white, whatever the price move.
            mapMainThreePrice.get("NNMua").setText(CommonUtils.formatVol10(String.valueOf(stockCodeIndiDetail.getFBVol())));
            mapMainThreePrice.get("NNMua").setTextColor(Color.WHITE);

            mapMainThreePrice.get("NNBan").setText(CommonUtils.formatVol10(String.valueOf(stockCodeIndiDetail.getFSVolume())));
            mapMainThreePrice.get("NNBan").setTextColor(Color.WHITE);

            mapMainThreePrice.get("Totalvol").setText(CommonUtils.formatVol10(String.valueOf(stockCodeIndiDetail.getLot())));
            mapMainThreePrice.get("Totalvol").setTextColor(Color.WHITE);
        }catch (Exception e){

        }
    }

    /**
     * Builds the intraday chart from a list of rows. Index 2 of each row is the price and index 0
     * is the time. Each point's x is its position in the list, and the time labels are matched to
     * points by that same index.
     */
    public void updateChart(LoadLiveTickerRespone respone){

        try {
            List<Float> values = new ArrayList<Float>();
            // times has one slot per row. A slot stays null when its time string is missing or
            // shorter than three characters, because the substring call throws and the inner catch
            // skips the row's label only.
            String [] times = new String[respone.getData().size() ];
            for (int i = 0; i<respone.getData().size() ; i++){
                // A price that cannot be parsed throws to the outer catch, so one bad row aborts
                // the whole redraw and the previous chart stays on screen.
                values.add(Float.parseFloat(respone.getData().get(i).get(2)));
                try {
                    String time = respone.getData().get(i).get(0);
                    // The last three characters are dropped, so a value such as "09:15:30" is
                    // labelled "09:15".
                    times[i] = time.substring(0,time.length() - 3);
                }
                catch (Exception e){}

            }


            List<Entry> valsComp1 = new ArrayList<Entry>();

            for (int i = 0; i < values.size(); i++) {
                valsComp1.add(new Entry(i, values.get(i).floatValue()));
            }

            LineDataSet setComp1 = new LineDataSet(valsComp1, "");
            // The line is bound to the right axis, and the left axis is disabled further down. The
            // limit line and axis minimum that matter are therefore the ones set on the right
            // axis.
            setComp1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            setComp1.setHighlightEnabled(true);

            setComp1.setLineWidth(1.5f);
            setComp1.setFormLineWidth(1.5f);
            setComp1.setColor(getActivity().getResources().getColor(R.color.line_chart));
            setComp1.setCircleColor(getActivity().getResources().getColor(R.color.line_chart));
            setComp1.setCircleRadius(3f);
            setComp1.setCircleHoleRadius(3f);
            setComp1.setDrawCircles(false);
            setComp1.setDrawCircleHole(false);
            setComp1.setDrawHighlightIndicators(false);
            setComp1.setValueTextColor(Color.TRANSPARENT);
            setComp1.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setComp1);
            LineData data = new LineData(dataSets);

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
                    float xIndex = h.getX();
                    int dataSetIndex = h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {

                }
            });
            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2f);
            lineChart.getXAxis().setLabelCount(setComp1.getEntryCount());
            lineChart.getAxisLeft().setGranularity(2f);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);
            lineChart.getAxisLeft().setEnabled(false);

            // IndexAxisValueFormatter maps x position i to times[i], which only works because the
            // entries were created with x equal to the row index.
            lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(times));

            // setData must come before getYMin below, so that the axis minimum is taken from the
            // new points and not from the previous data.
            lineChart.setData(data);
            lineChart.setVisibleXRangeMaximum(values.size());
            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);
            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));

            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);

            // Pinning the axis minimum to the lowest data value makes the chart's vertical range
            // start at the lowest price rather than at the library's padded default. For prices
            // between 24.1 and 25.0, the axis starts at 24.1.
            lineChart.getAxisLeft().setAxisMinimum((float) lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum((float) lineChart.getYMin());

            // set the filled area
            setComp1.setDrawFilled(true);
            // setComp1 is already inside the LineData passed to setData, so these fill settings
            // take effect on the invalidate below without another setData call.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_gradient);
                setComp1.setFillDrawable(drawable);
            } else {
                setComp1.setFillColor(Color.BLACK);
            }

            //vẽ LimitLine giá khớp gần nhất
            LimitLine design = new LimitLine((float) dbLastPrice,String.valueOf(dbLastPrice));
            design.setLineWidth(1f);
            design.setLineColor(Color.WHITE);
            design.enableDashedLine(10f, 10f, 0f);
            design.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            design.setTextColor(Color.TRANSPARENT);
            // The line sits at dbLastPrice with a transparent label, so only the white dashed line
            // is visible.
            lineChart.getAxisRight().addLimitLine(design);

            lineChart.invalidate();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Six fixed period tabs. Tab position 0 loads the intraday chart and positions 1..5 load
     * history. Because the positions are handed to CommonUtils.calFromDateChartHis, the tab order
     * must stay in step with that helper.
     */
    private void setupTablayout() {
        tabTime.addTab(tabTime.newTab().setText("1D"));
        tabTime.addTab(tabTime.newTab().setText("1W"));
        tabTime.addTab(tabTime.newTab().setText("1M"));
        tabTime.addTab(tabTime.newTab().setText("3M"));
        tabTime.addTab(tabTime.newTab().setText("6M"));
        tabTime.addTab(tabTime.newTab().setText("1Y"));

        tabTime.setTabTextColors(getActivity().getResources().getColor(R.color.tab_text_defaut), getActivity().getResources().getColor(R.color.tab_text_defaut));
        tabTime.setSelectedTabIndicatorColor(getActivity().getResources().getColor(R.color.tabselect));
        tabTime.setSelectedTabIndicatorHeight(4);

        tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The progress bar is shown and the chart hidden and cleared before the request is
                // sent. The matching setDataChart… callback makes the chart visible again 500 ms
                // after drawing. If no callback arrives, the progress bar stays visible.
                progressBar.setVisibility(View.VISIBLE);
                lineChart.clear();
                lineChart.setVisibility(View.GONE);
                int position = tab.getPosition();
                if (position == 0) {
                    mPresenter.loadOneDayChart(sym);
                } else {
                    // The start date is computed from the tab position. For example, "1W" passes 1
                    // and "1Y" passes 5.
                    mPresenter.loadChartHis(sym, CommonUtils.calFromDateChartHis(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping the active period does not send
            // another request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setDataStockCodeIndiDetail(DetailStockCodeRespone stockCodeIndiDetail) {
        // The new object replaces the old one before the refill, so the colouring calls in
        // updateDataToFragment compare against the fresh reference data. The toolbar update needs
        // the host to be a DetailStockCode; any other host is silently skipped.
        this.stockCodeIndiDetail = stockCodeIndiDetail;
        updateDataToFragment();
        try {
            ((DetailStockCode)getActivity()).updatePriceInToolBar(stockCodeIndiDetail);
        } catch (Exception e){

        }

    }

    @Override
    public void setDataChartOneDay(LoadLiveTickerRespone respone) {
        updateChart(respone);
        // The chart is drawn first, and the progress bar swap happens 500 ms later. The try covers
        // the case where the bound views have already been released when the delayed task runs.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressBar.setVisibility(View.GONE);
                            lineChart.setVisibility(View.VISIBLE);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, 500);

    }

    /**
     * Same two steps as setDataChartOneDay, but the presenter has already split the history into
     * parallel lists of prices and labels.
     */
    @Override
    public void setDataChartHis(List<Float> values, String[] times) {
        updateChartHis(values, times);
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        lineChart.setVisibility(View.VISIBLE);
                    }
                }, 500);
    }

    /**
     * Uses the same chart styling as updateChart. Here y and times must line up by index, since
     * entry x = i is turned into a label through times[i].
     */
    public void updateChartHis(List<Float> y, String[] times){
        try {
            List<Entry> valsComp1 = new ArrayList<Entry>();
            for (int i = 0; i < y.size(); i++) {
                valsComp1.add(new Entry(i, y.get(i).floatValue()));
            }

            LineDataSet setComp1 = new LineDataSet(valsComp1, "");
            setComp1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            setComp1.setHighlightEnabled(true);

            setComp1.setLineWidth(1.5f);
            setComp1.setFormLineWidth(1.5f);
            setComp1.setColor(getActivity().getResources().getColor(R.color.line_chart));
            setComp1.setCircleColor(getActivity().getResources().getColor(R.color.line_chart));
            setComp1.setCircleRadius(3f);
            setComp1.setCircleHoleRadius(3f);
            setComp1.setDrawCircles(false);
            setComp1.setDrawCircleHole(false);
            setComp1.setDrawHighlightIndicators(false);
            setComp1.setValueTextColor(Color.TRANSPARENT);
            setComp1.setMode(LineDataSet.Mode.LINEAR);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setComp1);
            LineData data = new LineData(dataSets);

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
                    float xIndex = h.getX();
                    int dataSetIndex = h.getDataSetIndex();
                }

                @Override
                public void onNothingSelected() {

                }
            });
            lineChart.getXAxis().setGranularityEnabled(false);
            lineChart.getXAxis().setGranularity(2f);
            lineChart.getXAxis().setLabelCount(setComp1.getEntryCount());
            lineChart.getAxisLeft().setGranularity(2f);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getAxisRight().setDrawLabels(true);
            lineChart.getAxisLeft().setDrawLabels(true);
            lineChart.getAxisLeft().setEnabled(false);

            lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(times));

            lineChart.setData(data);
            lineChart.setVisibleXRangeMaximum(y.size());
            lineChart.getXAxis().setLabelCount(4);
            lineChart.getAxisRight().setLabelCount(5);
            lineChart.getXAxis().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisRight().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            lineChart.getAxisLeft().setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));

            lineChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);

            // As in updateChart, this is read after setData so that the right-axis minimum follows
            // the lowest historical value.
            lineChart.getAxisLeft().setAxisMinimum((float) lineChart.getYMin());
            lineChart.getAxisRight().setAxisMinimum((float) lineChart.getYMin());

            // set the filled area
            setComp1.setDrawFilled(true);
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_gradient);
                setComp1.setFillDrawable(drawable);
            } else {
                setComp1.setFillColor(Color.BLACK);
            }


            //vẽ LimitLine giá khớp gần nhất
            LimitLine design = new LimitLine((float) dbLastPrice,String.valueOf(dbLastPrice));
            design.setLineWidth(1f);
            design.setLineColor(Color.WHITE);
            design.enableDashedLine(10f, 10f, 0f);
            design.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            design.setTextColor(Color.TRANSPARENT);
            // The line marks dbLastPrice from the latest detail object, not the last point of the
            // historical series.
            lineChart.getAxisRight().addLimitLine(design);

            lineChart.invalidate();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Subscribes twelve events: for each level 1..3, buy and sell, price ("_GIA") and volume
     * ("_KL"), such as "REALTIME_3210_" + sym + "_S_G2_KL". Every handler does the same thing,
     * because the target cell is named in the payload and not in the event name.
     */
    private void onSocket3Price() {
        for (int i = 1; i < 4; i++) {
            //giá mua
            listenSocket("REALTIME_3210_" + sym + "_B_G" + String.valueOf(i) + "_GIA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Socket callbacks run off the UI thread. Here the payload is only split; all
                    // view changes are posted to the UI thread inside handleSocket3Gia.
                    String[] arrValue = args[0].toString().split("\\|");
                    handleSocket3Gia(arrValue);
                }
            });
            //khối lượng mua
            listenSocket("REALTIME_3210_" + sym + "_B_G" + String.valueOf(i) + "_KL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String[] arrValue = args[0].toString().split("\\|");
                    handleSocket3Gia(arrValue);
                }
            });
            //giá bán
            listenSocket("REALTIME_3210_" + sym + "_S_G" + String.valueOf(i) + "_GIA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String[] arrValue = args[0].toString().split("\\|");
                    handleSocket3Gia(arrValue);
                }
            });

            //khối lượng bán
            listenSocket("REALTIME_3210_" + sym + "_S_G" + String.valueOf(i) + "_KL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    String[] arrValue = args[0].toString().split("\\|");
                    handleSocket3Gia(arrValue);
                }
            });

        }
    }

    /**
     * Payload format is "value|mapKey". A key containing "VOL" is shown as a formatted volume, and
     * any other key is shown as raw text. The cell is highlighted, and the highlight is cleared
     * 1.5 s later on the UI thread.
     */
    private void handleSocket3Gia(final String[] arrValue) {
//		arrValue [0]: value
//		arrValue[1]: mapMainThreePrice key( view cha gia tri )
        try {
            // getActivity() is null once the fragment is detached. In that case this call throws
            // to the outer catch, and the delayed reset below is never scheduled.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // If the payload names a key that is not in the map, textView is null. The
                        // resulting exception is printed and the cell update is dropped.
                        TextView textView = mapMainThreePrice.get(arrValue[1]); //lay view
                        // The match is case-sensitive. "BG1VOL" is formatted as a volume, while
                        // "BG1PRICE" or "Totalvol" is shown exactly as received.
                        if (arrValue[1].contains("VOL")) {
                            textView.setText(CommonUtils.formatVol10(arrValue[0])); //set gia tri
                        } else {
                            textView.setText(arrValue[0]);
                        }
                        // The highlight stays on for 1.5 s. When updates to the same cell arrive
                        // sooner, each one schedules its own reset, so the cell clears 1.5 s after
                        // the first of them even if later updates are still coming in.
                        textView.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            Thread thread = Thread.currentThread();


            // Posted to the main looper directly rather than through the activity, so it still
            // runs if the activity goes away in the meantime. Any failure in the lookup is caught
            // inside the runnable.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        mapMainThreePrice.get(arrValue[1]).setBackgroundColor(Color.TRANSPARENT);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void listenSocket(String event, Emitter.Listener listener) {
        // The listener is recorded before it is attached to the shared static socket, so every
        // attached listener can later be found for removal.
        socketListeners.put(event, listener);
        MainBottomNav.mSocket.on(event, listener);
    }

    @Override
    public void onDestroyView() {
        // Each listener is detached by the exact instance that was registered, which leaves other
        // subscribers to the same event on the socket in place. Clearing the map afterwards means
        // a recreated view starts with an empty registry when setUpViewDefaut subscribes again.
        for (Map.Entry<String, Emitter.Listener> entry : socketListeners.entrySet()) {
            MainBottomNav.mSocket.off(entry.getKey(), entry.getValue());
        }
        socketListeners.clear();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }

    private void updateLineChart() {
        // Moves the last-price line on the current chart as trades come in. The payload's second
        // '|' field is the price. The chart data and dbLastPrice are left unchanged.
        listenSocket("REALTIME_3220_" + sym + "_STOCKLASTPRICE", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                try{
                    // If the fragment has been detached, getActivity() returns null and this
                    // throws. The outer catch prints the exception and the event is ignored.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //xóa LimitLine cũ
                                lineChart.getAxisRight().removeAllLimitLines();
                                // Every right-axis limit line is removed first, so after this
                                // event exactly one dashed line remains. A payload with no second
                                // field, or a non-numeric one, throws after that removal and is
                                // swallowed silently.
                                double tmplastPrice = Double.parseDouble(args[0].toString().split("\\|")[1]);

                                //vẽ LimitLine giá khớp gần nhất
                                LimitLine design = new LimitLine((float) tmplastPrice,String.valueOf(tmplastPrice));
                                design.setLineWidth(1f);
                                design.setLineColor(Color.WHITE);
                                design.enableDashedLine(10f, 10f, 0f);
                                design.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                                design.setTextColor(Color.TRANSPARENT);
                                // Invalidating redraws the existing data with the new line. No new
                                // data is set and no animation runs.
                                lineChart.getAxisRight().addLimitLine(design);
                                lineChart.invalidate();
                            } catch (Exception e){

                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


    }
}
