/*
 * Shows a ranked list of traders for one period in a RecyclerView. newInstance stores the period
 * and a boolean flag in the fragment arguments. onViewCreated reads them back, shows loading and
 * asks the presenter for one of two data sets. Each setData callback builds a new SlimAdapter for
 * its response type. Each row binds the name, assets, a profit percent coloured by its sign,
 * per-period counts, a position indicator and a medal or rank. Tapping a row opens DetailPsAo with
 * the period, account, username, rank and an "hd" or "gd" type chosen by the shared isHieuQua
 * flag.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.CustomBarChar;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.utils.CommonUtils;

/**
 * Acts as the MVP view: the presenter is attached in onCreateView and asked for data in
 * onViewCreated, and the setData methods implement TopAllPsAoWithTimeMvpView by turning one
 * response into list rows.
 */
public class TopAllPsAoWithTimeFragment extends BaseFragment implements TopAllPsAoWithTimeMvpView {
    /**
     * Filled by component.inject in onCreateView; if getActivityComponent returns null it stays
     * null, and the presenter call in onViewCreated then throws into that method's catch.
     */
    @Inject
    TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView> mPresenter;
    /**
     * Bound by ButterKnife.bind inside the same component check; every setData method attaches its
     * own adapter to this list.
     */
    @BindView(R.id.tab_layoutpsa)
    RecyclerView recyclerView;
    /**
     * Replaced on every setData call, so the adapter of the latest response is the one attached to
     * the list.
     */
    private SlimAdapter slimAdapter;
    /**
     * Starts true, but onViewCreated overwrites it from the "ishieuqua" argument; the row click
     * handlers read it at tap time to choose the "type" extra.
     */
    boolean isHieuQua=true;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.top_ps_ao_with_time, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the component; binding must
        // happen before recyclerView is used below.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Gives the presenter this fragment as its view; the fragment implements the setData
            // callbacks of TopAllPsAoWithTimeMvpView.
            mPresenter.onAttach(TopAllPsAoWithTimeFragment.this);
        }

        // Without a layout manager a RecyclerView lays out no items; vertical orientation stacks
        // the rows one under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        return view;
    }


    /**
     * Both values travel in the arguments bundle under "period" and "ishieuqua", the keys
     * onViewCreated reads. Arguments are kept when the system recreates the fragment, unlike
     * constructor parameters.
     */
    public static TopAllPsAoWithTimeFragment newInstance(String  period,boolean isHieuQua) {
        TopAllPsAoWithTimeFragment topSeriTiepTheoFragment = new TopAllPsAoWithTimeFragment();
        Bundle args = new Bundle();
        args.putString("period", period);
        args.putBoolean("ishieuqua", isHieuQua);



        topSeriTiepTheoFragment.setArguments(args);
        return topSeriTiepTheoFragment;
    }


    /**
     * Runs after onCreateView, so the presenter is already attached when data is requested here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            showLoading();
            // getArguments is null when the fragment was not built through newInstance; the
            // resulting exception is only printed by the catch below. The row binders compare this
            // string against "1d", "1w", "1m", "3m" and "1y".
            String type = getArguments().getString("period");
            isHieuQua=getArguments().getBoolean("ishieuqua");
            // true requests getDataCKaoAll and false requests getDataCKaoAllHD; the same stored
            // flag later decides the "type" extra on row taps.
            if (isHieuQua) {
                mPresenter.getDataCKaoAll(type);
            }else{
                mPresenter.getDataCKaoAllHD(type);
            }


        } catch (Exception e) {
            // Any failure here is only logged, and the list keeps no adapter.
            e.printStackTrace();
        }

    }
    /**
     * Shows PostColectTopTraderRespone results with the item_fund_tablerow_recycleview layout, in
     * the order of data.getResult(), with a 1-based rank taken from each item's index.
     */
    @Override
    public void setDataCKAo1DAll(PostColectTopTraderRespone data, String period) {
    try {
        slimAdapter = SlimAdapter.create().register(R.layout.item_fund_tablerow_recycleview, new SlimInjector<Object>() {
            @Override
            public void onInject(Object data_, final IViewInjector injector) {
                // Every bound item is cast to Result. Each field below is set in its own try, so a
                // missing value leaves only that view unchanged, possibly still showing a recycled
                // row's old text.
                final PostColectTopTraderRespone.Result cachechampion_ = (PostColectTopTraderRespone.Result) data_;
                final TextView txtNameUser = (TextView) injector.findViewById(R.id.txtNameUser);
                try {
                    txtNameUser.setText("@" + cachechampion_.getUsername().toString());
                } catch (Exception e) {

                }
                final TextView txtTaiSan = (TextView) injector.findViewById(R.id.txtTaiSan);
                try {
                    // Assets are rounded to a whole number before formatting; for example 1234.6
                    // becomes "1235" and is then passed to CommonUtils.formatMoney.
                    txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(Math.round(cachechampion_.getAssets()))));
                } catch (Exception e) {

                }

                final TextView txt_lever = (TextView) injector.findViewById(R.id.txt_lever);
                try {
                    txt_lever.setText(String.valueOf(cachechampion_.getPermargin()));
                } catch (Exception e) {

                }
                final TextView txt_number_command = (TextView) injector.findViewById(R.id.txt_number_command);
                try {
                    // Starts as the overall traded count; the period block further down overwrites
                    // it when the period matches.
                    txt_number_command.setText(String.valueOf(cachechampion_.getTradedcount().longValue()));
                } catch (Exception e) {

                }
                final TextView txt_percent_interest_hole = (TextView) injector.findViewById(R.id.txt_percent_interest_hole);
                try {

                    Double perprof = null;
                    String txt = "";

                    // In this method only "1d" fills the text and the sign value. Locale.ENGLISH
                    // keeps a dot as the decimal separator, so 1.234 shows as "1.23%".
                    if (period.equals("1d")) {
                        txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof());
                        perprof = cachechampion_.getPerprof();
                    }



                    txt_percent_interest_hole.setText(txt + "%");
                    // The sign colours both the percent and the assets text: green above zero, red
                    // below, and the org colour resource at exactly zero. For example, -0.5 gives
                    // red on both views.
                    if (perprof > 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                        txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                    } else if (perprof < 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                        txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                    } else {
                        txt_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                        txtTaiSan.setTextColor(getResources().getColor(R.color.org));
                    }
                } catch (Exception e) {

                }
                try {
                    // Each period maps to its own contract-count getter, with "1y" using the ydt
                    // one. An unmatched period keeps the traded count set above, and a null getter
                    // result throws into the catch, leaving the earlier text.
                    if (period.equals("1d")) {
                        txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong().longValue()));
                    }

                    if (period.equals("1w")) {
                        txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1w().longValue()));
                    }
                    if (period.equals("1m")) {
                        txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1m().longValue()));
                    }
                    if (period.equals("3m")) {
                        txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong3m().longValue()));
                    }
                    if (period.equals("1y")) {
                        txt_number_command.setText(String.valueOf(cachechampion_.getSohopdongydt().longValue()));
                    }
                } catch (Exception e) {

                }
                try {
                    final CustomBarChar v_chart = (CustomBarChar) injector.findViewById(R.id.v_chart);
                    // The bar fill is the absolute position as a percentage of std; for example,
                    // position -3 with std 12 gives 25. The sign is dropped here and the raw
                    // position goes to setColorVithe.
                    float percentveiw=(float)Math.abs(cachechampion_.getPosition())/cachechampion_.getStd()*100;

                    v_chart.setPercent(percentveiw);
                    v_chart.setColorVithe(cachechampion_.getPosition(), txtTaiSan);
                } catch (Exception e) {

                }

                final TextView txtPositon = (TextView) injector.findViewById(R.id.txtPositon);

                // Reset to the org colour before the medal check because rows are recycled; only
                // medal rows switch it to the trans colour resource below.
                txtPositon.setTextColor(getResources().getColor(R.color.org));

                try {
                    ImageView imgTopVangBac = (ImageView) injector.findViewById(R.id.imgTopVangBac);
                    // "v", "b" and "d" select the vang_top, bac_top and dong_top drawables. Any
                    // other value clears the image, so a recycled row shows no leftover medal.
                    if (cachechampion_.getNameTop().equals("v")) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    } else if (cachechampion_.getNameTop().equals("b")) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    } else if (cachechampion_.getNameTop().equals("d")) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    } else {
                        imgTopVangBac.setImageDrawable(null);
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }

                // The listener captures this row's item, so each tap opens DetailPsAo for the
                // trader shown in that row.
                injector.clicked(R.id.item_top_fund, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), DetailPsAo.class);
                        intent.putExtra("period", period);
                        intent.putExtra("accget", cachechampion_.getAccount());
                        intent.putExtra("username", cachechampion_.getUsername().toString());
                        try {
                            // The rank is the 1-based index from indexOf, which matches by equals
                            // and returns the first hit. The third item sends "3", and an item not
                            // found sends "0".
                            intent.putExtra("cup", String.valueOf(data.getResult().indexOf(cachechampion_) +1));
                        } catch (Exception e) {

                        }
                        // The flag is read when the row is tapped, giving "hd" when true and "gd"
                        // when false.
                        if(isHieuQua) {
                            intent.putExtra("type", "hd");

                        }else {
                            intent.putExtra("type", "gd");
                        }
                        // With CLEAR_TOP, if a DetailPsAo is already in the task, the activities
                        // above it are closed instead of stacking another copy on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);
                    }
                });
                try {

                    // The rank column uses the same index+1 as the "cup" extra; indexOf scans the
                    // result list on every bind.
                    txtPositon.setText(String.valueOf(data.getResult().indexOf(cachechampion_)+1));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }).attachTo(recyclerView);

        // The response list is shown as it is, with no trailing bottom row, unlike the two methods
        // below.
        slimAdapter.updateData(data.getResult());
    }catch (Exception e){
        e.printStackTrace();
    }


    }

    /**
     * Shows CacheChampionRespone data with the item_fund_tablerow layout, followed by one bottom
     * row. Rows here show follower counts and a numeric position, with no medal or rank column.
     */
    @Override
    public void setDataCKAoTopChuyenGia(CacheChampionRespone data, String period) {
        try {
        // The items are copied into a raw list so that a String can follow the Datum items; the
        // response's own list is not changed.
        List list=new ArrayList();
            list.addAll(data.getData());
            // empty string is rendered as the bottom row
            list.add("");

            slimAdapter = SlimAdapter.create().register(R.layout.item_fund_tablerow, new SlimInjector<Object>() {
                @Override
                public void onInject(Object data_, final IViewInjector injector) {
                    final CacheChampionRespone.Datum cachechampion_ = (CacheChampionRespone.Datum) data_;
                    final TextView txtNameUser = (TextView) injector.findViewById(R.id.txtNameUser);
                    try {
                        txtNameUser.setText("@" + cachechampion_.getUsername().toString());
                    } catch (Exception e) {

                    }
                    final TextView txtTaiSan = (TextView) injector.findViewById(R.id.txtTaiSan);
                    try {
                        txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(Math.round(cachechampion_.getAssets()))));
                    } catch (Exception e) {

                    }

                    final TextView txt_lever = (TextView) injector.findViewById(R.id.txt_lever);
                    try {
                        // Shows the follower count followed by the suffix " Người".
                        txt_lever.setText(String.valueOf( cachechampion_.getNumberOfFlows()+" Người"));
                    } catch (Exception e) {

                    }
                    final TextView txt_number_command = (TextView) injector.findViewById(R.id.txt_number_command);
                    final TextView txt_percent_interest_hole = (TextView) injector.findViewById(R.id.txt_percent_interest_hole);
                    try {

                        Double perprof = null;
                        String txt = "";

                        // Each of the five periods reads its own profit getter; for example, "1m"
                        // with getPerprof1m 2.5 shows "2.50%" in green. The colour rule matches
                        // setDataCKAo1DAll.
                        if (period.equals("1d")) {
                            txt = String.format(Locale.ENGLISH, "%.2f",cachechampion_.getPerprof());
                            perprof=cachechampion_.getPerprof();
                        }
                        if (period.equals("1w")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof1w());
                            perprof=cachechampion_.getPerprof1w();
                        }
                        if (period.equals("1m")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof1m());
                            perprof=cachechampion_.getPerprof1m();
                        }
                        if (period.equals("3m")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof3m());
                            perprof=cachechampion_.getPerprof3m();
                        }
                        if (period.equals("1y")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprofydt());
                            perprof=cachechampion_.getPerprofydt();
                        }


                        txt_percent_interest_hole.setText(txt + "%");
                        if (perprof > 0) {
                            txt_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                            txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                        } else if (perprof < 0) {
                            txt_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                            txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                        } else {
                            txt_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                            txtTaiSan.setTextColor(getResources().getColor(R.color.org));
                        }
                    } catch (Exception e) {

                    }
                    try {
                        // In this layout v_chart is a TextView showing the position as a whole
                        // number; longValue truncates, so 7.9 shows "7". CommonUtils.setColorViThe
                        // receives the same value cast to int.
                        final TextView v_chart_view=(TextView) injector.findViewById(R.id.v_chart);

                        final long position=cachechampion_.getPosition().longValue();
                        v_chart_view.setText(String.valueOf(position));


                        CommonUtils.setColorViThe(getActivity(),v_chart_view,(int)position);
                    } catch (Exception e) {

                    }
                    try {
                        if (period.equals("1d")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong().longValue()));
                        }

                        if (period.equals("1w")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1w().longValue()));
                        }
                        if (period.equals("1m")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1m().longValue()));
                        }
                        if (period.equals("3m")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong3m().longValue()));
                        }
                        if (period.equals("1y")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdongydt().longValue()));
                        }
                    } catch (Exception e) {

                    }
                    // This list shows no trade count: after the period block, the count field and
                    // its txtNumberCommand label are cleared and hidden in every row.
                    txt_number_command.setText("");
                    txt_number_command.setVisibility(View.GONE);
                    TextView txtNumberCommand=(TextView)injector.findViewById(R.id.txtNumberCommand);
                    txtNumberCommand.setVisibility(View.GONE);




                    injector.clicked(R.id.item_top_fund, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("period", period);
                            intent.putExtra("accget", cachechampion_.getAccount());
                            // The username is passed as the getter returns it, without the "@"
                            // prefix used on screen.
                            intent.putExtra("username", cachechampion_.getUsername());
                            try {
                                // The rank comes from data.getData(), which holds the same items
                                // in the same order as the adapter list minus its trailing row, so
                                // the positions agree.
                                intent.putExtra("cup", String.valueOf(data.getData().indexOf(cachechampion_) + 1));
                            } catch (Exception e) {

                            }
                            if(isHieuQua) {
                                intent.putExtra("type", "hd");

                            }else {
                                intent.putExtra("type", "gd");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);
                        }
                    });

                }

            }).register(R.layout.item_bottom_psa, new SlimInjector<String>() {
                // The injector for the String bottom row writes nothing, so item_bottom_psa
                // appears exactly as its layout defines it.
                @Override
                public void onInject(String data, final IViewInjector injector) {


                }
            })
                    .attachTo(recyclerView);

            // The adapter receives the copied list, so the bottom row appears after the last
            // trader.
            slimAdapter.updateData(list);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows ColectTopTraderPeriod1MTRespone entries with the item_fund_topgiaidau layout, plus a
     * bottom row. This list combines the per-period profit of the previous method with the bar
     * chart, medals and rank of setDataCKAo1DAll.
     */
    @Override
    public void setDataCKAoTopGiaiDau(ColectTopTraderPeriod1MTRespone data, String period) {
        try {
            List list=new ArrayList();
            list.addAll(data.getArrdata());
            // empty string is rendered as the bottom row
            list.add("");

            // registerDefault binds the data types that have no registration of their own, here
            // the Arrdatum entries; the String bottom row has its own registration below.
            slimAdapter = SlimAdapter.create().registerDefault(R.layout.item_fund_topgiaidau, new SlimInjector<Object>() {
                @Override
                public void onInject(Object data_, final IViewInjector injector) {
                    // Each row follows the same pattern as before: every field sits in its own
                    // try, so one failing getter leaves only that view unchanged.
                    final ColectTopTraderPeriod1MTRespone.Arrdatum cachechampion_ = (ColectTopTraderPeriod1MTRespone.Arrdatum) data_;
                    final TextView txtNameUser = (TextView) injector.findViewById(R.id.txtNameUser);
                    try {
                        txtNameUser.setText("@" + cachechampion_.getUsername().toString());
                    } catch (Exception e) {

                    }
                    final TextView txtTaiSan = (TextView) injector.findViewById(R.id.txtTaiSan);
                    try {
                        txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(Math.round(cachechampion_.getAssets()))));
                    } catch (Exception e) {

                    }

                    final TextView txt_lever = (TextView) injector.findViewById(R.id.txt_lever);
                    final TextView txt_number_command = (TextView) injector.findViewById(R.id.txt_number_command);
                    final TextView txt_percent_interest_hole = (TextView) injector.findViewById(R.id.txt_percent_interest_hole);
                    try {

                        Double perprof = null;
                        String txt = "";

                        // The five period branches match setDataCKAoTopChuyenGia, and the sign
                        // colouring that follows is the same as in setDataCKAo1DAll.
                        if (period.equals("1d")) {
                            txt = String.format(Locale.ENGLISH, "%.2f",cachechampion_.getPerprof());
                            perprof=cachechampion_.getPerprof();
                        }
                        if (period.equals("1w")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof1w());
                            perprof=cachechampion_.getPerprof1w();
                        }
                        if (period.equals("1m")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof1m());
                            perprof=cachechampion_.getPerprof1m();
                        }
                        if (period.equals("3m")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprof3m());
                            perprof=cachechampion_.getPerprof3m();
                        }
                        if (period.equals("1y")) {
                            txt = String.format(Locale.ENGLISH, "%.2f", cachechampion_.getPerprofydt());
                            perprof=cachechampion_.getPerprofydt();
                        }


                        txt_percent_interest_hole.setText(txt + "%");
                        if (perprof > 0) {
                            txt_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                            txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                        } else if (perprof < 0) {
                            txt_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                            txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                        } else {
                            txt_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                            txtTaiSan.setTextColor(getResources().getColor(R.color.org));
                        }
                    } catch (Exception e) {

                    }
                    try {
                        final CustomBarChar v_chart = (CustomBarChar) injector.findViewById(R.id.v_chart);

                        // The division runs before the float cast; for example, position -6 with
                        // std 24 gives 25. The colour call takes the position truncated with
                        // intValue.
                        float percent=(float)(Math.abs(cachechampion_.getPosition())/cachechampion_.getStd()*100);
                        v_chart.setPercent(percent);
                        v_chart.setColorVithe(cachechampion_.getPosition().intValue(), txtTaiSan);
                    } catch (Exception e) {

                    }

                    final TextView txtPositon = (TextView) injector.findViewById(R.id.txtPositon);


                    try {
                        ImageView imgTopVangBac = (ImageView) injector.findViewById(R.id.imgTopVangBac);

                        txtPositon.setTextColor(getResources().getColor(R.color.org));
                        // Medals appear only when isShowTopIcon is true. Otherwise the icon is
                        // cleared and the position number keeps the org colour set just above.
                        if(cachechampion_.isShowTopIcon()) {
                            if (cachechampion_.getNameTop().equals("v")) {
                                imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                                txtPositon.setTextColor(getResources().getColor(R.color.trans));
                            } else if (cachechampion_.getNameTop().equals("b")) {
                                imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                                txtPositon.setTextColor(getResources().getColor(R.color.trans));
                            } else if (cachechampion_.getNameTop().equals("d")) {
                                imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                                txtPositon.setTextColor(getResources().getColor(R.color.trans));
                            } else {
                                imgTopVangBac.setImageDrawable(null);
                            }
                        }else {
                            imgTopVangBac.setImageDrawable(null);
                        }

                    } catch (Exception e) {

                    }
                    try {
                        // The contract count is picked per period as in the other methods; with no
                        // matching period the view keeps whatever text it already had.
                        if (period.equals("1d")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong().longValue()));
                        }

                        if (period.equals("1w")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1w().longValue()));
                        }
                        if (period.equals("1m")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong1m().longValue()));
                        }
                        if (period.equals("3m")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdong3m().longValue()));
                        }
                        if (period.equals("1y")) {
                            txt_number_command.setText(String.valueOf(cachechampion_.getSohopdongydt().longValue()));
                        }
                    } catch (Exception e) {

                    }



                    injector.clicked(R.id.item_top_fund, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("period", period);
                            intent.putExtra("accget", cachechampion_.getAccount());
                            intent.putExtra("username", cachechampion_.getUsername());
                            try {
                                // The rank is taken from getArrdata(), whose order matches the
                                // adapter list minus its trailing row.
                                intent.putExtra("cup", String.valueOf(data.getArrdata().indexOf(cachechampion_) + 1));
                            } catch (Exception e) {

                            }
                            if(isHieuQua) {
                                intent.putExtra("type", "hd");

                            }else {
                                intent.putExtra("type", "gd");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);
                        }
                    });
                    try {

                        // The visible rank uses the same index+1 as the "cup" extra, so what the
                        // list shows matches what DetailPsAo receives.
                        txtPositon.setText(String.valueOf(data.getArrdata().indexOf(cachechampion_)+1));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }).register(R.layout.item_bottom_psa, new SlimInjector<String>() {
                // The bottom row again binds nothing and shows only its layout.
                @Override
                public void onInject(String data, final IViewInjector injector) {


                }
            })
                    .attachTo(recyclerView);

            slimAdapter.updateData(list);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Required by the view interface; the group response is received and ignored, so the list does
     * not change.
     */
    @Override
    public void setDataCKAo1WAllGroup(PostColectTopTraderPeriodGroupRespone data, String period) {


    }


    /**
     * The base-class setup hook does nothing here, because all setup happens in onCreateView and
     * onViewCreated.
     */
    @Override
    protected void setUp(View view) {

    }

    /**
     * Required by the view interface; it has no effect on this screen.
     */
    @Override
    public void showBox() {

    }
}
