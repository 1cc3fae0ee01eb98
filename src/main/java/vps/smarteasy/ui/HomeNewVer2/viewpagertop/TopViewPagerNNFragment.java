/*
 * Shows a table with one row per entry of the list passed in, each with symbol, change, last price
 * and volume cells, and updates those cells from events on the shared MainBottomNav.mSocket.
 * onCreateView builds the rows, stores every cell in mapItemTableView under symbol plus suffix,
 * and then calls onSocket to subscribe three events per symbol through listen. listen keeps event
 * names and listeners in parallel lists, and onDestroyView unregisters each recorded pair. A row
 * tap launches DetailStockCode carrying the tapped entry.
 */
package vps.smarteasy.ui.HomeNewVer2.viewpagertop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.Home.LivePriceAdapter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

@SuppressLint("ValidFragment")
public class TopViewPagerNNFragment extends BaseFragment {
    /**
     * Row i of the table shows entry i of this list; the click handler looks entries up by that
     * index. The no-argument constructor leaves it null, in which case onCreateView throws at
     * data.size(), catches it, and returns an empty table without subscribing.
     */
    List<DetailStockCodeRespone> data;
    TableLayout tabLayout;

    /**
     * Cells are stored as symbol plus "_SYM", "_CHANGE", "_PRICE" or "_VOL"; symbol XYZ's volume
     * cell is "XYZ_VOL". A repeated symbol overwrites the earlier row's cells, so only the last
     * such row is updated live.
     */
    public Map<String, TextView> mapItemTableView = new HashMap<>();

    /**
     * Parallel to socketListeners: the same index in both lists forms one registered pair, which
     * onDestroyView hands back to off.
     */
    private final List<String> socketEvents = new ArrayList<>();
    private final List<Emitter.Listener> socketListeners = new ArrayList<>();

    public TopViewPagerNNFragment() {
    }


