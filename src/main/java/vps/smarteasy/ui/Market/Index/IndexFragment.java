/*
 * Shows a table of market indices and keeps it live from socket events. onCreateView attaches the
 * presenter, turns the refresh spinner on and requests the index list. onDataIndexSuccess then
 * builds one row per entry and records that row's views in mapItemTableView under keys of the form
 * "<symbol text>_PRICE". Only after that does it register the socket listeners, which find views
 * through the same keys and change them on the main thread. A pull-to-refresh reloads the list
 * through the presenter, and onRefreshIndex rewrites the existing rows found through that map
 * instead of rebuilding them.
 */
package vps.smarteasy.ui.Market.Index;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.socket.emitter.Emitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.indexdetailhome2.IndexDetailHome2Activity;

/**
 * The fragment is the presenter's view, so the presenter delivers results to onDataIndexSuccess
 * and onRefreshIndex. It is also the refresh listener, so a pull gesture reaches onRefresh.
 */
public class IndexFragment extends BaseFragment implements IndexMVPView , SwipeRefreshLayout.OnRefreshListener {

    /**
     * component.inject fills this in onCreateView. onAttach(this) then gives the presenter this
     * fragment as the target for its callbacks.
     */
    @Inject
    IndexMVPPresenter<IndexMVPView> mPresenter;

    /**
     * This is bound only when the activity component exists, which is why most uses check it for
     * null first.
     */
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds one TableRow per index entry. onDataIndexSuccess clears it and fills it again; a
     * refresh only changes the text and colours of the rows already in it.
     */
    @BindView(R.id.tab_layout)
    TableLayout tabLayout;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Maps the shown symbol plus a suffix (_SYM, _CHANGE, _PRICE, _TIME, _TIME_IMG) to that row's
     * view; for example a row showing "Gold" is stored as "Gold_PRICE", "Gold_CHANGE" and so on.
     * Only onDataIndexSuccess writes it. The refresh path and the socket handlers only read it,
     * and the socket handlers read it only inside runOnUiThread runnables. If a symbol has no
     * built row, get returns null and the later view call throws into a local catch.
     */
    public Map<String, View> mapItemTableView;

    /**
     * The Bundle is empty. The fragment takes no arguments and gets everything it shows from the
     * presenter and the socket.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is set up here; all the wiring happens in onCreateView.
     */
    @Override
    protected void setUp(View view) {
    }

