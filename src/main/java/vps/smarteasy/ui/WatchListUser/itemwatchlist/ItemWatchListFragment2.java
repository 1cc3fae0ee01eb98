/*
 * Shows a watch list of stocks as a table and keeps its price, change and volume cells current
 * from pull-to-refresh and live socket events. onCreateView injects and attaches the presenter,
 * then asks it to load the symbols in stockCode. The list that comes back through
 * itemWatchListOnDataIndexVNSuccess builds one row per item. It then subscribes to that list's
 * socket events. Every row's text views go into mapItemTableView, keyed by symbol and suffix, so
 * refreshes and socket handlers change cells in place rather than rebuilding rows. Socket
 * listeners are tracked so that a reload or onDestroyView removes them from the shared socket.
 */
package vps.smarteasy.ui.WatchListUser.itemwatchlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

/**
 * The lint check on fragment constructors is suppressed for the one-argument constructor; the
 * no-argument one remains for the system to use when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class ItemWatchListFragment2 extends BaseFragment implements IndexVNMVPView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tab_layout)
    TableLayout tabLayout;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds the list last shown, replaced on every load and refresh; onSocket walks it to choose
     * which symbols to subscribe to.
     */
    List<DetailStockCodeRespone> data = new ArrayList<>();

    /**
     * Maps each socket event name to the listener registered for it, so exactly those listeners
     * can be unregistered later.
     */
    private final Map<String, Emitter.Listener> socketListeners = new HashMap<>();
    /**
     * Keys are the symbol plus "_SYM", "_CHANGE", "_PRICE" or "_VOL", e.g. "ABC_PRICE"; a later
     * put for the same key replaces the older view.
     */
    public Map<String, TextView> mapItemTableView = new HashMap<>();

    /**
     * Assigned by the members injector when component.inject runs in onCreateView.
     */
    @Inject
    IndexVNMVPPresenter<IndexVNMVPView> mPresenter;


    /**
     * Set through the constructor, which also keeps it in the arguments; read back from them when
     * the view is created, so a fragment the system rebuilds loads the same symbols.
     */
    String stockCode;

    //constructor
    public ItemWatchListFragment2(){
    }

    /**
     * Stores the symbols both in the field and in the arguments bundle under "stockCode", the key
     * onCreateView reads.
     */
    public ItemWatchListFragment2(String stockCode){
       this.stockCode = stockCode;
       Bundle args = new Bundle();
       args.putString("stockCode", stockCode);
       setArguments(args);
    }

    @Override
    protected void setUp(View view) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_watchlist, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching this view to the presenter happen only when an
        // activity component exists.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        stockCode = getArguments().getString("stockCode");
        mPresenter.loadListStockCode(stockCode);

        // Swipe refresh is wired here, and fixScrollAndRefresh keeps it from fighting the scroll
        // view.
        swipeRefreshLayout.setOnRefreshListener(this);
        fixScrollAndRefresh();
        return view;
    }

    @Override
    public void onDataIndexVNSuccess(List<DetailStockCodeRespone> data) {

    }

    @Override
    public void showBox() {

    }

    @Override
    public void onRefreshVN30data(List<DetailStockCodeRespone> data) {
        // Refresh only rewrites views that already exist for each symbol; it adds no rows.
        updateDataWhenRefresh(data);
    }

    @Override
    public void itemWatchListOnDataIndexVNSuccess(List<DetailStockCodeRespone> data) {
        // Rows must exist first, because onSocket reads the data field that setupTableviewData
        // sets and the handlers look up the views it maps.
        setupTableviewData(data);
        onSocket();
    }


    /**
     * Rebuilds the whole table from response, one inflated row per item, and records each row's
     * four text views in mapItemTableView.
     */
    private void setupTableviewData(List<DetailStockCodeRespone> response) {
        try {
            data = response;
            // Clearing old rows keeps a repeated load from stacking a second copy of the table.
            if (tabLayout.getChildCount() > 0)
                tabLayout.removeAllViews();
            for (int i = 0; i < response.size(); i++) {

                TableRow tableRow;
                tableRow = (TableRow) getLayoutInflater().inflate(R.layout.layout_vn30_item, null);
                TextView txtSym = tableRow.findViewById(R.id.txtSym);
                TextView txtChange = tableRow.findViewById(R.id.txtChange);
                TextView txtPrice = tableRow.findViewById(R.id.txtPrice);
                TextView txtVolume = tableRow.findViewById(R.id.txtVolume);

                txtSym.setText(response.get(i).getSym());
                txtVolume.setText(CommonUtils.formatVol10(String.valueOf(response.get(i).getLot())));

                txtChange.setText(response.get(i).getOt());
                txtPrice.setText(String.valueOf(response.get(i).getLastPrice()));

                // The quote colouring helper styles price and change together; a change of "-" is
                // then forced to white text.
                CommonUtils.setQuoteColorDetailNotChange(response.get(i).getLastPrice(), txtPrice, txtChange, response.get(i),getActivity());
                if (response.get(i).getOt().equals("-")) {
                    txtChange.setTextColor(Color.WHITE);
                }

                mapItemTableView.put(response.get(i).getSym() + "_SYM", txtSym);
                mapItemTableView.put(response.get(i).getSym() + "_CHANGE", txtChange);
                mapItemTableView.put(response.get(i).getSym() + "_PRICE", txtPrice);
                mapItemTableView.put(response.get(i).getSym() + "_VOL", txtVolume);


                // The row index is stored as the tag, and the click handler reads it back to pick
                // the item from the response list it captured.
                tableRow.setTag(i);

                tableRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int position = Integer.parseInt(String.valueOf(v.getTag()));
                            Intent i = new Intent(getContext(), DetailStockCode.class);
                            // Opens the detail screen for the clicked item, passing the item as
                            // the "obj" extra.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("obj", response.get(position));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                tabLayout.addView(tableRow);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds each item's views by symbol; a symbol with no row yields null views. The separate try
     * blocks let one failed field leave the others of that item updated.
     */
    private void updateDataWhenRefresh(List<DetailStockCodeRespone> data) {
        try{
            this.data = data;
            for (int i = 0; i < data.size(); i++){
                TextView txtSym = mapItemTableView.get(data.get(i).getSym() + "_SYM");
                TextView txtChange = mapItemTableView.get(data.get(i).getSym() + "_CHANGE");
                TextView txtPrice = mapItemTableView.get(data.get(i).getSym() + "_PRICE");
                TextView txtVolume = mapItemTableView.get(data.get(i).getSym() + "_VOL");

                try {
                    txtSym.setText(data.get(i).getSym());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtVolume.setText(CommonUtils.formatVol10(String.valueOf(data.get(i).getLot())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtChange.setText(data.get(i).getOt());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtPrice.setText(String.valueOf(data.get(i).getLastPrice()));
                    CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(), txtPrice, txtChange, data.get(i), getActivity());
                    if (data.get(i).getOt().equals("-")) {
                        txtChange.setTextColor(Color.WHITE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Runs after the try block, so the spinner stops even when an update throws.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The refreshed list is handled by onRefreshVN30data, which also ends the spinner.
        mPresenter.refTop("1,10,10");
    }

    /**
     * Enables pull-to-refresh only while the scroll view is within 50 pixels of the top. At
     * scrollY 120 it is off, so a downward drag scrolls the content instead of refreshing.
     */
    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener changedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() < 50) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(changedListener);
    }

    /**
     * Registers three listeners per symbol, one for each event suffix; each payload is split on
     * "|" into fields. The listeners of the previous load are removed first.
     */
    private void onSocket() {
        // Dropping the previous load's listeners first keeps a reload from doubling every handler.
        offSocket();
        for (int k = 0; k < data.size(); k++) {
            // For symbol ABC this event is "REALTIME_3220_ABC_STOCKLASTPRICE"; the other two
            // differ only in the suffix.
            listenSocket("REALTIME_3220_" + data.get(k).getSym() + "_STOCKLASTPRICE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        // split takes a regex, so the pipe is escaped; the handlers read field 0
                        // as the symbol, field 1 as the value and field 2 as a colour.
                        handleSocketPriceVn30(args[0].toString().split("\\|"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            listenSocket("REALTIME_3220_" + data.get(k).getSym() + "_STOCKCHANGE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        handleSocketChangeVn30(args[0].toString().split("\\|"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            listenSocket("REALTIME_3220_" + data.get(k).getSym() + "_STOCKTOTALVOL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        handleSocketChangeTotalVolVn30(args[0].toString().split("\\|"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    private void listenSocket(String event, Emitter.Listener listener) {
        // put returns the listener already registered for this event, and that one is taken off
        // the socket, so each event keeps only one listener from this fragment.
        Emitter.Listener previous = socketListeners.put(event, listener);
        if (previous != null) {
            MainBottomNav.mSocket.off(event, previous);
        }
        MainBottomNav.mSocket.on(event, listener);
    }

    private void offSocket() {
        // Removes every tracked listener from the socket, then forgets them, so the next onSocket
        // starts empty.
        for (Map.Entry<String, Emitter.Listener> entry : socketListeners.entrySet()) {
            MainBottomNav.mSocket.off(entry.getKey(), entry.getValue());
        }
        socketListeners.clear();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the views go away, so later events no longer arrive at this
        // fragment.
        offSocket();
        super.onDestroyView();
    }

    /**
     * Flashes the price cell: the first UI post sets the new price and a highlight background. A
     * worker thread sleeps 1500 ms off the main thread, then a second post applies the colour from
     * arrValue[2] and a transparent background. If getActivity() is null, the outer catch skips
     * that post.
     */
    public void handleSocketPriceVn30(final String[] arrValue) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView pVal = mapItemTableView.get(arrValue[0] + "_PRICE");
                                pVal.setText(arrValue[1]);
                                pVal.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
                Thread.currentThread();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView pVal = mapItemTableView.get(arrValue[0] + "_PRICE");
                                pVal.setTextColor(Color.parseColor(arrValue[2]));
                                pVal.setBackgroundColor(0x00000000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * Sets the change cell's colour and text in one UI post, with no highlight or delay.
     */
    public void handleSocketChangeVn30(final String[] arrValue) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    TextView pVal = mapItemTableView.get(arrValue[0] + "_CHANGE");
                    pVal.setTextColor(Color.parseColor(arrValue[2]));
                    pVal.setText(arrValue[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Flashes the volume cell like the price handler: the formatted volume and a highlight are set
     * first, then the background is cleared 1500 ms later, without changing the text colour.
     */
    public void handleSocketChangeTotalVolVn30(final String[] arrValue) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView pVal = mapItemTableView.get(arrValue[0] + "_VOL");
                                pVal.setText(CommonUtils.formatVol10((arrValue[1])));
                                pVal.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Thread.currentThread();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView txtVolume = mapItemTableView.get(arrValue[0] + "_VOL");
                                txtVolume.setBackgroundColor(0x00000000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                isResumed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