    @SuppressLint("ValidFragment")
    public TopViewPagerNNFragment(List<DetailStockCodeRespone> data) {
        this.data = data;

    }


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_item_top_exchange, container, false);


        try {
            tabLayout = view.findViewById(R.id.tab_layout);
            // Removes whatever the inflated layout already contains, leaving only the rows added
            // in the loop.
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }
            // One try wraps the loop, so a failure on any entry, such as a null getOt before
            // equals, abandons the rest of the rows and onSocket.
            for (int i = 0; i < data.size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.layout_vn30_item, null);
                TextView txtSym = row.findViewById(R.id.txtSym);
                TextView txtChange = row.findViewById(R.id.txtChange);
                TextView txtPrice = row.findViewById(R.id.txtPrice);
                TextView txtVolume = row.findViewById(R.id.txtVolume);


                txtSym.setText(data.get(i).getSym());
                txtVolume.setText(CommonUtils.formatVol10(String.valueOf(data.get(i).getLot())));
                txtChange.setText(data.get(i).getOt());
                txtPrice.setText(String.valueOf(data.get(i).getLastPrice()));
                // Colors are set by the helper, then overridden to white for the change text when
                // it is exactly "-".
                CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(), txtPrice, txtChange, data.get(i), getActivity());
                if (data.get(i).getOt().equals("-")) {
                    txtChange.setTextColor(Color.WHITE);
                }
                mapItemTableView.put(data.get(i).getSym() + "_SYM", txtSym);
                mapItemTableView.put(data.get(i).getSym() + "_CHANGE", txtChange);
                mapItemTableView.put(data.get(i).getSym() + "_PRICE", txtPrice);
                mapItemTableView.put(data.get(i).getSym() + "_VOL", txtVolume);
                // The tag carries the row's list index because the changing loop variable cannot
                // be captured by the click listener.
                row.setTag(i);

                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The tag holds a boxed index; converting through a string and back
                            // returns it, e.g. 0 gives "0" and then 0.
                            int i = Integer.parseInt(String.valueOf(v.getTag()));
                            Intent intent = new Intent(getContext(), DetailStockCode.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("obj", data.get(i));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                tabLayout.addView(row);
            }

            // Subscribing only after the loop guarantees each cell is already in mapItemTableView
            // when events start arriving.
            onSocket();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }

    /**
     * The socket subscription happens first and the pair is recorded after; onSocket must register
     * only through this method so onDestroyView can undo every subscription.
     */
    private void listen(String event, Emitter.Listener listener) {
        MainBottomNav.mSocket.on(event, listener);
        socketEvents.add(event);
        socketListeners.add(listener);
    }

    @Override
    public void onDestroyView() {
        // Detaches every recorded listener from the shared socket before the view goes away, then
        // empties both lists so the next view starts fresh.
        for (int i = 0; i < socketEvents.size(); i++) {
            MainBottomNav.mSocket.off(socketEvents.get(i), socketListeners.get(i));
        }
        socketEvents.clear();
        socketListeners.clear();
        super.onDestroyView();
    }

    /**
     * Registers three listeners per symbol on the shared socket. They are removed when the view
     * is destroyed.
     */
    private void onSocket() {

        for (int i = 0; i < data.size(); i++) {
            // The target cell comes from arrValue[0], not from the event name's symbol. For
            // "XYZ|12.5|#FF0000", XYZ_PRICE shows 12.5 highlighted, and after
            // TIME_UPDATE_CELL_HIDEBG its text turns #FF0000 and the highlight clears.
            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKLASTPRICE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        // payload: symbol|value|color
                        String sender = args[0].toString();
                        String[] arrValue = sender.split("\\|");
                        // A new Timer, and so a new thread, per event; the task cancels it
                        // immediately, so the thread stops after one run delayed by
                        // TIME_UPDATE_CELL.
                        Timer timer = new Timer();
                        TimerTask repeat = new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                // A detached fragment has no activity, so the update is abandoned.
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An unmapped symbol gives a null t and an exception
                                            // caught here; the delayed reset is still scheduled
                                            // afterwards.
                                            TextView t = mapItemTableView.get(arrValue[0] + "_PRICE");
                                            t.setText(arrValue[1]);
                                            t.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Built on the UI thread, so this Handler posts the reset
                                        // to the main looper.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    TextView t = mapItemTableView.get(arrValue[0] + "_PRICE");
                                                    // A color string Color.parseColor rejects throws
                                                    // before the background is cleared, leaving the
                                                    // highlight on.
                                                    t.setTextColor(Color.parseColor(arrValue[2]));
                                                    t.setBackgroundColor(Color.TRANSPARENT);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                                    }
                                });
                            }
                        };
                        timer.schedule(repeat, LivePriceAdapter.TIME_UPDATE_CELL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            // The change cell updates immediately, without highlight; if getActivity is null the
            // exception lands in the outer catch.
            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKCHANGE", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String sender = args[0].toString();
                        String[] arrValue = sender.split("\\|");
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TextView t = mapItemTableView.get(arrValue[0] + "_CHANGE");
                                    // Because color is set first, an invalid color stops the text
                                    // from changing.
                                    t.setTextColor(Color.parseColor(arrValue[2]));
                                    t.setText(arrValue[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Delayed highlight as for price, but only the volume text, formatted by formatVol10,
            // and the background change; arrValue[2] is unused. Without a "|" in the payload
            // arrValue[1] throws and the cell is left as is.
            listen("REALTIME_3220_" + data.get(i).getSym() + "_STOCKTOTALVOL", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        String sender = args[0].toString();
                        String[] arrValue = sender.split("\\|");


                        Timer timer = new Timer();
                        TimerTask repeat = new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            TextView t = mapItemTableView.get(arrValue[0] + "_VOL");
                                            t.setText(CommonUtils.formatVol10(arrValue[1]));
                                            t.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    TextView t = mapItemTableView.get(arrValue[0] + "_VOL");
                                                    t.setBackgroundColor(Color.TRANSPARENT);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);

                                    }
                                });
                            }
                        };
                        timer.schedule(repeat, LivePriceAdapter.TIME_UPDATE_CELL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
