/*
 * Shows a ranked RecyclerView list of traders for one period and one group id. newInstance packs
 * the period, the hieuQua flag and the group id into the fragment arguments. onCreateView injects
 * the presenter, binds the views and attaches itself to the presenter, and onViewCreated then
 * reads the arguments and asks the presenter for group data. The two setData callbacks of the view
 * interface each build a SlimAdapter whose injector fills one row per result item, colors it by
 * profit sign, picks a badge from nameTop and opens DetailPsAo on tap. Each field of a row is
 * bound in its own try block, so one missing value leaves only that view untouched.
 */
package vps.smarteasy.ui.community.groups;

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
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;
import vps.smarteasy.utils.CommonUtils;

public class TopAllPsAoWithTimeFragmentGroup extends BaseFragment implements TopAllPsAoWithTimeMvpView {

    /**
     * Written by the members injector during component.inject in onCreateView, then used by
     * onViewCreated to start the data request.
     */
    @Inject
    TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView> mPresenter;

    /**
     * Filled by ButterKnife in onCreateView; the layout manager can only be set on it after that
     * bind.
     */
    @BindView(R.id.tab_layoutpsa)
    RecyclerView recyclerView;

    /**
     * Replaced on every setData call; the most recent adapter is the one attached to recyclerView.
     */
    private SlimAdapter slimAdapter;
    /**
     * Starts true and is overwritten from the ishieuqua argument in onViewCreated. Row clicks read
     * it to send type hd when true and gd when false.
     */
    boolean isHieuQua=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_ps_ao_with_time, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and onAttach run only when an activity component exists.
        // mPresenter must be injected and attached here before onViewCreated issues its request.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // A vertical linear layout stacks the rows one per result item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Use this instead of the constructor: onViewCreated reads back exactly these three keys. A
     * key renamed on one side only reads as null for the strings, or false for the flag.
     */
    public static TopAllPsAoWithTimeFragmentGroup newInstance(String period, boolean hieuQua, String groupid) {
        TopAllPsAoWithTimeFragmentGroup topAllPsAoWithTimeFragmentGroup =new TopAllPsAoWithTimeFragmentGroup();
        Bundle args = new Bundle();
        args.putString("period", period);
        args.putBoolean("ishieuqua", hieuQua);
        args.putString("groupid",groupid);
        topAllPsAoWithTimeFragmentGroup.setArguments(args);
        return topAllPsAoWithTimeFragmentGroup;
    }

