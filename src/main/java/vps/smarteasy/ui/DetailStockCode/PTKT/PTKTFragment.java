/*
 * Shows a stock's technical-analysis table. The fragment asks the injected presenter for data
 * using the symbol from its arguments and an interval value, and each time setDataPTKT delivers a
 * list it rebuilds tableLayout from scratch as a stack of inflated rows. The list is read by fixed
 * position: entry 0 gives the overall verdict, entries 1 and 2 fill the header, entries 4 and 5
 * the seven pivot levels, entries 10 to 22 the indicator rows and entries 24 to 30 the
 * moving-average rows. Two segment buttons switch the interval between "3600" and "86400"; each
 * click stores the value in time and reloads, and the redraw reads time to pick the highlighted
 * button. The "Mua", "Bán" and "Trung Tính" actions are tallied as the indicator and
 * moving-average rows are added, and a summary row follows each of those sections.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.PTKTRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;

@SuppressLint("ValidFragment")
public class PTKTFragment extends BaseFragment implements PTKTMvpView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set by component.inject in onCreateView. It stays null when getActivityComponent returns
     * null, because injection, view binding and onAttach are all skipped in that case.
     */
    @Inject
    PTKTMvpPresenter<PTKTMvpView> mPresenter;
    /**
     * Re-read from the "obj" argument in onCreateView; the first load and every segment click take
     * getSym() from it.
     */
    DetailStockCodeRespone stockCodeIndiDetail;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(vps.smarteasy.R.id.tab_layout)
    LinearLayout tableLayout;
    /**
     * Interval value sent with every loadPTKT call. It starts at "3600", becomes "86400" on the
     * day button and returns to "3600" on the time button, and setDataTableView reads it to choose
     * which segment button is drawn white.
     */
    String time = "3600";
    /**
     * Reassigned on every redraw to the buttons of the newly inflated segment row, so onClick
     * recolours the pair that is currently on screen.
     */
    Button btnTime;
    Button btnDate;

    public PTKTFragment() {

    }

    /**
     * The symbol comes through this constructor, which also puts it into the arguments, so a
     * fragment the system recreates through the no-argument constructor reads it back in
     * onCreateView.
     */
    @SuppressLint("ValidFragment")
    public PTKTFragment(DetailStockCodeRespone stockCodeIndiDetail) {
        this.stockCodeIndiDetail = stockCodeIndiDetail;
        Bundle args = new Bundle();
        args.putSerializable("obj", stockCodeIndiDetail);
        setArguments(args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.ptktm_fragment, container, false);
        stockCodeIndiDetail = (DetailStockCodeRespone) getArguments().getSerializable("obj");
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen together, and only when an activity
        // component exists. The swipe listener and the load below rely on the binding and the
        // presenter set here.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load uses the default time of "3600". Any exception thrown while starting it,
        // such as one from a null symbol holder, is printed and the view is still returned.
        try {
            mPresenter.loadPTKT(stockCodeIndiDetail.getSym(), time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    protected void setUp(View view) {


    }

    /**
     * Only stops the refresh spinner. A pull does not call loadPTKT, so the table changes only
     * when the presenter delivers data after the first load or a segment click.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void setDataPTKT(List<PTKTRespone> ptktRespone) {

        // The table is built before the loading indicator is hidden, so the indicator raised in
        // onClick stays up until the new rows are in place. setDataTableView catches its own
        // exceptions, so hideLoading still runs when the list is shorter than expected.
        setDataTableView(ptktRespone);
        hideLoading();
    }

    /**
     * Clears tableLayout and refills it from top to bottom, reading each list entry by fixed
     * index. Each block has its own try. Blocks that fill in data swallow their exception and let
     * the next block run. The three blocks that add a section title and column heads print the
     * error and return, which leaves everything below them unbuilt. Entries 3, 6 to 9 and 23 are
     * not read.
     */
    private void setDataTableView(List<PTKTRespone> resultOfContructor) {
        try {
            // Removing the old rows makes each call replace the table rather than append to it,
            // and every segment click leads to a fresh call.
            if (tableLayout.getChildCount() > 0) {
                tableLayout.removeAllViews();
            }
            LinearLayout summary = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.layout_segment_ptkt, null);
            btnTime = (Button) summary.findViewById(vps.smarteasy.R.id.segTime);
            btnTime.setOnClickListener(this);
            btnDate = (Button) summary.findViewById(vps.smarteasy.R.id.segDay);
            btnDate.setOnClickListener(this);
            tableLayout.addView(summary);
            // Highlights the button that matches time. With "3600" the time button is white and
            // the day button grey; any other value gives the reverse.
            if (time.equals("3600")) {
                btnTime.setTextColor(Color.WHITE);
                btnDate.setTextColor(Color.parseColor("#cccccc"));
            } else {
                btnTime.setTextColor(Color.parseColor("#cccccc"));
                btnDate.setTextColor(Color.WHITE);
            }


            LinearLayout header = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_header_ptkt, null);
            TextView textViewSum = (TextView) header.findViewById(vps.smarteasy.R.id.txtTongKet);
            TextView textViewTBDong0 = (TextView) header.findViewById(vps.smarteasy.R.id.txtTBdong0);
            TextView textViewTBDong1 = (TextView) header.findViewById(vps.smarteasy.R.id.txtTBdong1);
            TextView textViewTBDong2 = (TextView) header.findViewById(vps.smarteasy.R.id.txtTBdong2);
            TextView textViewTBDong3 = (TextView) header.findViewById(vps.smarteasy.R.id.txtTBdong3);
            TextView textViewCSKT0 = (TextView) header.findViewById(vps.smarteasy.R.id.txtChisoKT0);
            TextView textViewCSKT1 = (TextView) header.findViewById(vps.smarteasy.R.id.txtChisoKT1);
            TextView textViewCSKT2 = (TextView) header.findViewById(vps.smarteasy.R.id.txtChisoKT2);
            TextView textViewCSKT3 = (TextView) header.findViewById(vps.smarteasy.R.id.txtChisoKT3);
            try {
                // The first string of entry 0 is the overall verdict, shown upper-cased. Its
                // background is chosen by substring: text containing "Mua" gets vpbs, text
                // containing "Bán" gets red_new, and anything else gets yellow. Because "Mua" is
                // tested first, a text holding both gets vpbs.
                textViewSum.setText(resultOfContructor.get(0).getData().get(0).toUpperCase());
                if (resultOfContructor.get(0).getData().get(0).contains("Mua")) {
                    textViewSum.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.vpbs));
                } else if (resultOfContructor.get(0).getData().get(0).contains("Bán")) {
                    textViewSum.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.red_new));
                } else {
                    textViewSum.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.yellow));
                }

            } catch (Exception e) {
            }
            try {
                // Entries 1 and 2 each need at least four strings. If one is shorter, the get
                // throws: labels already set keep their new text, and the rest keep their layout
                // text.
                textViewTBDong0.setText(resultOfContructor.get(1).getData().get(0));
                textViewTBDong1.setText(resultOfContructor.get(1).getData().get(1));
                textViewTBDong2.setText(resultOfContructor.get(1).getData().get(2));
                textViewTBDong3.setText(resultOfContructor.get(1).getData().get(3));
            } catch (Exception e) {
            }
            try {
                textViewCSKT0.setText(resultOfContructor.get(2).getData().get(0));
                textViewCSKT1.setText(resultOfContructor.get(2).getData().get(1));
                textViewCSKT2.setText(resultOfContructor.get(2).getData().get(2));
                textViewCSKT3.setText(resultOfContructor.get(2).getData().get(3));
            } catch (Exception e) {
            }

            // Adds the header built above, then the pivot section's title row and column heads. If
            // any step here throws, the method returns and no later section is drawn.
            try {
                tableLayout.addView(header);


                LinearLayout itemMuchOrder = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.layout_item_title, null);
                itemMuchOrder.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.color_toolBar));
                tableLayout.addView(itemMuchOrder);

                LinearLayout subHeader = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_ptkt_sub_title, null);
                TextView tv1 = (TextView) subHeader.findViewById(vps.smarteasy.R.id.codien);
                tv1.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView tv2 = (TextView) subHeader.findViewById(vps.smarteasy.R.id.txtFibonaci);
                tv2.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView tv3 = (TextView) subHeader.findViewById(vps.smarteasy.R.id.txtMuc);
                tv3.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                tableLayout.addView(subHeader);


            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                // The seven level names run from S3 up to R3. Row i reads data index i + 1 of
                // entries 4 and 5, so S3 reads index 1 and R3 reads index 7; index 0 of those
                // entries is not shown.
                String[] mucName = new String[]{"S3", "S2", "S1", "Điểm giới hạn", "R1", "R2", "R3"};

                for (int i = 0; i < mucName.length; i++) {
                    LinearLayout SubPivot = (LinearLayout) getLayoutInflater().inflate(
                            vps.smarteasy.R.layout.item_ptkt_sub_title, null);
                    TextView txtMua = (TextView) SubPivot.findViewById(vps.smarteasy.R.id.codien);
                    // Entry 4 fills the codien column and entry 5 the txtFibonaci column, both
                    // passed through CommonPTKT.formatPrice1000. A short entry stops the loop, and
                    // the rows already added stay.
                    txtMua.setText(CommonPTKT.formatPrice1000(resultOfContructor.get(4).getData().get(i + 1)));
                    TextView txtBan = (TextView) SubPivot.findViewById(vps.smarteasy.R.id.txtFibonaci);
                    txtBan.setText(CommonPTKT.formatPrice1000(resultOfContructor.get(5).getData().get(i + 1)));
                    TextView txtName = (TextView) SubPivot.findViewById(vps.smarteasy.R.id.txtMuc);
                    txtName.setText(mucName[i]);
                    tableLayout.addView(SubPivot);
                }
            } catch (Exception e) {
            }

            try {
                // Title and column heads for the indicator section. A failure here returns before
                // any indicator or moving-average rows are drawn.
                LinearLayout TitlePrevented = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.layout_item_title, null);
                TitlePrevented.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.color_toolBar));
                TextView txtTitlePrevented = (TextView) TitlePrevented.findViewById(vps.smarteasy.R.id.title);
                txtTitlePrevented.setText("Chỉ báo kỹ thuật");
                tableLayout.addView(TitlePrevented);
                LinearLayout SubPrevented = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_ptkt_sub_title, null);
                TextView codeP = (TextView) SubPrevented.findViewById(vps.smarteasy.R.id.codien);
                codeP.setText("Giá trị");
                codeP.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView maP = (TextView) SubPrevented.findViewById(vps.smarteasy.R.id.txtFibonaci);
                maP.setText("Hành động");
                maP.setGravity(0x0013);
                maP.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView tenP = (TextView) SubPrevented.findViewById(vps.smarteasy.R.id.txtMuc);
                tenP.setText("Tên");
                tenP.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                tableLayout.addView(SubPrevented);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The indicator rows are entries 10 through 22, thirteen rows. In each entry, data 0
            // is the name, data 1 is the value (formatted by CommonPTKT.format2F) and data 2 is
            // the action text, which setColorBuySellCompareText also colours.
            int indexChiBaoKyThuat = 10;
            // Each counter starts at zero and is bumped by an exact match on the action text. A
            // row whose action is any other string, including one that differs only in case or
            // spacing, adds to none of them.
            int countsell = 0;
            int countBuy = 0;
            int countTrungTinh = 0;
            try {

                for (int i = indexChiBaoKyThuat; i < 23; i++) {
                    LinearLayout SubItemPrevented = (LinearLayout) getLayoutInflater().inflate(
                            vps.smarteasy.R.layout.item_ptkt_sub_title, null);
                    TextView txtcodeP = (TextView) SubItemPrevented.findViewById(vps.smarteasy.R.id.codien);
                    txtcodeP.setText(CommonPTKT.format2F(resultOfContructor.get(i).getData().get(1)));
                    TextView txtMaP = (TextView) SubItemPrevented.findViewById(vps.smarteasy.R.id.txtFibonaci);
                    txtMaP.setText(resultOfContructor.get(i).getData().get(2));
                    CommonPTKT.setColorBuySellCompareText(getActivity(), resultOfContructor.get(i).getData().get(2), txtMaP);
                    txtMaP.setGravity(0x0013);
                    TextView txtTenP = (TextView) SubItemPrevented.findViewById(vps.smarteasy.R.id.txtMuc);
                    txtTenP.setText(resultOfContructor.get(i).getData().get(0));
                    tableLayout.addView(SubItemPrevented);
                    // Counting happens after the row is added. If the list ends early, the outer
                    // catch stops the loop, and the summary below shows the counts for the rows
                    // reached.
                    try {
                        if (resultOfContructor.get(i).getData().get(2).equals("Bán"))
                            countsell++;
                        if (resultOfContructor.get(i).getData().get(2).equals("Mua"))
                            countBuy++;
                        if (resultOfContructor.get(i).getData().get(2).equals("Trung Tính"))
                            countTrungTinh++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }
            try {
                // Summary row for the indicator section. It shows the three counts and the text
                // CommonPTKT.tongKet derives from them, then colours that text by the same rule as
                // the action cells.
                LinearLayout tmp = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.tongket_section_ptkt, null);
                TextView txtCountBuy = (TextView) tmp.findViewById(vps.smarteasy.R.id.txtMua);
                TextView txtCountSell = (TextView) tmp.findViewById(vps.smarteasy.R.id.txtBan);
                TextView txtCountTrungtinh = (TextView) tmp.findViewById(vps.smarteasy.R.id.txtTrungTinh);
                TextView txtTongket = (TextView) tmp.findViewById(vps.smarteasy.R.id.txtTongKet);
                txtCountBuy.setText(String.valueOf(countBuy));
                txtCountSell.setText(String.valueOf(countsell));
                txtCountTrungtinh.setText(String.valueOf(countTrungTinh));
                txtTongket.setText(CommonPTKT.tongKet(countBuy, countsell, countTrungTinh));
                CommonPTKT.setColorBuySellCompareText(getActivity(), txtTongket.getText().toString(), txtTongket);
                tableLayout.addView(tmp);
            } catch (Exception e) {

            }

            try {
                LinearLayout TitleDone = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.layout_item_title, null);
                TextView txtTitleDone = (TextView) TitleDone.findViewById(vps.smarteasy.R.id.title);
                txtTitleDone.setText("Trung Bình Động");
                TitleDone.setBackgroundColor(getActivity().getResources().getColor(vps.smarteasy.R.color.color_toolBar));
                tableLayout.addView(TitleDone);

                LinearLayout SubDone = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_ptkt_sub_title, null);
                TextView codeD = (TextView) SubDone.findViewById(vps.smarteasy.R.id.codien);
                codeD.setText("Đơn giản");
                codeD.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView maD = (TextView) SubDone.findViewById(vps.smarteasy.R.id.txtFibonaci);
                maD.setText("Lũy thừa");
                maD.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                TextView tenD = (TextView) SubDone.findViewById(vps.smarteasy.R.id.txtMuc);
                tenD.setText("Tên");
                tenD.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.tab_text_defaut));
                tableLayout.addView(SubDone);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The counters are reset so the moving-average summary counts only its own rows.
            // Without the reset, the indicator tallies would be added into the second summary.
            countBuy = 0;
            countsell = 0;
            countTrungTinh = 0;
            try {
                // The moving-average rows are entries 24 through 30, seven rows. Data 1 and data 2
                // each hold a value and an action separated by a space: "12500 Mua", for example,
                // splits into "12500", shown through formatPrice1000, and "Mua", shown coloured.
                // Data 0 is the name.
                for (int i = 24; i < 31; i++) {
                    LinearLayout SubItemDone = (LinearLayout) getLayoutInflater().inflate(
                            vps.smarteasy.R.layout.item_ptkt_sub_title_trungbinhdong, null);
                    TextView codeDDS = (TextView) SubItemDone.findViewById(vps.smarteasy.R.id.txtDonGian1);
                    TextView maDDS = (TextView) SubItemDone.findViewById(vps.smarteasy.R.id.txtDonGian2);
                    // A string with no space gives split a single part, so s1[1] throws and the
                    // outer catch ends the loop with the rows added so far.
                    String[] s1 = resultOfContructor.get(i).getData().get(1).split(" ");
                    codeDDS.setText(CommonPTKT.formatPrice1000(s1[0]));
                    maDDS.setText(s1[1]);
                    CommonPTKT.setColorBuySellCompareText(getActivity(), s1[1], maDDS);
                    TextView codeLTDDS = (TextView) SubItemDone.findViewById(vps.smarteasy.R.id.txtHanhdong1);
                    TextView maLTDDS = (TextView) SubItemDone.findViewById(vps.smarteasy.R.id.txtHanhdong2);

                    String[] s2 = resultOfContructor.get(i).getData().get(2).split(" ");
                    codeLTDDS.setText(CommonPTKT.formatPrice1000(s2[0]));
                    maLTDDS.setText(s2[1]);
                    CommonPTKT.setColorBuySellCompareText(getActivity(), s2[1], maLTDDS);
                    TextView txtRingD2 = (TextView) SubItemDone.findViewById(vps.smarteasy.R.id.txtMuc);
                    txtRingD2.setText(resultOfContructor.get(i).getData().get(0));
                    tableLayout.addView(SubItemDone);
                    // Both cells of a row count, so the seven rows can give up to fourteen counted
                    // actions. For example, a row with "Mua" in both columns adds two to countBuy.
                    try {
                        if (s1[1].equals("Bán")) countsell++;
                        if (s1[1].equals("Mua")) countBuy++;
                        if (s1[1].equals("Trung Tính")) countTrungTinh++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (s2[1].equals("Bán")) countsell++;
                        if (s2[1].equals("Mua")) countBuy++;
                        if (s2[1].equals("Trung Tính")) countTrungTinh++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }
            try {
                // Second summary row, built the same way as the indicator summary but from the
                // moving-average counts.
                LinearLayout tmpTB = (LinearLayout) getLayoutInflater().inflate(vps.smarteasy.R.layout.tongket_section_ptkt, null);
                TextView txtCountBuyTB = (TextView) tmpTB.findViewById(vps.smarteasy.R.id.txtMua);
                TextView txtCountSellTB = (TextView) tmpTB.findViewById(vps.smarteasy.R.id.txtBan);
                TextView txtCountTrungtinhTB = (TextView) tmpTB.findViewById(vps.smarteasy.R.id.txtTrungTinh);
                TextView txtTongketTB = (TextView) tmpTB.findViewById(vps.smarteasy.R.id.txtTongKet);


                txtCountBuyTB.setText(String.valueOf(countBuy));
                txtCountSellTB.setText(String.valueOf(countsell));
                txtCountTrungtinhTB.setText(String.valueOf(countTrungTinh));
                txtTongketTB.setText(CommonPTKT.tongKet(countBuy, countsell, countTrungTinh));
                CommonPTKT.setColorBuySellCompareText(getActivity(), txtTongketTB.getText().toString(), txtTongketTB);

                tableLayout.addView(tmpTB);
            } catch (Exception e) {

            }


        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onClick(View v) {
        // A segment click stores the new interval, shows loading, recolours the buttons at once
        // and reloads. When the data arrives, the redraw recolours the buttons again from time.
        if (v.getId() == vps.smarteasy.R.id.segDay) {
            time = "86400";
            showLoading();
            btnDate.setTextColor(Color.WHITE);
            btnTime.setTextColor(Color.parseColor("#fbfbfb"));
            // The result comes back through setDataPTKT; on error, the presenter only calls
            // hideLoading.
            mPresenter.loadPTKT(stockCodeIndiDetail.getSym(), time);
        } else if (v.getId() == vps.smarteasy.R.id.segTime) {
            time = "3600";
            showLoading();
            btnTime.setTextColor(Color.WHITE);
            btnDate.setTextColor(Color.parseColor("#fbfbfb"));
            mPresenter.loadPTKT(stockCodeIndiDetail.getSym(), time);
        }
    }

    /**
     * Part of the view contract this fragment implements; it does nothing on this screen.
     */
    @Override
    public void showBox() {

    }


}
