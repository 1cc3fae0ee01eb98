/*
 * Shows a table of derivative contracts (symbol, price change, last price, volume), each followed
 * by a collapsible detail row with ten buy and ten sell price levels, and keeps it current from
 * the shared socket. The presenter delivers lists through onDataSuccess, which rebuilds the table,
 * and onRefreshdata, which only rewrites the text of existing rows. Every built view is stored in
 * mapItemTableView under a string key, and the refresh path, the socket handlers and onLoadOK all
 * find their views again through that map. Once the table is built, listeners for each symbol are
 * registered on MainBottomNav.mSocket, and their event names are added to
 * IndexDetailHome2Activity.callbackSocketIo. Tapping a contract row toggles its detail row and
 * asks the presenter for ten price levels, which come back through onLoadOK. Socket-thread updates
 * go to the UI through getActivity().runOnUiThread and are skipped when the fragment has no
 * activity.
 */
package vps.smarteasy.ui.Market.Derivative;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.socket.emitter.Emitter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.indexdetailhome2.IndexDetailHome2Activity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class DerivativeFragment extends BaseFragment implements DerivativeMVPView, SwipeRefreshLayout.OnRefreshListener, IViewDerivative {

    /**
     * Injected only when getActivityComponent() returns non-null in onCreateView, and attached to
     * this view right after; every presenter call in this class relies on that having happened.
     */
    @Inject
    DerivativeMvpPresenter<DerivativeMVPView> mPresenter;

    /**
     * Bound by ButterKnife in onCreateView. Its enabled state follows the scroll position (see
     * fixScrollAndRefresh), and its spinner is stopped at the end of updateDataWhenRefresh.
     */
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Children come in pairs: a contract row followed by its detail row. All children are removed
     * and rebuilt on each setupTableviewData call.
     */
    @BindView(R.id.tab_layout)
    TableLayout tabLayout;

    ViewDerivative viewDerivative;

    ActivityComponent component;

    SwipeRefreshLayout refreshLayout;

    /**
     * The latest list from the presenter, replaced by setupTableviewData and
     * updateDataWhenRefresh. Row tags and the positions captured by click and socket listeners are
     * indexes into this list, so its order must match the order in which rows were built. It is
     * null until the first load.
     */
    List<LoadDerivativeDetail> dataDerivativeDetail;

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static DerivativeFragment newInstance() {
        DerivativeFragment fragment = new DerivativeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ps_fragment, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the component; without it the
        // bound views and mPresenter stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching before any data is requested gives the presenter a view to deliver
            // onDataSuccess and onRefreshdata to.
            mPresenter.onAttach(this);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // Must run after binding, because it reads scrollView and swipeRefreshLayout.
        fixScrollAndRefresh();
        return view;
    }

    /**
     * Lets pull-to-refresh fire only near the top of the ScrollView, so a downward swipe inside a
     * scrolled table scrolls back instead of refreshing. getScrollY is in pixels: at 30 px refresh
     * is enabled, at 80 px it is disabled. The listener is re-run on every scroll change, so the
     * state always follows the current position.
     */
    private void fixScrollAndRefresh() {

        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                if (scrollY < 50) swipeRefreshLayout.setEnabled(true);
                else swipeRefreshLayout.setEnabled(false);
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }


    /**
     * The first full load: builds the whole table and registers the socket listeners.
     */
    @Override
    public void onDataSuccess(List<LoadDerivativeDetail> dataDetail) {
        setupTableviewData(dataDetail);
    }

    /**
     * The refresh path: only rewrites the text of views that already exist and stops the spinner.
     */
    @Override
    public void onRefreshdata(List<LoadDerivativeDetail> dataDetail) {
        updateDataWhenRefresh(dataDetail);
    }

    /**
     * Keys are "REALTIME_3220_<sym>_SYM", "_SYM_CHANGE", "_SYM_LASTPRICE" and "_SYM_TOTALVOL" for
     * the four text views of a row, and "VIEW_ROW_DETAIL_<sym>" for its detail row. The text-view
     * keys are the same strings as the socket event names, which lets the handlers use argv[4]
     * from a payload directly as the key. A rebuild overwrites entries with put but removes none,
     * and a duplicate symbol leaves only the last row's views reachable.
     */
    public Map<String, View> mapItemTableView = new HashMap<>();

    /**
     * For each contract: inflate a row, fill it, store its views in the map, add it, then inflate
     * and add its detail row directly under it and attach the toggle listener. The outer try means
     * a failure part way leaves a partly built table, but the socket listeners are still
     * registered afterwards.
     */
    private void setupTableviewData(List<LoadDerivativeDetail> loadDerivativeDetails) {
        dataDerivativeDetail = loadDerivativeDetails;
        try {
            // Clears the previous rows so a second load replaces the table instead of appending to
            // it.
            if (tabLayout.getChildCount() > 0)
                tabLayout.removeAllViews();
            for (int i = 0; i < loadDerivativeDetails.size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.layout_ps_item, null);
                LinearLayout lnPrice = row.findViewById(R.id.lnPrice);
                // Setting any listener, even an empty one, makes lnPrice clickable, so taps on the
                // price area are consumed there and do not reach the row's toggle listener.
                lnPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                TextView symbol = row.findViewById(R.id.txtSym);
                TextView change = row.findViewById(R.id.txtChange);
                TextView txtPrice = row.findViewById(R.id.txtPrice);
                TextView volumn = row.findViewById(R.id.txtVolume);
                symbol.setText(loadDerivativeDetails.get(i).getSym());
                try {
                    // Volume is the lot count truncated to a long, passed through
                    // CommonUtils.formatMoney, with any dots turned into commas. Its own try means
                    // a missing value leaves the volume blank while the rest of the row is still
                    // filled.
                    volumn.setText(CommonUtils.formatMoney(String.valueOf(loadDerivativeDetails.get(i).getLot().longValue())).replace(".", ","));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Change is last price minus getR(), with one decimal. For example, 893.6 −
                    // 893.7 gives −0.1000000000000227, which formats as "-0.1". The replace turns
                    // a comma decimal separator, which DecimalFormat uses in some default locales,
                    // back into a dot.
                    change.setText(String.valueOf(new DecimalFormat("#0.0").format(loadDerivativeDetails.get(i).getLastPrice() - loadDerivativeDetails.get(i).getR())).replace(",", "."));
                    txtPrice.setText(loadDerivativeDetails.get(i).getLastPrice() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside any inner try, so an exception here jumps to the outer catch and stops
                // building the remaining rows.
                CommonUtils.setQuoteColor(loadDerivativeDetails.get(i).getLastPrice(), txtPrice, change, loadDerivativeDetails.get(i), getActivity());
                // These four keys match the event names registered in onSocket, so socket payloads
                // can address these exact views.
                mapItemTableView.put("REALTIME_3220_" + loadDerivativeDetails.get(i).getSym() + "_SYM", symbol);
                mapItemTableView.put("REALTIME_3220_" + loadDerivativeDetails.get(i).getSym() + "_SYM_CHANGE", change);
                mapItemTableView.put("REALTIME_3220_" + loadDerivativeDetails.get(i).getSym() + "_SYM_LASTPRICE", txtPrice);
                mapItemTableView.put("REALTIME_3220_" + loadDerivativeDetails.get(i).getSym() + "_SYM_TOTALVOL", volumn);
                // The tag is the row's position in the list; the click listener reads it back to
                // find both the data object and the detail row.
                row.setTag(i);
                tabLayout.addView(row);

                // Added immediately after its contract row, so it sits beneath it. It is stored
                // under the symbol so that the click listener, onLoadOK and socketTenPrice can all
                // find it.
                TableRow rowDetail = (TableRow) getLayoutInflater().inflate(R.layout.item_derivative_detail, null);


                mapItemTableView.put("VIEW_ROW_DETAIL_" + loadDerivativeDetails.get(i).getSym(), rowDetail);

                tabLayout.addView(rowDetail);
                // Captured for the ten-level request, so onLoadOK receives the same position and
                // can look up this contract's detail row.
                final int finalI = i;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The expanded or collapsed state is kept in the showDetail flag of
                            // the data object at this position in dataDerivativeDetail, not on the
                            // view.
                            int posdetail = Integer.parseInt(String.valueOf(v.getTag()));
                            TableRow rowDetail = (TableRow) mapItemTableView.get("VIEW_ROW_DETAIL_" + dataDerivativeDetail.get(posdetail).getSym());
                            LinearLayout lnRow = rowDetail.findViewById(R.id.lnRow);
                            // Expanding highlights the row, shows and animates the detail area,
                            // sets the flag, and asks the presenter for ten levels with onLoadOK
                            // as the callback.
                            if (!dataDerivativeDetail.get(posdetail).isShowDetail()) {
                                row.setBackgroundColor(getContext().getResources().getColor(R.color.bar_derivative));
                                lnRow.setVisibility(View.VISIBLE);
                                CommonUtils.expand(lnRow);
                                dataDerivativeDetail.get(posdetail).setShowDetail(true);
                                mPresenter.onClickCallRequest10Price(loadDerivativeDetails.get(finalI).getSym(), DerivativeFragment.this::onLoadOK, finalI);
                            } else {
                                row.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                                lnRow.setVisibility(View.GONE);
                                CommonUtils.collapse(lnRow);
                                dataDerivativeDetail.get(posdetail).setShowDetail(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        // Runs after the table is built, because the listeners' handlers find their views through
        // the map entries added above. It runs on every call, including rebuilds.
        onSocket();
        socketTenPrice();
    }

    /**
     * Convert Pixel to Dp
     */
    private static int pxToDp(final int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void onRefresh() {
        mPresenter.reloadData();

        // dataDerivativeDetail is null until the first load arrives. A refresh before then skips
        // the ten-level requests.
        for (int i = 0; dataDerivativeDetail != null && i < dataDerivativeDetail.size(); i++) {
            if (dataDerivativeDetail.get(i).isShowDetail()) {
            }
            mPresenter.onClickCallRequest10Price(dataDerivativeDetail.get(i).getSym(), DerivativeFragment.this::onLoadOK, i);
        }


    }

    /**
     * Updates the existing rows with the latest data.
     *
     * @param dataDerivativeDetail
     */
    private void updateDataWhenRefresh(List<LoadDerivativeDetail> dataDerivativeDetail) {

        this.dataDerivativeDetail = new ArrayList<>();
        // From here on, click positions and onLoadOK positions index into this new list.
        this.dataDerivativeDetail = dataDerivativeDetail;

        for (int i = 0; i < dataDerivativeDetail.size(); i++) {
            try {
                TextView txtSymbol = (TextView) mapItemTableView.get("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM");
                TextView txtChange = (TextView) mapItemTableView.get("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_CHANGE");
                TextView txtLastPrice = (TextView) mapItemTableView.get("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_LASTPRICE");
                TextView txtAVol = (TextView) mapItemTableView.get("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_TOTALVOL");


                try {
                    txtSymbol.setText(dataDerivativeDetail.get(i).getSym());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    txtAVol.setText(CommonUtils.formatMoney(String.valueOf(dataDerivativeDetail.get(i).getLot().longValue())).replace(".", ","));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    DecimalFormat df = new DecimalFormat("#0.0");
                    // Same one-decimal change formula and comma-to-dot replacement as when the
                    // table is built, so a refreshed value looks the same as a freshly built one.
                    String s = String.valueOf(df.format((dataDerivativeDetail.get(i).getLastPrice() - dataDerivativeDetail.get(i).getR())));
                    txtChange.setText(s.replace(",", "."));
                    txtLastPrice.setText(dataDerivativeDetail.get(i).getLastPrice() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CommonUtils.setQuoteColor(dataDerivativeDetail.get(i).getLastPrice(), txtLastPrice, txtChange, dataDerivativeDetail.get(i), getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Runs after the loop whether or not every row was updated, so the spinner always stops.
        swipeRefreshLayout.setRefreshing(false);

    }


    /**
     * Fills the ten buy and sell price levels of the detail row at position finalI.
     */
    @Override
    public void onLoadOK(List<String> pricelstbuy, List<String> pricelstsell, List<String> pricelstbuytogia, List<String> pricelstsellaltogia, int finalI) {
        // Sums the buy volumes and the sell volumes separately, then posts one UI update per level
        // that sets the volume text, a bar width equal to that level's share of the side total, a
        // tap handler, and the colored price. The summing loop follows pricelstbuy.size() but also
        // reads both volume lists, so all four lists must be at least that long; otherwise the
        // empty catch drops the whole update. This try covers only parsing and scheduling, because
        // the posted runnables run later.
        try {
            Double tonga = Double.valueOf(0);
            Double tongb = Double.valueOf(0);

            for (int i = 0; i < pricelstbuy.size(); i++) {
                // Any "S" characters are removed before a volume is parsed, and the cleaned string
                // is written back so later parsing and display use it too.
                tonga += Double.valueOf(pricelstbuytogia.get(i).replace("S", ""));
                pricelstbuytogia.set(i, pricelstbuytogia.get(i).replace("S", ""));
                tongb += Double.valueOf(pricelstsellaltogia.get(i).replace("S", ""));
                pricelstsellaltogia.set(i, pricelstsellaltogia.get(i).replace("S", ""));
            }
            TableRow rowDetail = (TableRow) mapItemTableView.get("VIEW_ROW_DETAIL_" + dataDerivativeDetail.get(finalI).getSym());
            // At most ten levels are drawn, to match the ten fixed views of the detail row, and
            // no more than the lists hold.
            for (int j2 = 0; j2 < Math.min(10, Math.min(pricelstbuy.size(), pricelstbuytogia.size())); j2++) {
                // Stops scheduling updates once the fragment has no activity.
                if (getActivity() == null) return;
                final int h = j2;
                final Double finalTonga = tonga;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final item traikx = getTextView10Buy(h, rowDetail);
                        traikx.textView.setText("" + pricelstbuytogia.get(h));
                        // Bar width is the percent share of the side total, truncated. With
                        // volumes 100, 300 and 600 the total is 1000, so the second level gets 30.
                        // If every volume is 0, 0/0 gives NaN, which casts to 0.
                        traikx.progressBar.setProgress((int) (Float.parseFloat(pricelstbuytogia.get(h)) / finalTonga * 100));
                        // Decrypts the value stored under "SID" in the "vpbs_pref" preferences. A
                        // non-empty result opens TradeDetailActivity with net 1, an empty sym, the
                        // "from10price" marker and closeside "LONG". An empty result opens
                        // LoginSmartEasyActivity instead.
                        traikx.progressBar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    String token = "";

                                    SharedPreferences prefs = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
                                    token = SymmetricAlgorithmAES.decryptString(prefs.getString("SID", ""));
                                    if (token.length() > 0) {
                                        Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                                        intent.putExtra("net", 1);
                                        intent.putExtra("closeside", "LONG");
                                        intent.putExtra("sym", "");
                                        intent.putExtra("from10price", "from10price");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        getActivity().startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
                                        startActivity(intent);
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        });
                        final TextView giabuy = traikx.textView1;
                        // The price text is normalized by formatPrice, then colored by comparing
                        // it with the getR(), getC() and getF() values of the contract at finalI.
                        formatPrice(giabuy, Double.parseDouble(pricelstbuy.get(h)));
                        setColortemPrice(giabuy, Double.parseDouble(pricelstbuy.get(h)), dataDerivativeDetail.get(finalI).getR(), dataDerivativeDetail.get(finalI).getC(), dataDerivativeDetail.get(finalI).getF());
                    }
                });
            }

            // Mirrors the buy loop for the sell side, but uses tongb, the right-hand views and
            // closeside "SHORT".
            for (int h = 0; h < Math.min(10, Math.min(pricelstsell.size(), pricelstsellaltogia.size())); h++) {
                if (getActivity() == null) return;
                final int finalH = h;
                final Double finalTongb = tongb;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final item phaikx = getTextView10Sell(finalH, rowDetail);
                        phaikx.textView.setText("" + pricelstsellaltogia.get(finalH));
                        phaikx.progressBar.setProgress((int) (Float.parseFloat(pricelstsellaltogia.get(finalH)) / finalTongb * 100));
                        phaikx.progressBar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    String token = "";

                                    SharedPreferences prefs = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
                                    token = SymmetricAlgorithmAES.decryptString(prefs.getString("SID", ""));
                                    if (token.length() > 0) {
                                        Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                                        intent.putExtra("net", 1);
                                        intent.putExtra("closeside", "SHORT");
                                        intent.putExtra("sym", "");
                                        intent.putExtra("from10price", "from10price");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        getActivity().startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        final TextView giasell = phaikx.textView1;
                        formatPrice(giasell, Double.parseDouble(pricelstsell.get(finalH)));
                        setColortemPrice(giasell, Double.parseDouble(pricelstsell.get(finalH)), dataDerivativeDetail.get(finalI).getR(), dataDerivativeDetail.get(finalI).getC(), dataDerivativeDetail.get(finalI).getF());
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps buy levels 0 to 9 to the volume text, the left bar and the price text of that level in
     * the given detail row. Any other level returns null; callers stop below 10.
     */
    private item getTextView10Buy(int posbuy, TableRow row) {
        final item traikx;
        switch (posbuy) {
            case 0:
                traikx = new item((TextView) row.findViewById(R.id.traimot), (ProgressBar) row.findViewById(R.id.proLeftmot), (TextView) row.findViewById(R.id.textBarmot));
                break;
            case 1:
                traikx = new item((TextView) row.findViewById(R.id.traihai), (ProgressBar) row.findViewById(R.id.proLefthai), (TextView) row.findViewById(R.id.textBarhai));
                break;
            case 2:
                traikx = new item((TextView) row.findViewById(R.id.traiba), (ProgressBar) row.findViewById(R.id.proLeftba), (TextView) row.findViewById(R.id.textBarba));
                break;
            case 3:
                traikx = new item((TextView) row.findViewById(R.id.traibon), (ProgressBar) row.findViewById(R.id.proLeftbon), (TextView) row.findViewById(R.id.textBarbon));
                break;
            case 4:
                traikx = new item((TextView) row.findViewById(R.id.trainam), (ProgressBar) row.findViewById(R.id.proLeftnam), (TextView) row.findViewById(R.id.textBarnam));
                break;
            case 5:
                traikx = new item((TextView) row.findViewById(R.id.traisau), (ProgressBar) row.findViewById(R.id.proLeftsau), (TextView) row.findViewById(R.id.textBarsau));
                break;
            case 6:
                traikx = new item((TextView) row.findViewById(R.id.traibay), (ProgressBar) row.findViewById(R.id.proLeftbay), (TextView) row.findViewById(R.id.textBarbay));
                break;
            case 7:
                traikx = new item((TextView) row.findViewById(R.id.traitam), (ProgressBar) row.findViewById(R.id.proLefttam), (TextView) row.findViewById(R.id.textBartam));
                break;
            case 8:
                traikx = new item((TextView) row.findViewById(R.id.traichin), (ProgressBar) row.findViewById(R.id.proLeftchin), (TextView) row.findViewById(R.id.textBarchin));
                break;
            case 9:
                traikx = new item((TextView) row.findViewById(R.id.traimuoi), (ProgressBar) row.findViewById(R.id.proLeftmuoi), (TextView) row.findViewById(R.id.textBarmuoi));
                break;
            default:
                traikx = null;
        }
        return traikx;
    }

    /**
     * Holds the three views of one price level: textView shows the volume, progressBar the volume
     * share, and textView1 the price.
     */
    class item {
        public item(TextView t, ProgressBar p, TextView tx) {
            textView = t;
            progressBar = p;
            textView1 = tx;
        }

        public TextView textView;
        public ProgressBar progressBar;
        public TextView textView1;
    }

    /**
     * The sell-side counterpart of getTextView10Buy, using the right bars and the second set of
     * price text views. It also returns null outside 0 to 9.
     */
    private item getTextView10Sell(int possell, TableRow row) {
        final item phaikx;
        switch (possell) {
            case 0:
                phaikx = new item((TextView) row.findViewById(R.id.phaimot), (ProgressBar) row.findViewById(R.id.proRightmot), (TextView) row.findViewById(R.id.textBarmuoimot));
                break;
            case 1:
                phaikx = new item((TextView) row.findViewById(R.id.phaihai), (ProgressBar) row.findViewById(R.id.proRighthai), (TextView) row.findViewById(R.id.textBarmuoihai));
                break;
            case 2:
                phaikx = new item((TextView) row.findViewById(R.id.phaiba), (ProgressBar) row.findViewById(R.id.proRightba), (TextView) row.findViewById(R.id.textBarmuoiba));
                break;
            case 3:
                phaikx = new item((TextView) row.findViewById(R.id.phaibon), (ProgressBar) row.findViewById(R.id.proRightbon), (TextView) row.findViewById(R.id.textBarmuoibon));
                break;
            case 4:
                phaikx = new item((TextView) row.findViewById(R.id.phainam), (ProgressBar) row.findViewById(R.id.proRightnam), (TextView) row.findViewById(R.id.textBarmuoinam));
                break;
            case 5:
                phaikx = new item((TextView) row.findViewById(R.id.phaisau), (ProgressBar) row.findViewById(R.id.proRightsau), (TextView) row.findViewById(R.id.textBarmuoisau));
                break;
            case 6:
                phaikx = new item((TextView) row.findViewById(R.id.phaibay), (ProgressBar) row.findViewById(R.id.proRightbay), (TextView) row.findViewById(R.id.textBarmuoibay));
                break;
            case 7:
                phaikx = new item((TextView) row.findViewById(R.id.phaitam), (ProgressBar) row.findViewById(R.id.proRighttam), (TextView) row.findViewById(R.id.textBarmuoitam));
                break;
            case 8:
                phaikx = new item((TextView) row.findViewById(R.id.phaichin), (ProgressBar) row.findViewById(R.id.proRightchin), (TextView) row.findViewById(R.id.textBarmuoichin));
                break;
            case 9:
                phaikx = new item((TextView) row.findViewById(R.id.phaimuoi), (ProgressBar) row.findViewById(R.id.proRightmuoi), (TextView) row.findViewById(R.id.textBarhaimuoi));
                break;
            default:
                phaikx = null;
        }

        return phaikx;
    }

    /**
     * For each contract, registers three listeners on the shared socket (volume, last price,
     * change), each keyed by the same string as the view it updates. Socket callbacks arrive off
     * the UI thread, so each one posts its work with runOnUiThread.
     */
    private void onSocket() {
        for (int i = 0; i < dataDerivativeDetail.size(); i++) {
            // Each registered event name is also appended to
            // IndexDetailHome2Activity.callbackSocketIo, on every call of onSocket.
            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_TOTALVOL");
            // This event name ends in "_SYM_TOTALVOL", the same key the volume view is stored
            // under. The handler does not use the event name; it finds its view through
            // argv[4] in the payload.
            MainBottomNav.mSocket.on("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_TOTALVOL", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // "|" must be escaped because split takes a regex, where a bare "|"
                            // would split between every character. For the sample in the comment
                            // below, argv[0] is "893.6" (the text), argv[1] is "#FFFF00" (the
                            // color) and argv[4] is the map key.
                            String[] argv = args[0].toString().split("\\|");
                            handleSocketTotalVolDerivative(argv);
                        }
                    });
                }
            });
            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_LASTPRICE");
            MainBottomNav.mSocket.on("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_LASTPRICE", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
//                    : REALTIME_3220_VN30F1904_SYM_LASTPRICE, args: [893.6|#FFFF00|7:2:800:50P35|I|REALTIME_3220_VN30F1904_SYM_LASTPRICE]
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String[] argv = args[0].toString().split("\\|");
                            handleSocketPriceDerivative(argv);
                        }
                    });
                }
            });

            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_CHANGE");
            MainBottomNav.mSocket.on("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_CHANGE", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
//                    REALTIME_3220_VN30F1904_SYM_CHANGE, args: [-0.1|#FFFF00|4:1|P|REALTIME_3220_VN30F1904_SYM_CHANGE]
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String[] argv = args[0].toString().split("\\|");
                                // Change updates set the text and color directly, with no
                                // highlight. An unknown key or a bad color string throws, and the
                                // catch skips the update.
                                TextView change = (TextView) mapItemTableView.get(argv[4]);
                                change.setText(argv[0]);
                                change.setTextColor(Color.parseColor(argv[1]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * Flashes the last-price view: it sets the new text with a highlight background, waits one
     * second, then applies the payload color and clears the background. The wait runs on a new
     * thread so the UI thread is never blocked, and both view changes are posted back to the UI
     * thread.
     */
    public void handleSocketPriceDerivative(String[] argv) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView change = null;
                        try {
                            change = (TextView) mapItemTableView.get(argv[4]);
                            change.setText(argv[0]);
                            change.setBackgroundColor(getResources().getColor(R.color.cell_track_word));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                try {
                    // sleep is static, so this pauses the new thread, which keeps the highlight
                    // visible for about one second.
                    Thread.currentThread().sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked again because the fragment may have lost its activity during the wait.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TextView change = (TextView) mapItemTableView.get(argv[4]);
                            change.setTextColor(Color.parseColor(argv[1]));
                            // Fully transparent, which removes the highlight.
                            change.setBackgroundColor(0x00000000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * The same one-second flash as the last-price handler, but only the background changes, so the
     * volume text keeps its existing color.
     */
    public void handleSocketTotalVolDerivative(String[] argv) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView change = null;
                        try {
                            change = (TextView) mapItemTableView.get(argv[4]);
                            change.setText(argv[0]);
                            change.setBackgroundColor(getResources().getColor(R.color.cell_track_word));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                try {
                    Thread.currentThread().sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TextView change = (TextView) mapItemTableView.get(argv[4]);
                            change.setBackgroundColor(0x00000000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * For each contract, registers buy ("_B_NDATA") and sell ("_S_NDATA") listeners that redraw
     * the ten levels of its detail row, whether or not the row is expanded. A payload holds levels
     * separated by "OH", with fields separated by ":". Field 0 is used as the price and field 1 as
     * the volume.
     */
    public void socketTenPrice() {
        for (int i = 0; i < dataDerivativeDetail.size(); i++) {
            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3211_" + dataDerivativeDetail.get(i).getSym() + "_B_NDATA");
            final int finalI = i;
            MainBottomNav.mSocket.on("REALTIME_3211_" + dataDerivativeDetail.get(i).getSym() + "_B_NDATA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
// [11126:11124:3527:1.9OH11129:11126:17205:3.9]
                    try {
                        // Using the sample above, this gives prices 11126 and 11129 and volumes
                        // 11124 and 11126. The total is 22250, so the first bar gets (int)(11124 /
                        // 22250 * 100) = 49.
                        String[] msidbuy = args[0].toString().split("OH");
                        final List<String> pricelstbuy = new ArrayList<>();
                        final List<String> pricelstbuytogia = new ArrayList<>();
                        for (int i = 0; i < msidbuy.length; i++) {
                            pricelstbuy.add(msidbuy[i].split(":")[0]);
                            pricelstbuytogia.add(msidbuy[i].split(":")[1]);
                        }

                        Double tonga = Double.valueOf(0);
                        for (int i = 0; i < msidbuy.length; i++) {
                            tonga += Double.valueOf(pricelstbuytogia.get(i).replace("S", ""));
                            pricelstbuytogia.set(i, pricelstbuytogia.get(i).replace("S", ""));
                        }
                        // The detail row is found through the symbol at the captured position in
                        // the current dataDerivativeDetail list.
                        TableRow rowDetail = (TableRow) mapItemTableView.get("VIEW_ROW_DETAIL_" + dataDerivativeDetail.get(finalI).getSym());
                        // Always posts ten levels. Levels beyond the payload throw inside their
                        // own runnable's try and keep their previous values, so a short payload
                        // updates only the levels it contains.
                        for (int h = 0; h < 10; h++) {
                            if (getActivity() == null) return;
                            final int finalH = h;
                            final Double finalTonga = tonga;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        final item traikx = getTextView10Buy(finalH, rowDetail);
                                        traikx.textView.setText("" + pricelstbuytogia.get(finalH));
                                        traikx.progressBar.setProgress((int) (Float.parseFloat(pricelstbuytogia.get(finalH)) / finalTonga * 100));
                                        final TextView giabuy = traikx.textView1;
                                        formatPrice(giabuy, Double.parseDouble(pricelstbuy.get(finalH)));
                                        setColortemPrice(giabuy, Double.parseDouble(pricelstbuy.get(finalH)), dataDerivativeDetail.get(finalI).getR(), dataDerivativeDetail.get(finalI).getC(), dataDerivativeDetail.get(finalI).getF());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3211_" + dataDerivativeDetail.get(i).getSym() + "_S_NDATA");
            MainBottomNav.mSocket.on("REALTIME_3211_" + dataDerivativeDetail.get(i).getSym() + "_S_NDATA", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String[] msidsell = args[0].toString().split("OH");
                        final List<String> pricelstsell = new ArrayList<>();
                        final List<String> pricelstsellaltogia = new ArrayList<>();
                        for (int i = 0; i < msidsell.length; i++) {
                            pricelstsell.add(msidsell[i].split(":")[0]);
                            pricelstsellaltogia.add(msidsell[i].split(":")[1]);
                        }
                        Double tongb = Double.valueOf(0);
                        for (int i = 0; i < msidsell.length; i++) {
                            tongb += Double.valueOf(pricelstsellaltogia.get(i).replace("S", ""));
                            pricelstsellaltogia.set(i, pricelstsellaltogia.get(i).replace("S", ""));
                        }
                        TableRow rowDetail = (TableRow) mapItemTableView.get("VIEW_ROW_DETAIL_" + dataDerivativeDetail.get(finalI).getSym());
                        // Same ten-level redraw as the buy listener, for the sell side.
                        for (int h = 0; h < 10; h++) {
                            if (getActivity() == null) return;
                            final int finalH = h;
                            final Double finalTongb = tongb;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        final item phaikx = getTextView10Sell(finalH, rowDetail);
                                        phaikx.textView.setText("" + pricelstsellaltogia.get(finalH));
                                        phaikx.progressBar.setProgress((int) (Float.parseFloat(pricelstsellaltogia.get(finalH)) / finalTongb * 100));
                                        final TextView giasell = phaikx.textView1;
                                        formatPrice(giasell, Double.parseDouble(pricelstsell.get(finalH)));

                                        setColortemPrice(giasell, Double.parseDouble(pricelstsell.get(finalH)), dataDerivativeDetail.get(finalI).getR(), dataDerivativeDetail.get(finalI).getC(), dataDerivativeDetail.get(finalI).getF());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Chooses a color by exact double comparison, in this order: 0 replaces the text with "ATO"
     * before 12:00 device time or "ATC" from 12:00, in white; equal to n is yellow; equal to c is
     * tim; equal to f is sw_color; above or below n each get their own color. Because equality
     * with c and f is tested first, a price equal to c shows tim even when it is above n. Only NaN
     * reaches the final white branch. Each change is posted to the UI thread.
     */
    public void setColortemPrice(final TextView temPrice, double val, double n, double c, double f) {
        if (getActivity() == null) return;
        if (val == 0.0) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Calendar now = Calendar.getInstance();
                    int hour = now.get(Calendar.HOUR_OF_DAY);
                    if (hour < 12) temPrice.setText("ATO");
                    else temPrice.setText("ATC");
                    temPrice.setTextColor(getResources().getColor(R.color.white));
                }
            });
        } else if (val == n) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.yellow));
                }
            });
        } else if (val == c) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.tim));

                }
            });

        } else if (val == f) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.sw_color));
                }
            });
        } else if (val > n) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.vpbs));
                }
            });
        } else if (val < n) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.vpbs_red));
                }
            });
        } else {
            if (getActivity() == null) return;
            // white
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    temPrice.setTextColor(getResources().getColor(R.color.white));
                }
            });

        }
    }

    /**
     * Double.toString always gives fractional digits. A dot in the second-to-last or third-to-last
     * position is kept as is: 1105.0 stays "1105.0" and 893.25 stays "893.25". Any other string
     * gets ".0" appended. The text is set on the UI thread because callers include socket threads.
     */
    public void formatPrice(TextView temPrice, Double strMuaval) {
        String muaval = strMuaval.toString();
        char[] arrmua = muaval.toCharArray();

        final String strmuaval;
        if (arrmua[arrmua.length - 2] == '.') {
            strmuaval = muaval + "";
        } else if (arrmua[arrmua.length - 3] == '.') {
            strmuaval = muaval + "";
        } else {
            strmuaval = muaval + ".0";
        }
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                temPrice.setText("" + strmuaval);
            }
        });

    }

    /**
     * Empty; view setup happens in onCreateView instead.
     */
    @Override
    protected void setUp(View view) {

    }

    /**
     * Empty override; nothing is shown here.
     */
    @Override
    public void showBox() {

    }


    /**
     * When the socket has an id, sends a "regs" join message built by
     * CommonUtils.jsonDataEmitSocket from the presenter's symbol list joined with commas. Without
     * an id, nothing is sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (MainBottomNav.mSocket.id() != null) {

                MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", TextUtils.join(",", mPresenter.getListSymbolPS())));
                Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the matching "regs" leave message for the same symbol list, without checking for a
     * socket id; any failure is caught and logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("leave", TextUtils.join(",", mPresenter.getListSymbolPS())));
            Log.e("SOCKET_IO_ID_LEAVE", MainBottomNav.mSocket.id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
