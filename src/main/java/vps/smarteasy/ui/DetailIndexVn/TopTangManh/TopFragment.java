/*
 * Shows a table of stock rows for the list named by the "someTitle" argument and keeps it live.
 * The presenter's loadTop result arrives in onDataIndexVNSuccess, which builds one TableRow per
 * item and records each row's four TextViews in mapItemTableView under the symbol plus a suffix.
 * Pull-to-refresh calls refTop, and onRefreshVN30data rewrites those same cells in place. Socket
 * listeners on the shared MainBottomNav.mSocket then push price, change and volume updates into
 * the cells through the same map. The listeners are tracked in socketListeners, so they can be
 * removed before they are added again and when the view is destroyed.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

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

public class TopFragment extends BaseFragment implements IndexVNMVPView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by TopFragment_MembersInjector when activityComponent.inject(this) runs; loadTop
     * and refTop are requested through it.
     */
    @Inject
    IndexVNMVPPresenter<IndexVNMVPView> mPresenter;

    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tab_layout)
    TableLayout tabLayout;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Cell lookup shared by the table build, the refresh and the socket handlers; for symbol "ABC"
     * the keys are "ABC_SYM", "ABC_CHANGE", "ABC_PRICE" and "ABC_VOL". A symbol with no row gives
     * null here, and the resulting exception is caught by the caller.
     */
    public Map<String, TextView> mapItemTableView = new HashMap<>();

    /**
     * Most recently delivered list; onSocket reads it to choose which symbols to subscribe to.
     */
    List<DetailStockCodeRespone> data = new ArrayList<>();

    /**
     * Maps each registered listener to its event name, because removing a listener from the socket
     * needs both the event and that exact listener instance.
     */
    private final Map<Emitter.Listener, String> socketListeners = new HashMap<>();

    /**
     * Stores both values in the arguments bundle; only "someTitle" is read in this class, by
     * onCreateView and onRefresh.
     */
    public static TopFragment newInstance(int someInt, String someTitle) {
        TopFragment topFragment = new TopFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        topFragment.setArguments(args);
        return topFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_vn30_fragment, container, false);

        ActivityComponent activityComponent = getActivityComponent();

        // Injection, view binding and presenter attachment happen together and only when a
        // component is available; the unbinder is handed to the base fragment.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Assumes the fragment was created through newInstance, so the arguments bundle and its
        // title are present.
        String someTitle = getArguments().getString("someTitle");
        mPresenter.loadTop(someTitle);

        swipeRefreshLayout.setOnRefreshListener(this);
        fixScrollAndRefresh();
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the view is torn down so the shared socket stops calling
        // into this fragment's cells.
        offSocket();
        super.onDestroyView();
    }

    @Override
    public void showBox() {

    }

    @Override
    public void onDataIndexVNSuccess(List<DetailStockCodeRespone> data) {
        // The table must be built first, because onSocket reads the list that setupTableviewData
        // stores in this.data.
        setupTableviewData(data);
        // Listeners are added on every successful load, once per symbol and event; those from a
        // previous load are removed first.
        onSocket();

    }

    @Override
    public void itemWatchListOnDataIndexVNSuccess(List<DetailStockCodeRespone> data) {

    }

    @Override
    public void onRefreshVN30data(List<DetailStockCodeRespone> data) {
        updateDataWhenRefresh(data);
    }

    /**
     * Discards all existing rows and rebuilds one per item, so an empty list leaves an empty
     * table. The whole loop shares one try, so an exception on one item stops the rows after it
     * from being added.
     */
    private void setupTableviewData(List<DetailStockCodeRespone> data) {

        try {
            this.data = data;

            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }

            for (int i = 0; i < data.size(); i++) {
                TableRow tableRow;
                TextView txtSym, txtChange, txtPrice, txtVolume;

                // Inflated without a parent; the row is attached later by tabLayout.addView.
                tableRow = (TableRow) getLayoutInflater().inflate(R.layout.layout_vn30_item, null);

                txtSym = (TextView) tableRow.findViewById(R.id.txtSym);
                txtChange = (TextView) tableRow.findViewById(R.id.txtChange);
                txtPrice = (TextView) tableRow.findViewById(R.id.txtPrice);
                txtVolume = (TextView) tableRow.findViewById(R.id.txtVolume);

                txtSym.setText(data.get(i).getSym());
                String lot = String.valueOf(data.get(i).getLot());
                txtVolume.setText(CommonUtils.formatVol10(lot));
                txtChange.setText(data.get(i).getOt());
                txtPrice.setText(String.valueOf(data.get(i).getLastPrice()));

                // CommonUtils colours the price and change cells; the white colour that follows
                // then overrides the change colour when the change text is exactly "-".
                CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(), txtPrice, txtChange, data.get(i), getActivity());

                if (data.get(i).getOt().equals("-")) {
                    txtChange.setTextColor(Color.WHITE);
                }

                mapItemTableView.put(data.get(i).getSym() + "_SYM", txtSym);
                mapItemTableView.put(data.get(i).getSym() + "_CHANGE", txtChange);
                mapItemTableView.put(data.get(i).getSym() + "_PRICE", txtPrice);
                mapItemTableView.put(data.get(i).getSym() + "_VOL", txtVolume);

                // The row index is stored as the tag and parsed back in onClick. The item is then
                // looked up in the list this build received, not in a later refreshed list.
                tableRow.setTag(i);
                tableRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            int position = Integer.parseInt(String.valueOf(v.getTag()));
                            Intent intent = new Intent(getContext(), DetailStockCode.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The clicked item is passed to DetailStockCode as the extra "obj",
                            // which requires DetailStockCodeRespone to be Serializable at runtime.
                            intent.putExtra("obj", (Serializable) data.get(position));
                            startActivity(intent);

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
     * Updates cells in place by symbol and adds or removes no rows. A symbol absent from the table
     * finds null cells, and each cell update has its own try, so one failing cell does not skip
     * the others.
     */
    private void updateDataWhenRefresh(List<DetailStockCodeRespone> data) {
        try {
            this.data = data;
            for (int i = 0; i < data.size(); i++) {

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
                    String lot = String.valueOf(data.get(i).getLot());
                    txtVolume.setText(CommonUtils.formatVol10(lot));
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the outer try, so the refresh spinner stops even when the update failed.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh asks again for the list this fragment was created for.
        mPresenter.refTop(getArguments().getString("someTitle"));
    }

    /**
     * Enables pull-to-refresh only near the top of the scroll view. For example, scrollY 30 keeps
     * it enabled, while 120 disables it, so a downward drag inside scrolled content scrolls
     * instead of refreshing.
     */
    private void fixScrollAndRefresh() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override public void onScrollChanged() {
                int scrollY = scrollView.getScrollY(); // For ScrollView
                if(scrollY < 50) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Records the pair before registering it, so offSocket can later remove exactly this listener.
     */
    private void listen(String event, Emitter.Listener listener) {
        socketListeners.put(listener, event);
        MainBottomNav.mSocket.on(event, listener);
    }

    /**
     * Removes every recorded listener from the shared socket and empties the map; with no entries
     * it does nothing.
     */
    private void offSocket() {
        for (Map.Entry<Emitter.Listener, String> entry : socketListeners.entrySet()) {
            MainBottomNav.mSocket.off(entry.getValue(), entry.getKey());
        }
        socketListeners.clear();
    }

    /**
     * Clears old listeners, then registers three events per symbol in this.data. For "ABC" these
     * are "REALTIME_3220_ABC_STOCKLASTPRICE", "..._STOCKCHANGE" and "..._STOCKTOTALVOL". Each
     * payload's first argument is split on "|". The handlers choose the cell by element 0 of that
     * payload, not by the symbol the listener was registered for.
     */
    private void onSocket() {
        offSocket();
        for (int i = 0; i < data.size(); i++) {

            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKLASTPRICE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        // A call with no arguments throws here and is caught below; the split is a
                        // regex, so the pipe must be escaped.
                        String content = args[0].toString();
                        String[] arrValue = content.split("\\|");
                        handleSocketPriceVn30(arrValue);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKCHANGE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    try{
                        String content = args[0].toString();
                        String[] arrValue = content.split("\\|");
                        handleSocketChangeVn30(arrValue);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKTOTALVOL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    try {
                        String content = args[0].toString();
                        String[] arrValue = content.split("\\|");
                        handleSocketChangeTotalVolVn30(arrValue);
                    }catch (Exception e){

                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Expects element 0 to be the symbol, 1 the price text and 2 a colour string for
     * Color.parseColor, such as "#FF0000". A new thread first posts the new text with a highlight
     * background, waits 1.5 s off the UI thread, then posts the text colour and clears the
     * highlight. Each update starts its own thread.
     */
    public void handleSocketPriceVn30 (String[] arrValue) {
        Thread src= new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getActivity() is null once the fragment is detached; the resulting exception
                    // is caught by the empty outer catch, and the cell is left unchanged.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView textView = mapItemTableView.get(arrValue[0] + "_PRICE");
                                textView.setText(arrValue[1]);
                                textView.setBackgroundColor(getResources().getColor(R.color.cell_track_word));

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){

                }

                Thread.currentThread();
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                try{
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView textView = mapItemTableView.get(arrValue[0] + "_PRICE");
                                textView.setTextColor(Color.parseColor(arrValue[2]));
                                textView.setBackgroundColor(0x00000000); //transparent
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){

                }

            }
        });

        src.start();
    }

    /**
     * Posts directly to the UI thread without a highlight; element 2 sets the colour and element 1
     * the text. An exception from getActivity() here is not caught in this method and reaches the
     * listener's own catch.
     */
    public void handleSocketChangeVn30 (String[] arrValue) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try{
                    TextView textView = mapItemTableView.get(arrValue[0] + "_CHANGE");
                    textView.setTextColor(Color.parseColor(arrValue[2]));
                    textView.setText(arrValue[1]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Works like the price handler but reads only elements 0 and 1. The volume is formatted with
     * formatVol10, and the second step only clears the highlight without changing the text colour.
     */
    public void handleSocketChangeTotalVolVn30 (String[] arrValue) {

        Thread src= new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                TextView textView = mapItemTableView.get(arrValue[0] + "_VOL");
                                textView.setText(CommonUtils.formatVol10(arrValue[1]));
                                textView.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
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
                                TextView textView = mapItemTableView.get(arrValue[0] + "_VOL");
                                textView.setBackgroundColor(0x00000000); //transparent
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
                }
            }
        });
        src.start();


    }
}