    /**
     * The order matters. Injection has to come before bind and onAttach, because both need the
     * injected fields and presenter. The spinner is turned on before loadIndex, so it stays
     * visible until onDataIndexSuccess turns it off.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_index_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setRefreshing(true);
        }

        // The result of loadIndex comes back through onDataIndexSuccess, and that callback is also
        // what registers the socket listeners.
        mPresenter.loadIndex();
        mPresenter.ListFuncWebtrade();
        // This needs the bound scrollView and swipeRefreshLayout, so it runs after
        // ButterKnife.bind.
        fixScrollAndRefresh();

        return view;
    }

    /**
     * Rebuilds the whole table from the list. Each field is set inside its own try, so a null or
     * badly formed value leaves only that field at its layout default and the rest of the row is
     * still filled. The outer catch stops the loop at the first row that fails outside those inner
     * blocks. Even then, the spinner is turned off and the sockets are registered.
     */
    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> dataIndex) {
        try {
            // Removing the old rows first means a second successful load replaces the table
            // instead of adding a duplicate set of rows.
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }
            // A fresh map means lookups can no longer reach views from rows that were just
            // removed.
            mapItemTableView = new HashMap<>();
            for (int i = 0; i < dataIndex.size(); i++) {
                // The row is inflated with no parent. It joins the table only at the addView call
                // at the end of this loop pass.
                TableRow item = (TableRow) getLayoutInflater().inflate(R.layout.layout_item_index, null);
                TextView txtSmy = item.findViewById(R.id.txtSym);
                TextView txtTime = item.findViewById(R.id.txtTime);
                TextView txtChange = item.findViewById(R.id.txtChange);
                TextView txtPrice = item.findViewById(R.id.txtPrice);
                ImageView imgColorTime = item.findViewById(R.id.imgOpenClose);

                // The symbol comes from the commodity name first. A non-empty index name then
                // overwrites it. For example, commodity "Gold" with index "" shows "Gold", while
                // commodity "" with index "VN Index" shows "VN Index". A null getter throws, and
                // the catch keeps whatever text was set before.
                try {
                    if (!dataIndex.get(i).getCommodity().equals("")) {
                        txtSmy.setText(dataIndex.get(i).getCommodity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!dataIndex.get(i).getIndex().equals("")) {
                        txtSmy.setText(dataIndex.get(i).getIndex());
                    }
                } catch (Exception e) {

                }

                try {
                    // This shows the full time text. For symbols containing "Index" the block
                    // below may shorten it to 8 characters.
                    txtTime.setText(dataIndex.get(i).getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Any symbol whose text contains "Index" takes the server-formatted branch.
                    // The sign from getPlusMinus goes in front of both the change and the change
                    // percent, so "+", "1.5" and "0.2%" give "+1.5(+0.2%)". getColor is parsed as
                    // a colour string here. If the parse fails, the empty catch also skips the
                    // 8-character time cut, and the time stays full length.
                    if (txtSmy.getText().toString().contains("Index")) {
                        txtChange.setText(dataIndex.get(i).getPlusMinus() + dataIndex.get(i).getChange() + "("
                                + dataIndex.get(i).getPlusMinus() + dataIndex.get(i).getChangePc() + ")");
                        txtChange.setTextColor(Color.parseColor(dataIndex.get(i).getColor()));
                        txtTime.setText(dataIndex.get(i).getTime().substring(0, 8));
                    } else {
                        // Other symbols get a leading zero added to their change values through
                        // formatChange and formatChangePc, so ".5" and "-.25" show as
                        // "0.5(-0.25)". The text colour follows the first character of the raw
                        // change: '-' gives vpbs_red and anything else gives vpbs. An empty change
                        // throws, which leaves the colour unset.
                        txtChange.setText(formatChange(dataIndex.get(i).getChange()) + "(" + formatChangePc(dataIndex.get(i).getChangePc()) + ")");
                        if (dataIndex.get(i).getChange().toCharArray()[0] == '-') {
                            txtChange.setTextColor(getResources().getColor(R.color.vpbs_red));
                        } else {
                            txtChange.setTextColor(getResources().getColor(R.color.vpbs));
                        }
                    }
                } catch (Exception e) {

                }

                try {
                    txtPrice.setText(dataIndex.get(i).getLast());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The status dot follows a different rule for each kind of row. Index rows turn
                // vpbs_red when getStatusIndex is "C" or "K". Other rows turn vpbs_red when
                // getColor is exactly "r". So the same colour field is a parseable colour for
                // index rows and a one-letter flag for the others.
                try {
                    if (txtSmy.getText().toString().contains("Index")) {
                        if (dataIndex.get(i).getStatusIndex().equals("C") || dataIndex.get(i).getStatusIndex().equals("K")) {
                            imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs_red));
                        } else {
                            imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs));
                        }
                    } else {
                        if (dataIndex.get(i).getColor().equals("r")) {
                            imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs_red));
                        } else {
                            imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("SYM", txtSmy.getText().toString());
                // The keys use the text actually shown, so they match the names the socket
                // handlers use, such as "Gold" or "VN Index". Two entries showing the same symbol
                // overwrite each other's entries, and only the later row keeps receiving updates.
                mapItemTableView.put(txtSmy.getText().toString() + "_SYM", txtSmy);
                mapItemTableView.put(txtSmy.getText().toString() + "_CHANGE", txtChange);
                mapItemTableView.put(txtSmy.getText().toString() + "_PRICE", txtPrice);
                mapItemTableView.put(txtSmy.getText().toString() + "_TIME", txtTime);
                mapItemTableView.put(txtSmy.getText().toString() + "_TIME_IMG", imgColorTime);
                tabLayout.addView(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner is turned off here, outside the outer try, so it stops even when building
        // the rows threw.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The listeners are registered only after the map holds views. A socket event can only
        // change a row that already exists.
        onSocket();
        onSocketVnIndex();
    }

    /**
     * A refresh keeps the existing rows and map keys and rewrites only their contents. New symbols
     * in the refreshed list therefore get no row until the next full load.
     */
    @Override
    public void onRefreshIndex(List<LoadAllWordIndex> indices) {
        updateDataWhenRefresh(indices);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showBox() {

    }

    /**
     * Updates the already built rows with the refreshed data.
     */
    private void updateDataWhenRefresh(List<LoadAllWordIndex> dataIndex) {
        // Each entry is matched to its row by symbol, not by position, so the order of the list
        // does not matter. The symbol is chosen with the same precedence as in onDataIndexSuccess:
        // commodity first, then a non-empty index name overwrites it.
        for (int i = 0; i < dataIndex.size(); i++) {
            // If both names are empty or throw, the keys become "_SYM" and so on. Those keys only
            // match a row that was also built with an empty symbol.
            String symIndex = "";
            try {
                if (!dataIndex.get(i).getCommodity().equals("")) {
                    symIndex = dataIndex.get(i).getCommodity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!dataIndex.get(i).getIndex().equals("")) {
                    symIndex = dataIndex.get(i).getIndex();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For a symbol with no built row, every view here is null. Each setter below then
            // throws into its catch, and that entry has no effect.
            TextView txtSym = (TextView) mapItemTableView.get(symIndex + "_SYM");
            TextView txtChange = (TextView) mapItemTableView.get(symIndex + "_CHANGE");
            TextView txtPrice = (TextView) mapItemTableView.get(symIndex + "_PRICE");
            TextView txtTime = (TextView) mapItemTableView.get(symIndex + "_TIME");
            ImageView imgColorTime = (ImageView) mapItemTableView.get(symIndex + "_TIME_IMG");

            // The symbol text normally stays the same, since it is the lookup key. The "Index"
            // test below reads it back to choose the format.
            try {
                if (!dataIndex.get(i).getCommodity().equals("")) {
                    txtSym.setText(dataIndex.get(i).getCommodity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!dataIndex.get(i).getIndex().equals("")) {
                    txtSym.setText(dataIndex.get(i).getIndex());
                }
            } catch (Exception e) {

            }

            try {
                txtTime.setText(dataIndex.get(i).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The formatting and colour rules are the same as in onDataIndexSuccess. A failed
            // colour parse again skips the 8-character time cut.
            try {
                if (txtSym.getText().toString().contains("Index")) {
                    txtChange.setText(dataIndex.get(i).getPlusMinus() + dataIndex.get(i).getChange() + "("
                            + dataIndex.get(i).getPlusMinus() + dataIndex.get(i).getChangePc() + ")");
                    txtChange.setTextColor(Color.parseColor(dataIndex.get(i).getColor()));
                    txtTime.setText(dataIndex.get(i).getTime().substring(0, 8));
                } else {
                    txtChange.setText(formatChange(dataIndex.get(i).getChange()) + "(" + formatChangePc(dataIndex.get(i).getChangePc()) + ")");
                    if (dataIndex.get(i).getChange().toCharArray()[0] == '-') {
                        txtChange.setTextColor(getResources().getColor(R.color.vpbs_red));
                    } else {
                        txtChange.setTextColor(getResources().getColor(R.color.vpbs));
                    }
                }
            } catch (Exception e) {

            }

            try {
                txtPrice.setText(dataIndex.get(i).getLast());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The dot colour follows the same rules as when the rows are built. An index row's
            // status or another row's "r" flag may have changed since then.
            try {
                if (txtSym.getText().toString().contains("Index")) {
                    if (dataIndex.get(i).getStatusIndex().equals("C") || dataIndex.get(i).getStatusIndex().equals("K")) {
                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs_red));
                    } else {
                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs));
                    }
                } else {
                    if (dataIndex.get(i).getColor().equals("r")) {
                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs_red));
                    } else {
                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Handles eight world-market events. Each event name is added to
     * IndexDetailHome2Activity.callbackSocketIo and given a listener. That listener parses args[0]
     * into a JSONObject and passes it on with a display key. The key must equal a row's shown
     * symbol: "INDEX_GOLD" becomes "Gold", whose views are stored under keys like "Gold_PRICE". A
     * key that matches no row makes every update in handleOnSocketWordIndex find a null view.
     */
    private void onSocket() {
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_CRUDEOILWTI");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_GOLD");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_NASDAQ");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_DOW30");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_NIKKEI225");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_S&P500");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_SHANGHAI");
        IndexDetailHome2Activity.callbackSocketIo.add("INDEX_HANGSENG");

        // The listener itself changes no views. All view changes happen through the runOnUiThread
        // posts inside handleOnSocketWordIndex.
        MainBottomNav.mSocket.on("INDEX_CRUDEOILWTI", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Crude Oil WTI", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_GOLD", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Gold", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_NASDAQ", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Nasdaq", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_DOW30", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Dow 30", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_NIKKEI225", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Nikkei 225", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_S&P500", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("S&P 500", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_SHANGHAI", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Shanghai", data);
            }
        });

        MainBottomNav.mSocket.on("INDEX_HANGSENG", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = objectToJSONObject(args[0]);
                handleOnSocketWordIndex("Hang Seng", data);
            }
        });
    }

    /**
     * Wires four indices shown as "VN Index", "HNX Index", "VN30 Index" and "Upcom Index" to three
     * events each. The CINDEX event sets the price and highlights it for one second. OT_CHG
     * carries "text|colour" for the change cell. TIME sets the time text. Each handler posts its
     * view changes to the main thread.
     */
    private void onSocketVnIndex() {

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_10_CINDEX");
        MainBottomNav.mSocket.on("REALTIME_1101_10_CINDEX", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {

                // The work runs on a new thread, so the one-second sleep does not hold up the
                // thread that delivered the event. The null check skips the update once the
                // fragment no longer has an activity.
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
                                    // This builds "VN Index_PRICE", the same form of key that
                                    // onDataIndexSuccess stores as the symbol text plus "_PRICE".
                                    TextView txtPrice = (TextView) mapItemTableView.get("VN Index_" + "PRICE");
                                    txtPrice.setText(args[0].toString());
                                    // The highlight is cleared one second later. If two ticks
                                    // arrive within that second, the first tick's reset clears the
                                    // second tick's highlight early.
                                    txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        try {
                            // sleep is static, so it always pauses the current thread. If the
                            // thread is interrupted, the reset below runs at once.
                            Thread.currentThread().sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // The fragment may lose its activity during the wait, so the check is
                        // repeated before posting the reset.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TextView txtPrice = (TextView) mapItemTableView.get("VN Index_" + "PRICE");
                                    // A colour of 0 is fully transparent, which removes the
                                    // highlight.
                                    txtPrice.setBackgroundColor(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                });

                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_10_OT_CHG");
        MainBottomNav.mSocket.on("REALTIME_1101_10_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    // The split uses an escaped pipe because split takes a regex.
                                    // "1.25|#FF0000" shows "1.25" and applies the parsed colour.
                                    // The colour is applied only when the second part is longer
                                    // than three characters. A payload without "|" has already set
                                    // the text when dataChange[1] throws, so only the colour stays
                                    // unchanged.
                                    String[] dataChange = args[0].toString().split("\\|");
                                    TextView textView = (TextView) mapItemTableView.get("VN Index_" + "CHANGE");
                                    textView.setText(dataChange[0].toString());
                                    if (dataChange[1].length() > 3) {
                                        textView.setTextColor(Color.parseColor(dataChange[1]));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_10_TIME");
        MainBottomNav.mSocket.on("REALTIME_1101_10_TIME", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView textView = (TextView) mapItemTableView.get("VN Index_" + "TIME");
                                    // VN Index and VN30 Index show the time text in full, while
                                    // HNX Index and Upcom Index cut it to its first 8 characters.
                                    // A time shorter than 8 characters makes substring throw, and
                                    // the HNX or Upcom time stays as it was.
                                    textView.setText(args[0].toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_02_CINDEX");
        MainBottomNav.mSocket.on("REALTIME_1101_02_CINDEX", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView txtPrice = (TextView) mapItemTableView.get("HNX Index_" + "PRICE");
                                    txtPrice.setText(args[0].toString());
                                    txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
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

                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TextView txtPrice = (TextView) mapItemTableView.get("HNX Index_" + "PRICE");
                                    txtPrice.setBackgroundColor(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_02_OT_CHG");
        MainBottomNav.mSocket.on("REALTIME_1101_02_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    String[] dataChange = args[0].toString().split("\\|");
                                    TextView textView = (TextView) mapItemTableView.get("HNX Index_" + "CHANGE");
                                    textView.setText(dataChange[0].toString());
                                    if (dataChange[1].length() > 3) {
                                        textView.setTextColor(Color.parseColor(dataChange[1]));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_02_TIME");
        MainBottomNav.mSocket.on("REALTIME_1101_02_TIME", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView textView = (TextView) mapItemTableView.get("HNX Index_" + "TIME");
                                    // substring(0, 8) needs at least 8 characters. A shorter
                                    // payload throws into the catch and leaves the time unchanged.
                                    textView.setText(args[0].toString().substring(0, 8));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });
        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_11_CINDEX");
        MainBottomNav.mSocket.on("REALTIME_1101_11_CINDEX", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView txtPrice = (TextView) mapItemTableView.get("VN30 Index_" + "PRICE");
                                    // Same pattern as the VN Index price: set the text, highlight,
                                    // wait one second, then clear the background to transparent.
                                    txtPrice.setText(args[0].toString());
                                    txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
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

                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TextView txtPrice = (TextView) mapItemTableView.get("VN30 Index_" + "PRICE");
                                    txtPrice.setBackgroundColor(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_11_OT_CHG");
        MainBottomNav.mSocket.on("REALTIME_1101_11_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    String[] dataChange = args[0].toString().split("\\|");
                                    TextView textView = (TextView) mapItemTableView.get("VN30 Index_" + "CHANGE");
                                    textView.setText(dataChange[0].toString());
                                    if (dataChange[1].length() > 3) {
                                        textView.setTextColor(Color.parseColor(dataChange[1]));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_11_TIME");
        MainBottomNav.mSocket.on("REALTIME_1101_11_TIME", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView textView = (TextView) mapItemTableView.get("VN30 Index_" + "TIME");
                                    textView.setText(args[0].toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_03_CINDEX");
        MainBottomNav.mSocket.on("REALTIME_1101_03_CINDEX", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    // Same pattern again, for the row whose symbol text is "Upcom
                                    // Index".
                                    TextView txtPrice = (TextView) mapItemTableView.get("Upcom Index_" + "PRICE");
                                    txtPrice.setText(args[0].toString());
                                    txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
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

                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TextView txtPrice = (TextView) mapItemTableView.get("Upcom Index_" + "PRICE");
                                    txtPrice.setBackgroundColor(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_03_OT_CHG");
        MainBottomNav.mSocket.on("REALTIME_1101_03_OT_CHG", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    String[] dataChange = args[0].toString().split("\\|");
                                    TextView textView = (TextView) mapItemTableView.get("Upcom Index_" + "CHANGE");
                                    textView.setText(dataChange[0].toString());
                                    if (dataChange[1].length() > 3) {
                                        textView.setTextColor(Color.parseColor(dataChange[1]));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                thread.start();
            }
        });

        IndexDetailHome2Activity.callbackSocketIo.add("REALTIME_1101_03_TIME");
        MainBottomNav.mSocket.on("REALTIME_1101_03_TIME", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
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
                                    TextView textView = (TextView) mapItemTableView.get("Upcom Index_" + "TIME");
                                    textView.setText(args[0].toString().substring(0, 8));
                                } catch (Exception e) {
                                    e.printStackTrace();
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
     * Parses the payload's toString with JSONTokener and returns the value only if it is a JSON
     * object. "{\"last\":\"1.0\"}" gives an object, while "[1]", a bare number, a plain string or
     * malformed text all give null. Only JSONException is caught, so a null argument throws
     * NullPointerException from toString.
     */
    public static JSONObject objectToJSONObject(Object object) {
        Object json = null;
        try {
            json = new JSONTokener(object.toString()).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json instanceof JSONObject)
            return (JSONObject) json;
        else
            return null;
    }

    /**
     * Applies one world-index payload to the row named by key. A new thread posts a separate
     * main-thread runnable for each field present, in order: "last" to the price with a highlight,
     * "change" to the change text, "color" to the dot, and "time" to the time. One second later it
     * posts a reset. Posts run in the order they were made, so the reset always comes after this
     * payload's updates. A null activity at any check ends the thread early, including the reset.
     */
    public void handleOnSocketWordIndex(final String key, final JSONObject dataJson) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (dataJson.has("last")) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView txtPrice = (TextView) mapItemTableView.get(key + "_PRICE");
                            try {
                                // For example, "last" = "2034.5" replaces the price text and sets
                                // the highlight colour. The reset below clears that highlight.
                                txtPrice.setText(dataJson.getString("last"));
                                txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                if (dataJson.has("change")) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView txtChange = (TextView) mapItemTableView.get(key + "_CHANGE");
                            try {
                                // "change" "-1.2" with "changePc" "-0.5%" shows "-1.2 (-0.5% )".
                                // The spacing differs from the "x(y)" format used when rows are
                                // built. A payload with "change" but no "changePc" throws
                                // JSONException, and the text stays as it was.
                                txtChange.setText(dataJson.getString("change") + " ("
                                        + dataJson.getString("changePc") + " )");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                try {
                    // Only the exact value "r" selects vpbs_red, and every other colour value
                    // selects vpbs. A JSONException from reading it is caught here, so the time
                    // update and the reset still run.
                    if (dataJson.has("color")) {
                        if (dataJson.getString("color").equals("r")) {
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ImageView imgColorTime = (ImageView) mapItemTableView.get(key + "_TIME_IMG");
                                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs_red));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ImageView imgColorTime = (ImageView) mapItemTableView.get(key + "_TIME_IMG");
                                        imgColorTime.setColorFilter(getActivity().getResources().getColor(R.color.vpbs));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (dataJson.has("time")) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The time is shown as received, without the 8-character cut used for
                            // index rows.
                            TextView txtTime = (TextView) mapItemTableView.get(key + "_TIME");
                            try {
                                txtTime.setText(dataJson.getString("time"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                try {
                    // This delay sets how long the price highlight stays visible. Interruption
                    // only logs, and the reset is posted at once.
                    Thread.currentThread().sleep(1000);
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
                            // Transparent 0 removes the highlight set when "last" arrived. If this
                            // payload had no "last", it clears any highlight left by an earlier
                            // tick.
                            TextView txtPrice = (TextView) mapItemTableView.get(key + "_PRICE");
                            txtPrice.setBackgroundColor(0);

                            TextView textView = (TextView) mapItemTableView.get(key + "_CHANGE");

                            // The colour comes from the text now shown, which may be older than this
                            // payload if it had no "change". Empty text, or a symbol with no row,
                            // throws; the catch then leaves the colour as it was.
                            if (textView.getText().toString().toCharArray()[0] == '-') {
                                textView.setTextColor(getActivity().getResources().getColor(R.color.vpbs_red));
                            } else {
                                textView.setTextColor(getActivity().getResources().getColor(R.color.vpbs));
                            }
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
     * Allows the pull-to-refresh gesture only near the top of the scroll view. With scrollY 30 the
     * gesture is enabled; with scrollY 120 it is disabled, so a downward drag scrolls the content
     * instead of starting a reload. The listener runs on every scroll change of the view tree.
     */
    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() < 50) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };

        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    /**
     * The pull gesture has already shown the spinner. onRefreshIndex hides it once the presenter
     * returns the list.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadIndexRefresh();
    }


    /**
     * Adds a leading zero to a bare decimal while keeping any sign. ".5" becomes "0.5", "-.5"
     * becomes "-0.5" and "+.75" becomes "+0.75", while "1.5" and "-1.5" pass through unchanged. An
     * empty string or a lone sign makes the character access throw, and the input is returned as
     * it was, as is null.
     */
    private String formatChange(final String data) {
        try {
            char[] chars = data.toCharArray();
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    return chars[0] + "0" + chars[1] + data.substring(2);
                }
            } else if (chars[0] == '.') {
                return "0" + chars[0] + data.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Uses the same leading-zero rule as formatChange, applied to the change percent. "-.3%"
     * becomes "-0.3%", and values such as "12%" or "" are returned unchanged.
     */
    private String formatChangePc(final String data) {
        try {
            char[] chars = data.toCharArray();
            if (chars[0] == '-' || chars[0] == '+') {
                if (chars[1] == '.') {
                    return chars[0] + "0" + chars[1] + data.substring(2);
                }
            } else if (chars[0] == '.') {
                return "0" + chars[0] + data.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
