/*
 * Shows one watch list as a table of stocks and keeps its cells current. onCreateView reads the
 * list title from the arguments, loads that list over HTTP, builds one row per stock in
 * setupTableviewData and then subscribes to per-symbol socket events in onSocket. The presenter
 * can deliver the same initial list through itemWatchListOnDataIndexVNSuccess. Each row's cells
 * are stored in mapItemTableView under symbol-and-field keys, and pull-to-refresh and socket
 * handlers look cells up there to change text and colors in place. Socket listeners are tracked in
 * socketListeners so that a reload, or onDestroyView, can remove them from the shared socket.
 */
package vps.smarteasy.ui.WatchListUser.itemwatchlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.rx2androidnetworking.Rx2AndroidNetworking;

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
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

@SuppressLint("ValidFragment")
public class ItemWatchListFragment extends BaseFragment implements IndexVNMVPView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    IndexVNMVPPresenter<IndexVNMVPView> mPresenter;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tab_layout)
    TableLayout tabLayout;

    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Cell lookup shared by the builder, the refresh path and the socket handlers. The key is the
     * symbol plus a field suffix, so symbol "ABC" gives "ABC_SYM", "ABC_CHANGE", "ABC_PRICE" and
     * "ABC_VOL". A repeated symbol overwrites the earlier row's entries.
     */
    public Map<String, TextView> mapItemTableView = new HashMap<>();

    String title;

    /**
     * Latest list shown in the table. onSocket reads it to decide which symbols to subscribe to,
     * so it must be set before onSocket runs.
     */
    List<DetailStockCodeRespone> data = new ArrayList<>();

    /**
     * Maps each socket event name to the one listener this fragment registered for it, so exactly
     * those listeners can later be taken off MainBottomNav.mSocket.
     */
    private final Map<String, Emitter.Listener> socketListeners = new HashMap<>();

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }


    /**
     * Creates the fragment with its arguments. onCreateView reads "someTitle" back from the
     * arguments, so the fragment must be built here rather than with the bare constructor.
     */
    public static ItemWatchListFragment newInstance(int someInt, String someTitle) {
        ItemWatchListFragment itemwatchlistFragment = new ItemWatchListFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        itemwatchlistFragment.setArguments(args);
        return itemwatchlistFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_watchlist, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when an activity component
        // exists. The later use of swipeRefreshLayout and the presenter depends on this block
        // having run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        title = getArguments().getString("someTitle");

        // The title selects the list on the server. For example, title "XYZ" requests
        // "getliststockdata/XYZ" and parses the reply as a list of DetailStockCodeRespone.
        Rx2AndroidNetworking.get("getliststockdata/" + title).build()
                .getAsObjectList(DetailStockCodeRespone.class, new ParsedRequestListener<List<DetailStockCodeRespone>>() {
                    @Override
                    public void onResponse(final List<DetailStockCodeRespone> response) {
                        // The fragment may already be detached when the reply arrives. Row
                        // building and subscription are posted to the UI thread because they
                        // create and change views.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // Rows must exist before onSocket, because the socket handlers
                                // find their cells through mapItemTableView, which
                                // setupTableviewData fills.
                                setupTableviewData(response);
                                onSocket();
                            }
                        });
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
        // Swipe refresh is wired after the request is started. fixScrollAndRefresh then decides
        // from the scroll position when the gesture is allowed.
        swipeRefreshLayout.setOnRefreshListener(this);
        fixScrollAndRefresh();
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDataIndexVNSuccess(List<DetailStockCodeRespone> detailStockCodeRespones) {

    }

    @Override
    public void onRefreshVN30data(List<DetailStockCodeRespone> vn30Listing) {
        // Refreshed data updates existing cells by symbol and does not add or remove rows.
        updateDataWhenRefresh(vn30Listing);
    }

    @Override
    public void itemWatchListOnDataIndexVNSuccess(final List<DetailStockCodeRespone> detailStockCodeRespone) {
        // This is the presenter's route to the same first load as the HTTP reply: rows are rebuilt
        // and the socket subscriptions are renewed on the UI thread.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                setupTableviewData(detailStockCodeRespone);
                onSocket();
            }
        });

    }

    /**
     * Rebuilds the table from scratch. Old rows are removed, and each item is inflated into a row
     * whose four cells are filled, colored and registered in mapItemTableView. An exception in any
     * item stops the loop, and the rows added before it stay visible.
     */
    private void setupTableviewData(final List<DetailStockCodeRespone> detailStockCodeRespone) {
        try {

            Log.e("setupTableviewData", "setupTableviewData " + title);
            // Stored here so that onSocket subscribes to exactly the symbols now on screen.
            this.data = detailStockCodeRespone;
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }

            for (int i = 0; i < detailStockCodeRespone.size(); i++) {

                TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.layout_vn30_item, null);

                TextView txtSYM = tr.findViewById(R.id.txtSym);
                TextView txtChange = tr.findViewById(R.id.txtChange);
                TextView txtlastPrice = tr.findViewById(R.id.txtPrice);
                TextView txtVolume = tr.findViewById(R.id.txtVolume);


                txtSYM.setText(detailStockCodeRespone.get(i).getSym());
                txtVolume.setText(CommonUtils.formatVol10(String.valueOf(detailStockCodeRespone.get(i).getLot())));

                txtChange.setText(detailStockCodeRespone.get(i).getOt());
                txtlastPrice.setText(String.valueOf(detailStockCodeRespone.get(i).getLastPrice()));
                // Color is applied by the helper first. The "-" check that follows runs afterwards
                // so that its white text overrides whatever the helper set on the change cell.
                CommonUtils.setQuoteColorDetailNotChange(detailStockCodeRespone.get(i).getLastPrice(),
                        txtlastPrice, txtChange, detailStockCodeRespone.get(i), getActivity());

                if (detailStockCodeRespone.get(i).getOt().equals("-"))
                    txtChange.setTextColor(Color.WHITE);

                mapItemTableView.put(detailStockCodeRespone.get(i).getSym() + "_SYM", txtSYM);
                mapItemTableView.put(detailStockCodeRespone.get(i).getSym() + "_CHANGE", txtChange);
                mapItemTableView.put(detailStockCodeRespone.get(i).getSym() + "_PRICE", txtlastPrice);
                mapItemTableView.put(detailStockCodeRespone.get(i).getSym() + "_VOL", txtVolume);

                // The row index is stored as the tag. The click handler reads it back to pick the
                // item from the list captured when the rows were built, not from the data field.
                tr.setTag(i);
                tr.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            Integer pos = Integer.parseInt(String.valueOf(v.getTag()));

                            Intent myIntent = new Intent(getContext(), DetailStockCode.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The chosen item is passed whole as a Serializable extra under "obj".
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing detail screen in the task
                            // instead of stacking another.
                            myIntent.putExtra("obj", (Serializable) detailStockCodeRespone.get(pos));
                            startActivity(myIntent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                tabLayout.addView(tr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //updata vn30
    private void updateDataWhenRefresh(final List<DetailStockCodeRespone> vn30Listing) {
        // Applies refreshed values to the cells found by symbol. A symbol with no row gives null
        // cells, and the resulting exception is caught per field, so the remaining fields and
        // symbols still update.
        try {

            this.data = vn30Listing;
            for (int i = 0; i < vn30Listing.size(); i++) {

                TextView txtSYM = mapItemTableView.get(vn30Listing.get(i).getSym() + "_SYM");
                TextView txtChange = mapItemTableView.get(vn30Listing.get(i).getSym() + "_CHANGE");
                TextView txtlastPrice = mapItemTableView.get(vn30Listing.get(i).getSym() + "_PRICE");
                TextView txtVolume = mapItemTableView.get(vn30Listing.get(i).getSym() + "_VOL");

                try {
                    txtSYM.setText(vn30Listing.get(i).getSym());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtVolume.setText(CommonUtils.formatVol10(String.valueOf(vn30Listing.get(i).getLot())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtChange.setText(vn30Listing.get(i).getOt());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    txtlastPrice.setText(String.valueOf(vn30Listing.get(i).getLastPrice()));
                    CommonUtils.setQuoteColorDetailNotChange(vn30Listing.get(i).getLastPrice(),
                            txtlastPrice, txtChange, vn30Listing.get(i), getActivity());

                    // Same rule as the initial build: a change of "-" is shown in white after the
                    // helper's coloring.
                    if (vn30Listing.get(i).getOt().equals("-"))
                        txtChange.setTextColor(Color.WHITE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try so that the refresh spinner stops even when the update throws.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Asks the presenter for fresh data. The refreshed list comes back through
        // onRefreshVN30data.
        mPresenter.refTop("1,10,10");
    }

    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener viewTreeObserver = new ViewTreeObserver.OnScrollChangedListener() {

            public void onScrollChanged() {
                // Pull-to-refresh is allowed only near the top. For example, scrollY 30 enables
                // it, while scrollY 120 disables it so that a downward drag scrolls the table
                // instead.
                if (scrollView.getScrollY() < 50) {
                    // more refresh
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    // disable refresh
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(viewTreeObserver);
    }

    private void onSocket() {
        // Every listener from the previous subscription is removed first, so each call leaves one
        // listener per event for the current data.
        offSocket();
        for (int i = 0; i < data.size(); i++) {
            // Listeners from the previous load are removed above before new ones are added for
            // every symbol, so repeated loads do not stack duplicates on the shared socket.
            listenSocket("REALTIME_3220_" + data.get(i).getSym() + "_STOCKLASTPRICE", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    try {
                        // Payloads are pipe-separated: index 0 is the symbol, 1 the new value text
                        // and 2 a color string. For example, "ABC|25.5|#FF0000" updates the
                        // "ABC_PRICE" cell.
                        handleSocketPriceVn30(args[0].toString().split("\\|"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            listenSocket("REALTIME_3220_" + data.get(i).getSym() + "_STOCKCHANGE", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    try {
                        handleSocketChangeVn30(args[0].toString().split("\\|"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            //Volume
            listenSocket("REALTIME_3220_" + data.get(i).getSym() + "_STOCKTOTALVOL", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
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
        // put returns the listener already stored for this event name. That listener is taken off
        // the socket before the new one is added, so one event never has two listeners from this
        // fragment.
        Emitter.Listener previous = socketListeners.put(event, listener);
        if (previous != null) {
            MainBottomNav.mSocket.off(event, previous);
        }
        MainBottomNav.mSocket.on(event, listener);
    }

    private void offSocket() {
        // Removes only the listeners this fragment registered, leaving other listeners on the
        // shared socket in place, and then forgets them.
        for (Map.Entry<String, Emitter.Listener> entry : socketListeners.entrySet()) {
            MainBottomNav.mSocket.off(entry.getKey(), entry.getValue());
        }
        socketListeners.clear();
    }

    @Override
    public void onDestroyView() {
        // Runs before the views are released, so later socket events no longer reach handlers that
        // refer to this view's cells.
        offSocket();
        super.onDestroyView();
    }

    //VN30 HANDLE
    public void handleSocketPriceVn30(final String[] arrValue) {
        // Runs a two-step update on a worker thread. The price text and a highlight background are
        // set right away; after 1.5 seconds the text takes the color from arrValue[2] and the
        // background returns to transparent. Both steps touch the view only inside runOnUiThread.
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    // If the fragment is detached, getActivity() returns null here. The resulting
                    // exception is swallowed by the catch around this call.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView txtPrice = mapItemTableView.get(arrValue[0] + "_PRICE");
                                txtPrice.setText(arrValue[1]);
                                // set màu cho dòng để thể hiện sự thay đổi giá
                                txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                }

                Thread.currentThread();
                try {
                    // This pause of 1500 ms on the worker thread is how long the highlight stays
                    // visible. The UI thread is not blocked during the wait.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                try {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView txtPrice = mapItemTableView.get(arrValue[0] + "_PRICE");
                                // Color.parseColor needs a form such as "#RRGGBB". Any other value
                                // throws, and the catch leaves the cell highlighted.
                                txtPrice.setTextColor(Color.parseColor(arrValue[2]));
                                // set màu cho dòng về trạng thái bình thường
                                txtPrice.setBackgroundColor(Color.TRANSPARENT);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });

        // start the thread
        background.start();
    }

    public void handleSocketChangeVn30(final String[] arrValue) {
        // Unlike price and volume, the change cell gets no timed highlight. Its color and text are
        // set together in one UI-thread step.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    TextView txtChange = mapItemTableView.get(arrValue[0] + "_CHANGE");
                    txtChange.setTextColor(Color.parseColor(arrValue[2]));
                    txtChange.setText(arrValue[1]);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void handleSocketChangeTotalVolVn30(final String[] arrValue) {
        // Follows the same two-step pattern as the price handler: the formatted volume and a
        // highlight are shown at once, and the background is cleared 1.5 seconds later. Volume
        // updates carry no color, so the text color is left unchanged.
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView txtVolume = mapItemTableView.get(arrValue[0] + "_VOL");

                                txtVolume.setText(CommonUtils.formatVol10(arrValue[1]));
                                // set màu cho dòng để thể hiện sự thay đổi
                                txtVolume.setBackgroundColor(getResources().getColor(R.color.cell_track_word));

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
                                txtVolume.setBackgroundColor(Color.TRANSPARENT);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
        background.start();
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
