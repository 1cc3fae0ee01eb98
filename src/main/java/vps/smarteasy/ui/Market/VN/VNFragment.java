/*
 * Shows a table of stock rows (symbol, change, price, volume) and keeps its cells current from two
 * sources: presenter loads and socket pushes. onCreateView attaches the presenter and asks for the
 * list. The presenter answers through onDataIndexVNSuccess, which builds the rows and then
 * subscribes to three per-symbol socket events. A swipe asks for a refresh that comes back through
 * onRefreshVN30data and rewrites the existing cells. Cells are found through mapItemTableView by
 * symbol plus a suffix, not by row position. Joining and leaving on the shared
 * MainBottomNav.mSocket follow onResume and onPause for the symbols gathered in listSymVN30.
 */
package vps.smarteasy.ui.Market.VN;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.indexdetailhome2.IndexDetailHome2Activity;
import vps.smarteasy.utils.CommonUtils;

public class VNFragment extends BaseFragment implements IndexVNMVPView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by VNFragment_MembersInjector when the activity provides a component; onCreateView
     * attaches it to this view before loading, so its results come back here.
     */
    @Inject
    IndexVNMVPPresenter<IndexVNMVPView> mPresenter;
    @BindView(R.id.tab_layout)
    TableLayout tabLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Cell index shared by table building, refresh and the socket handlers. Keys are the symbol
     * plus "_SYM", "_CHANGE", "_PRICE" or "_VOL", e.g. "ABC_PRICE". A repeated symbol replaces the
     * earlier entry, so only its last row receives updates.
     */
    public Map<String, TextView> mapItemTableView = new HashMap<String, TextView>();

    /**
     * Latest list stored by setupTableviewData or updateDataWhenRefresh; onSocket reads it to pick
     * the symbols to subscribe.
     */
    List<DetailStockCodeRespone> data = new ArrayList<>();
    /**
     * Symbols of the current table, rebuilt by onSocket; while it is empty, onResume and onPause
     * emit nothing.
     */
    List<String> listSymVN30 = new ArrayList<>();

    public VNFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static VNFragment newInstance() {
        VNFragment fragment = new VNFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_vn30_fragment, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when the hosting activity
        // provides a component.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(VNFragment.this);
        }
        // Starts the first load; the presenter answers through onDataIndexVNSuccess.
        mPresenter.loadDataVN30();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        // Registers the scroll listener that decides whether a pull-down refreshes; it uses the
        // bound scrollView, so it runs after binding.
        fixScrollAndRefresh();
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onDataIndexVNSuccess(List<DetailStockCodeRespone> responeData) {
        // Order matters: setupTableviewData stores the list in this.data and fills
        // mapItemTableView before onSocket reads this.data to subscribe, so socket updates find
        // their cells.
        setupTableviewData(responeData);
        onSocket();
    }

    @Override
    public void itemWatchListOnDataIndexVNSuccess(List<DetailStockCodeRespone> responeData) {

    }

    @Override
    public void onRefreshVN30data(List<DetailStockCodeRespone> responeData) {
        // A refresh only rewrites cells already in the table; rows are not rebuilt.
        updateDataWhenRefresh(responeData);
    }

    @Override
    public void showBox() {

    }

    /**
     * Rebuilds the whole table from the list: one inflated row per item, each cell registered in
     * mapItemTableView, and each row opening the stock detail screen on tap. One try spans the
     * loop, so an exception on any item stops the rows after it from being added.
     */
    private void setupTableviewData(List<DetailStockCodeRespone> data) {
        try {
            this.data = data;
            // Clears earlier rows so a second load does not append a duplicate table.
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }
            for (int i = 0; i < data.size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.layout_vn30_item, null);
                TextView txtSym = (TextView) row.findViewById(R.id.txtSym);
                TextView txtChange = (TextView) row.findViewById(R.id.txtChange);
                TextView txtPrice = (TextView) row.findViewById(R.id.txtPrice);
                TextView txtVolume = (TextView) row.findViewById(R.id.txtVolume);

                txtSym.setText(data.get(i).getSym());
                txtVolume.setText(CommonUtils.formatVol10(String.valueOf(data.get(i).getLot())));
                txtChange.setText(data.get(i).getOt());
                txtPrice.setText(String.valueOf(data.get(i).getLastPrice()));
                // The shared color helper styles price and change from the last price and the
                // item; a change text of "-" is then forced to white, overriding that color.
                CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(), txtPrice, txtChange, data.get(i), getActivity());
                if (data.get(i).getOt().equals("-")) {
                    txtChange.setTextColor(Color.WHITE);
                }
                // Same key scheme that updateDataWhenRefresh and the socket handlers read back.
                mapItemTableView.put(data.get(i).getSym() + "_SYM", txtSym);
                mapItemTableView.put(data.get(i).getSym() + "_CHANGE", txtChange);
                mapItemTableView.put(data.get(i).getSym() + "_PRICE", txtPrice);
                mapItemTableView.put(data.get(i).getSym() + "_VOL", txtVolume);

                // The tag holds the row's index into the list, read back on click.
                row.setTag(i);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Tag 3 becomes "3" and then 3. Inside this listener, data is the
                            // method parameter, which shadows the field. The tap therefore opens
                            // the item from the list the table was built from, even after a
                            // refresh has replaced this.data.
                            int posData = Integer.parseInt(String.valueOf(v.getTag()));
                            Intent intent = new Intent(getContext(), DetailStockCode.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if a DetailStockCode activity is
                            // already in the task, the activities above it are finished so the
                            // detail screen ends up on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The item travels as the "obj" extra. If the response type is not
                            // serializable, the cast throws, and the catch below handles it.
                            intent.putExtra("obj", (Serializable) data.get(posData));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                tabLayout.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a refreshed list into the existing cells, matched by symbol, then stops the refresh
     * spinner. A symbol missing from mapItemTableView yields null views. Each field has its own
     * try, so one failed field does not stop the others or the rest of the list.
     */
    private void updateDataWhenRefresh(List<DetailStockCodeRespone> data) {
        try {
            this.data = data;
            int i = 0;
            while (i < data.size()) {
                TextView sym = mapItemTableView.get(data.get(i).getSym() + "_SYM");
                TextView mua = mapItemTableView.get(data.get(i).getSym() + "_CHANGE");
                TextView khop = mapItemTableView.get(data.get(i).getSym() + "_PRICE");
                TextView kl = mapItemTableView.get(data.get(i).getSym() + "_VOL");
                try {
                    sym.setText(data.get(i).getSym());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    kl.setText(CommonUtils.formatVol10("" + data.get(i).getLot()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mua.setText(data.get(i).getOt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    khop.setText(String.valueOf(data.get(i).getLastPrice()));
                    CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(), khop, mua, data.get(i), getActivity());
                    if (data.get(i).getOt().equals("-")) {
                        mua.setTextColor(Color.WHITE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try so the spinner stops even when updating failed.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The presenter answers through onRefreshVN30data.
        mPresenter.refDataVN30();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rejoins the symbols each time the fragment resumes, but only while the socket has an id
        // and symbols are known; the first join after data arrives is done by onSocket.
        if (MainBottomNav.mSocket.id() != null && listSymVN30.size() > 0) {
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", TextUtils.join(",", listSymVN30)));
            Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirror of onResume: leaves with the same comma-joined symbol list, e.g. "AAA,BBB", so
        // the leave matches the earlier join.
        if (MainBottomNav.mSocket.id() != null && listSymVN30.size() > 0) {
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("leave", TextUtils.join(",", listSymVN30)));
            Log.e("SOCKET_IO_ID_LEAVE", MainBottomNav.mSocket.id());
        }
    }

    /**
     * Lets the pull-to-refresh gesture start only near the top of the list. On each scroll change,
     * swipe is enabled when scrollY is under 50 px and disabled otherwise; e.g. 30 enables and 120
     * disables. Dragging down inside a scrolled list then scrolls instead of refreshing.
     */
    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener r =new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() < 50) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(true);
                    }
                } else {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setEnabled(false);
                    }
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(r);
    }

    private void onSocket() {
        // Starts a fresh symbol list from this.data, so it must run after setupTableviewData has
        // stored the list.
        listSymVN30 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listSymVN30.add(data.get(i).getSym());
            // Each event name is also recorded in the static
            // IndexDetailHome2Activity.callbackSocketIo list.
            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + data.get(i).getSym() + "_STOCKLASTPRICE");
            // Three events per symbol: REALTIME_3220_<sym>_STOCKLASTPRICE for price, _STOCKCHANGE
            // for change and _STOCKTOTALVOL for volume. Each listener passes the split payload to
            // a handler that updates the view through runOnUiThread.
            MainBottomNav.mSocket.on("REALTIME_3220_" + data.get(i).getSym() + "_STOCKLASTPRICE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String str = args[0].toString();
                        // The payload is pipe-delimited, escaped because split takes a regex.
                        // "ABC|25.3|#00FF00" gives symbol, value and color at indexes 0, 1 and 2.
                        // A missing part surfaces as an index error caught inside the handler.
                        String arrValue[] = str.split("\\|");
                        handleSocketPriceVn30(arrValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + data.get(i).getSym() + "_STOCKCHANGE");
            MainBottomNav.mSocket.on("REALTIME_3220_" + data.get(i).getSym() + "_STOCKCHANGE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String str = args[0].toString();
                        String arrValue[] = str.split("\\|");
                        handleSocketChangeVn30(arrValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_3220_" + data.get(i).getSym() + "_STOCKTOTALVOL");
            MainBottomNav.mSocket.on("REALTIME_3220_" + data.get(i).getSym() + "_STOCKTOTALVOL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String str = args[0].toString();
                        String arrValue[] = str.split("\\|");
                        handleSocketChangeTotalVolVn30(arrValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Joins right away, because onResume may have run while listSymVN30 was still empty and so
        // sent nothing.
        if (MainBottomNav.mSocket.id() != null && listSymVN30.size() > 0) {
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", TextUtils.join(",", listSymVN30)));
            Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());
        }
    }

    /**
     * Flashes a price cell. It sets the new price with a highlight background and waits 1.5 s on a
     * background thread, which keeps the UI thread free. It then applies the pushed text color and
     * clears the background (0 is transparent).
     */
    public void handleSocketPriceVn30(final String[] arrValue) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // getActivity() is checked before each post because the fragment can be detached
                // at any time, including during the sleep.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TextView mNote = mapItemTableView.get(arrValue[0] + "_PRICE");
                            mNote.setText(arrValue[1]);
                            mNote.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                Thread.currentThread();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TextView mNote = mapItemTableView.get(arrValue[0] + "_PRICE");
                            // Color.parseColor throws for an unrecognised color string; that error
                            // and a missing cell are both caught here.
                            mNote.setTextColor(Color.parseColor(arrValue[2]));
                            mNote.setBackgroundColor(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Change cells update at once with no highlight, so no background thread is needed.
     */
    public void handleSocketChangeVn30(final String[] arrValue) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    TextView mNote = mapItemTableView.get(arrValue[0] + "_CHANGE");
                    mNote.setTextColor(Color.parseColor(arrValue[2]));
                    mNote.setText(arrValue[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flash as the price handler, but for the volume cell. The value is formatted with
     * CommonUtils.formatVol10, and the second step only clears the background, keeping the text
     * color.
     */
    public void handleSocketChangeTotalVolVn30(final String[] arrValue) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TextView mNote = mapItemTableView.get(arrValue[0] + "_VOL");
                            mNote.setText(CommonUtils.formatVol10(arrValue[1]));
                            mNote.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                Thread.currentThread();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView mNote = mapItemTableView.get(arrValue[0] + "_VOL");
                                mNote.setBackgroundColor(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
        thread.start();
    }
}