    /**
     * BaseFragment's setUp hook is left empty; setup happens in onCreateView and onViewCreated
     * instead.
     */
    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception here is printed and the request is skipped, for example when
        // getArguments() is null because the fragment was not built through newInstance.
        try {
            showLoading();

                String period = getArguments().getString("period");
                boolean ishieuqua = getArguments().getBoolean("ishieuqua");
                String groupid = getArguments().getString("groupid");
                // Copied to the field because the click listeners run later and read the field,
                // not the arguments.
                isHieuQua = ishieuqua;
                // Hands the period and group id to the presenter; nothing is drawn until a setData
                // callback runs.
                mPresenter.postColectTopTraderPeriodGroup(period,groupid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataCKAo1DAll(PostColectTopTraderRespone respone, final String period) {
        try {
            // The anonymous injector captures period and respone, so every row bind and every
            // click uses the values from this call.
            slimAdapter = SlimAdapter.create().register(R.layout.item_fund_tablerow_recycleview, new SlimInjector<PostColectTopTraderRespone.Result>() {
                @Override
                public void onInject(PostColectTopTraderRespone.Result data, IViewInjector injector) {
                    TextView txtNameUser = (TextView) injector.findViewById(R.id.txtNameUser);
                    try {
                        // Prefixed with @. A null username throws inside the try and leaves the
                        // view's existing text.
                        txtNameUser.setText("@" + data.getUsername().toString());
                    } catch (Exception e) {
                    }
                    TextView txtTaiSan = (TextView) injector.findViewById(R.id.txtTaiSan);
                    try {
                        // Assets are cut to a whole number before formatting: 1234567.89 becomes
                        // "1234567", which goes to CommonUtils.formatMoney.
                        Double i = data.getAssets().doubleValue();
                        txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(i.longValue())));
                    } catch (Exception e) {
                    }
                    TextView txtPosition = (TextView) injector.findViewById(R.id.txt_lever);
                    try {
                        txtPosition.setText(String.valueOf(data.getPermargin()));
                    } catch (Exception e) {
                    }


                    TextView tv_number_command = (TextView) injector.findViewById(R.id.txt_number_command);
                    TextView tv_percent_interest_hole = (TextView) injector.findViewById(R.id.txt_percent_interest_hole);
                    try {
                        // Trade count is the default for this cell. The period block further down
                        // replaces it with the matching getSohopdong value for 1d, 1w, 1m, 3m or
                        // 1y, and any other period keeps this count.
                        tv_number_command.setText(String.valueOf(data.getTradedcount().longValue()));
                    } catch (Exception e) {
                    }
                    try {
                        Double perProf = null;
                        String hieuqua = "";
                        if (period.equals("1d")) {
                            // Locale.ENGLISH keeps a dot as the decimal separator on any device
                            // locale; for example, 3.456 becomes "3.46" and the cell shows
                            // "3.46%".
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprof());
                            perProf = data.getPerprof();
                        }
                        tv_percent_interest_hole.setText(hieuqua + "%");
                        // The sign picks the color for both the percent and the asset text: one
                        // fixed color above zero, another below zero, and R.color.org at exactly
                        // zero.
                        if (perProf > 0) {
                            tv_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                            txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                        } else if (perProf < 0) {
                            tv_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                            txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                        } else {
                            tv_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                            txtTaiSan.setTextColor(getResources().getColor(R.color.org));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // Since period can equal only one string, at most one branch writes. A
                        // null count for the matching period throws and keeps the trade count set
                        // earlier.
                        if (period.equals("1d")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong().longValue()));
                        }
                        if (period.equals("1w")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong1w().longValue()));
                        }
                        if (period.equals("1m")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong1m().longValue()));
                        }
                        if (period.equals("3m")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong3m().longValue()));
                        }
                        if (period.equals("1y")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdongydt().longValue()));
                        }
                    }catch (Exception e){}
                    try {
                        // Bar length is |position| / std as a percent, computed in float: position
                        // -30 and std 120 give 30 / 120 * 100 = 25.0.
                        CustomBarChar customBarChar = (CustomBarChar) injector.findViewById(R.id.v_chart);
                        Integer i1 = data.getPosition().intValue();
                        Integer i2 = data.getStd().intValue();
                        Float f = (float) Math.abs(i1) / i2 * 100;
                        customBarChar.setPercent(f);
                        // setColorVithe gets the signed position and txtTaiSan after the profit
                        // coloring above, so whatever it does to that view comes last.
                        customBarChar.setColorVithe(data.getPosition(), txtTaiSan);
                    } catch (Exception e) {
                    }
                    TextView tvCup = (TextView) injector.findViewById(R.id.txtPositon);
                    // Reset on every bind so a recycled row that showed a badge does not keep the
                    // trans color; a badge below switches it back to trans.
                    tvCup.setTextColor(getResources().getColor(R.color.org));
                    try {
                        ImageView imgCup = (ImageView) injector.findViewById(R.id.imgTopVangBac);
                        // nameTop v, b and d select vang_top, bac_top and dong_top and turn the
                        // rank text trans; any other value clears the image. A null nameTop throws
                        // and is printed.
                        if (data.getNameTop().equals("v")) {
                            imgCup.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                            tvCup.setTextColor(getResources().getColor(R.color.trans));
                        } else {
                            if (data.getNameTop().equals("b")) {
                                imgCup.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                                tvCup.setTextColor(getResources().getColor(R.color.trans));
                            } else {
                                if (data.getNameTop().equals("d")) {
                                    imgCup.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                                    tvCup.setTextColor(getResources().getColor(R.color.trans));
                                } else {
                                    // Clearing the image matters because rows are recycled and
                                    // could otherwise keep an earlier row's badge.
                                    imgCup.setImageDrawable(null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The whole item_top_fund view is the tap target. The listener reads data and
                    // isHieuQua at tap time, not at bind time.
                    injector.clicked(R.id.item_top_fund, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("period", period);
                            intent.putExtra("accget", data.getAccount());
                            intent.putExtra("username",data.getUsername().toString());
                            try {
                                // cup is the 1-based position of this item in the result list, so
                                // the first element sends "1". indexOf uses equals, so equal items
                                // all get the first one's position.
                                intent.putExtra("cup", String.valueOf(respone.getResult().indexOf(data) + 1));
                            } catch (Exception e) {

                            }
                            if (isHieuQua){
                                intent.putExtra("type", "hd");
                            }else {
                                intent.putExtra("type", "gd");
                            }
                            // With FLAG_ACTIVITY_CLEAR_TOP, if DetailPsAo is already in the task,
                            // the activities above it are closed instead of stacking another copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    try {
                        // The same 1-based rank as the cup extra, shown in the row.
                        tvCup.setText(String.valueOf(respone.getResult().indexOf(data) + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).attachTo(recyclerView);
            slimAdapter.updateData(respone.getResult());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataCKAo1WAllGroup(PostColectTopTraderPeriodGroupRespone respone, final String period) {
        try {
            slimAdapter = SlimAdapter.create().register(R.layout.item_fund_tablerow_recycleview, new SlimInjector<PostColectTopTraderPeriodGroupRespone.Result>() {
                @Override
                public void onInject(PostColectTopTraderPeriodGroupRespone.Result data, IViewInjector injector) {
                    TextView txtNameUser = (TextView) injector.findViewById(R.id.txtNameUser);
                    try {
                        txtNameUser.setText("@" + data.getUsername().toString());
                    } catch (Exception e) {
                    }
                    TextView txtTaiSan = (TextView) injector.findViewById(R.id.txtTaiSan);
                    try {
                        Double i = data.getAssets().doubleValue();
                        txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(i.longValue())));
                    } catch (Exception e) {
                    }
                    TextView txtPosition = (TextView) injector.findViewById(R.id.txt_lever);
                    try {
                        txtPosition.setText(String.valueOf(data.getPermargin()));
                    } catch (Exception e) {
                    }


                    TextView tv_number_command = (TextView) injector.findViewById(R.id.txt_number_command);
                    TextView tv_percent_interest_hole = (TextView) injector.findViewById(R.id.txt_percent_interest_hole);
                    try {
                        tv_number_command.setText(String.valueOf(data.getTradedcount().longValue()));
                    } catch (Exception e) {
                    }
                    try {
                        Double perProf = null;
                        String hieuqua = "";
                        if (period.equals("1d")) {
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprof());
                            perProf = data.getPerprof();
                        }
                        if (period.equals("1w")) {
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprof1w());
                            perProf = data.getPerprof1w();
                        }
                        if (period.equals("1m")) {
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprof1m());
                            perProf = data.getPerprof1m();
                        }
                        if (period.equals("3m")) {
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprof3m());
                            perProf = data.getPerprof3m();
                        }
                        if (period.equals("1y")) {
                            hieuqua = String.format(Locale.ENGLISH, "%.2f", data.getPerprofydt());
                            perProf = data.getPerprofydt();
                        }
                        // A period outside the five leaves hieuqua empty and perProf null. The
                        // text then becomes "%", and the comparison below throws into the empty
                        // catch, so the colors stay as they were.
                        tv_percent_interest_hole.setText(hieuqua + "%");
                        if (perProf > 0) {
                            tv_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                            txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                        } else if (perProf < 0) {
                            tv_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                            txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                        } else {
                            tv_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                            txtTaiSan.setTextColor(getResources().getColor(R.color.org));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        CustomBarChar customBarChar = (CustomBarChar) injector.findViewById(R.id.v_chart);
                        Integer i1 = data.getPosition().intValue();
                        Integer i2 = data.getStd().intValue();
                        // Same float arithmetic as the other list: position 45 and std 90 give 45
                        // / 90 * 100 = 50.0.
                        Float f = (float) Math.abs(i1) / i2 * 100;
                        customBarChar.setPercent(f);
                        customBarChar.setColorVithe(data.getPosition(), txtTaiSan);
                    } catch (Exception e) {
                    }
                    TextView tvCup = (TextView) injector.findViewById(R.id.txtPositon);
                    try {
                        ImageView imgCup = (ImageView) injector.findViewById(R.id.imgTopVangBac);
                        // Reset inside the try on each bind, so recycled rows drop a previous
                        // badge's trans color before nameTop is checked.
                        tvCup.setTextColor(getResources().getColor(R.color.org));
                        if (data.getNameTop().equals("v")) {
                            imgCup.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                            tvCup.setTextColor(getResources().getColor(R.color.trans));
                        } else {
                            if (data.getNameTop().equals("b")) {
                                imgCup.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                                tvCup.setTextColor(getResources().getColor(R.color.trans));
                            } else {
                                if (data.getNameTop().equals("d")) {
                                    imgCup.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                                    tvCup.setTextColor(getResources().getColor(R.color.trans));
                                } else {
                                    imgCup.setImageDrawable(null);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // Runs after the trade count was written at the top, so for the five known
                        // periods the matching getSohopdong value is what remains shown.
                        if (period.equals("1d")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong().longValue()));
                        }
                        if (period.equals("1w")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong1w().longValue()));
                        }
                        if (period.equals("1m")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong1m().longValue()));
                        }
                        if (period.equals("3m")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdong3m().longValue()));
                        }
                        if (period.equals("1y")) {
                            tv_number_command.setText(String.valueOf(data.getSohopdongydt().longValue()));
                        }
                    }catch (Exception e){}
                    injector.clicked(R.id.item_top_fund, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("period", period);
                            intent.putExtra("accget", data.getAccount());
                            intent.putExtra("username",data.getUsername());
                            try {
                                intent.putExtra("cup", String.valueOf(respone.getResult().indexOf(data) + 1));
                            } catch (Exception e) {

                            }
                            if (isHieuQua){
                                intent.putExtra("type", "hd");
                            }else {
                                intent.putExtra("type", "gd");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    try {
                        // The row shows the same 1-based position that the click sends as cup.
                        tvCup.setText(String.valueOf(respone.getResult().indexOf(data) + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).attachTo(recyclerView);
            // The list passed here sets both the row order and the ranks, because each rank comes
            // from indexOf in this same list.
            slimAdapter.updateData(respone.getResult());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These view hooks and showBox below are empty, so calls to them change nothing on this
     * screen.
     */
    @Override
    public void setDataCKAoTopChuyenGia(CacheChampionRespone result, String period) {

    }

    @Override
    public void setDataCKAoTopGiaiDau(ColectTopTraderPeriod1MTRespone result, String period) {

    }

    @Override
    public void showBox() {

    }
}
