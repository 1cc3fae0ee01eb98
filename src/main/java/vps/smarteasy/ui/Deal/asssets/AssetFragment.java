/*
 * Shows a table of account asset figures and keeps some of its cells updated live from a socket.
 * onCreateView injects and attaches the presenter, and loads start from a pull-to-refresh or an
 * EventBus MessageEvent through loadAccStatus and loadListAccount. setAssetTableData rebuilds the
 * rows, stores selected cells in dictController, requests private stock data and re-registers the
 * "private" socket listener, which writes incoming values into those cells. setDataStockPrivate
 * divides a cell's amount by the unitPrice last passed to setUnit. isCheckEventBus lets only one
 * event-driven load run until a table load or CancelSession clears it.
 */
package vps.smarteasy.ui.Deal.asssets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Deal.DealFragmentInterface;
import vps.smarteasy.ui.Deal.MessageEvent;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

@SuppressLint("ValidFragment")
public class AssetFragment extends BaseFragment implements AssetFragmentMvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set true when a MessageEvent starts a load and cleared by setAssetTableData and
     * CancelSession; while true, further events are dropped. onRefresh does not check it.
     */
    boolean isCheckEventBus = false;

    @Inject
    AssetFragmentMvpPresenter<AssetFragmentMvpView> mPresenter;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(vps.smarteasy.R.id.tab_layout)
    TableLayout tabLayout;

    DealFragmentInterface dealFragmentInterface;

    /**
     * Replaced on every table load so its entries point only at the current rows; null before the
     * first load, so lookups made earlier throw and are swallowed by the callers' try blocks.
     */
    Map<String, View> dictController;
    /**
     * Divisor for setDataStockPrivate; while it is still 0 the integer division throws
     * ArithmeticException, which is caught and leaves the label unchanged.
     */
    int unitPrice = 0;
    /**
     * The single listener this fragment keeps on the "private" event, held so it can be removed
     * before re-registering and in onDestroy.
     */
    private Emitter.Listener privateListener;

    @Override
    protected void setUp(View view) {

    }


    /**
     * Label/value pair for one table row; the order rows are added decides their index in
     * setAssetTableData.
     */
    public class KeyValue {
        private String key = "";
        private String value = "";

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    public AssetFragment() {

    }

    /**
     * Stores the host callback used by setListAccTopBar and onMessageEvent; with the no-arg
     * constructor this field stays null.
     */
    @SuppressLint("ValidFragment")
    public AssetFragment(DealFragmentInterface dealFragmentInterface) {
        this.dealFragmentInterface = dealFragmentInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_asset_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen only when a component is available;
        // otherwise mPresenter and the bound views stay null, which is why swipeRefreshLayout is
        // null-checked below.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        if (swipeRefreshLayout != null) {
            // Clears any spinner and routes pull gestures to onRefresh.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        return view;
    }

    @Override
    public void CancelSession() {
        // Opens the login screen after 200 ms, hopping to the UI thread; the activity is checked
        // before and inside the hop because the fragment can detach during the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (getActivity() == null) return;

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (getActivity() == null) return;

                        Log.e("CANCEL_SESSION", "CANCEL_SESSION");
                        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
                        startActivity(intent);
                    }
                });

            }
        }, 200);
        // Runs right away, not after the delay, so the next MessageEvent can start a load again.
        isCheckEventBus = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setAccList(AccListRespone accListRespone) {

    }

    @Override
    public void setAssetTableData(AccountStatusResponse assetTableData) {
        try {

            // Old rows are removed so a repeated load doesn't append a second copy of the table.
            if (tabLayout.getChildCount() > 0)
                tabLayout.removeAllViews();
            dictController = new HashMap<>();

            // Row order fixes the indices used below: 0 getAssets, 4 getAvaiColla, 7 getOthers, 8
            // getPhitraVSD, 9 getVm, 10 getTyle, 11 getTyleat, 12 getUnrelizeVM; every value comes
            // from getData().get(0), so an empty list throws into the outer catch and leaves the
            // table empty.
            List<KeyValue> items = new ArrayList<>();
            items.add(new KeyValue("Tổng tài sản", CommonUtils.formatMoney(assetTableData.getData().get(0).getAssets())));
            items.add(new KeyValue("Tiền mặt", CommonUtils.formatMoney(assetTableData.getData().get(0).getAvaiCash())));
            items.add(new KeyValue("Hợp tác đầu tư", CommonUtils.formatMoney(assetTableData.getData().get(0).getDebt())));
            items.add(new KeyValue("Tiền ký quỹ (VSD)", CommonUtils.formatMoney(assetTableData.getData().get(0).getCash())));
            items.add(new KeyValue("Sức mua ", CommonUtils.formatMoney(assetTableData.getData().get(0).getAvaiColla())));
            items.add(new KeyValue("Ký quỹ ban đầu", CommonUtils.formatMoney(assetTableData.getData().get(0).getIm())));
            items.add(new KeyValue("Tiền chưa thanh toán", CommonUtils.formatMoney(assetTableData.getData().get(0).getVmunpay())));
            items.add(new KeyValue("Tổng Phí GD + Thuế", CommonUtils.formatMoney(assetTableData.getData().get(0).getOthers())));
            items.add(new KeyValue("Phí trả VSD", CommonUtils.formatMoney(assetTableData.getData().get(0).getPhitraVSD())));
            items.add(new KeyValue("Lãi lỗ tổng", CommonUtils.formatMoney(assetTableData.getData().get(0).getVm())));
            // Rows 10 and 11 are the raw value plus "%", not money-formatted; the colour check for
            // row 10 parses this text back.
            items.add(new KeyValue("Tỷ lệ tài khoản", assetTableData.getData().get(0).getTyle() + "%"));
            items.add(new KeyValue("Tỷ lệ an toàn", assetTableData.getData().get(0).getTyleat() + "%"));
            items.add(new KeyValue("Lãi lỗ (Chưa đóng)", CommonUtils.formatMoney(assetTableData.getData().get(0).getUnrelizeVM())));

            for (int i = 0; i < items.size(); i++) {
                TableRow tableRow;
                // Rows 9 to 12 use the header layout and row 7 the fee/tax layout with extra
                // cells; every layout must contain txtKey and txtValue or the setText calls throw.
                if (i == 9 || i == 10 || i == 11 || i == 12) {
                    tableRow = (TableRow) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_asset_table_header, null);
                } else if (i == 7) {
                    tableRow = (TableRow) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_asset_table_phithue, null);

                } else {
                    tableRow = (TableRow) getLayoutInflater().inflate(vps.smarteasy.R.layout.item_asset_table, null);

                }
                TextView txtKey = tableRow.findViewById(vps.smarteasy.R.id.txtKey);
                TextView txtValue = tableRow.findViewById(vps.smarteasy.R.id.txtValue);
                txtKey.setText(items.get(i).getKey());
                txtValue.setText(items.get(i).getValue());

                // Fee/tax row shows its breakdown in extra columns
                if (i == 7) {
                    try {
                        TextView txtValuePhiGDVPS = tableRow.findViewById(vps.smarteasy.R.id.txtValuePhiGDVPS);
                        TextView txtValuePhiGDTraSo = tableRow.findViewById(vps.smarteasy.R.id.txtValuePhiGDTraSo);
                        TextView txtValueThue = tableRow.findViewById(vps.smarteasy.R.id.txtValueThue);

                        // Adds the two fees as longs, e.g. "1200" and "300" give "1500" before
                        // rounding; a null or non-integer value throws into the inner catch, which
                        // leaves these three cells as laid out without affecting other rows.
                        txtValuePhiGDVPS.setText(CommonUtils.formatMoneyRound("" + (Long.parseLong(Objects.requireNonNull(assetTableData.getData().get(0).getFee_trade())) + Long.parseLong(Objects.requireNonNull(assetTableData.getData().get(0).getFee_share())))));
                        txtValuePhiGDTraSo.setText(CommonUtils.formatMoneyRound(assetTableData.getData().get(0).getFee_hnx()));
                        txtValueThue.setText(CommonUtils.formatMoneyRound(assetTableData.getData().get(0).getTax()));
                    } catch (Exception e) {
                    }
                }

                try {
                    // The last row and row 9 are coloured by the number with its separators
                    // stripped: dots are removed if present, else commas, so "-1,250,000" is
                    // passed as "-1250000".
                    if (i == items.size() - 1) {
                        if (txtValue.getText().toString().contains(".")) {
                            CommonUtils.setTextColorMoney(getActivity(), txtValue, txtValue.getText().toString().replaceAll("\\.", ""));
                        } else {
                            CommonUtils.setTextColorMoney(getActivity(), txtValue, txtValue.getText().toString().replaceAll(",", ""));
                        }
                    }
                } catch (Exception e) {
                }

                try {
                    if (i == 9) {
                        if (txtValue.getText().toString().contains(".")) {
                            CommonUtils.setTextColorMoney(getActivity(), txtValue, txtValue.getText().toString().replaceAll("\\.", ""));
                        } else {
                            CommonUtils.setTextColorMoney(getActivity(), txtValue, txtValue.getText().toString().replaceAll(",", ""));
                        }
                    }
                } catch (Exception e) {
                }

                try {
                    if (i == 10) {
                        // Parses row 10's percent: "92%" is red, "80%" white, 85 to 90 inclusive
                        // yellow; a decimal like "87.5%" fails parseInt and keeps the layout's
                        // colour.
                        if (Integer.parseInt(txtValue.getText().toString().replace("%", "")) > 90) {
                            txtValue.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.red_new));
                        } else if (Integer.parseInt(txtValue.getText().toString().replace("%", "")) < 85) {
                            txtValue.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.white));
                        } else {
                            txtValue.setTextColor(getActivity().getResources().getColor(vps.smarteasy.R.color.yellow));
                        }
                    }
                } catch (Exception e) {
                }

                // Keep the views that the realtime socket updates
                if (i == 0) {
                    dictController.put("VIEW_ASSET", txtValue);
                }
                if (i == 4) {
                    dictController.put("VIEW_SM", txtValue);
                    dictController.put("VIEW_SM_KEY", txtKey);
                }
                if (i == 12) {
                    dictController.put("VIEW_LAILO", txtValue);
                }
                if (i == 9) {
                    dictController.put("VIEW_LAILO_TONG", txtValue);
                }
                if (i == 7) {
                    dictController.put("VIEW_PHI_THUE", txtValue);
                }

                // Tapping the VSD fee row expands its detail
                if (i == 8) {
                    // The listener captures assetTableData, so the detail shows values from the
                    // load that built the row, not later socket updates; the panel is only ever
                    // shown here, not hidden again.
                    tableRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Row 8 uses item_asset_table, so that layout must hold lnSub,
                                // txtValue1 and txtValue2; if not, the exception is printed and
                                // nothing changes.
                                LinearLayout lnSub = v.findViewById(vps.smarteasy.R.id.lnSub);
                                lnSub.setVisibility(View.VISIBLE);
                                TextView txtValue1 = v.findViewById(vps.smarteasy.R.id.txtValue1);
                                TextView txtValue2 = v.findViewById(vps.smarteasy.R.id.txtValue2);

                                txtValue1.setText(CommonUtils.formatMoney(assetTableData.getData().get(0).getFeePos()));
                                txtValue2.setText(CommonUtils.formatMoney(assetTableData.getData().get(0).getFeeMan()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                tabLayout.addView(tableRow);
            }

            // Reached only if every row was built without an uncaught exception.
            mPresenter.doServerLoadStockCodeDataPrivate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when building the table failed, so the event guard and the spinner are always
        // reset.
        isCheckEventBus = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        try {
            // Called after every table load, so each load emits regs_mobile again and replaces the
            // "private" listener.
            onSocketPrivate();
        } catch (Exception e) {

        }
    }

    @Override
    public void setListAccTopBar(List<String> listAccTopBar) {
        // Passes the account list to the host toolbar through the constructor-supplied callback.
        dealFragmentInterface.setDataToolBar(listAccTopBar);
    }

    @Override
    public void setDataStockPrivate(List<LoadDerivativeDetail> loadDerivativeDetail) {
        // Ignores its argument: reads the row 4 amount, strips commas, integer-divides by
        // unitPrice and puts the quotient in row 4's label, e.g. "12,500,000" with unitPrice 25000
        // gives "(500)". Dot-separated text or an amount beyond int range fails parseInt and
        // leaves the label as it was.
        try {
            TextView sm = (TextView) dictController.get("VIEW_SM_KEY");
            String valueSM = ((TextView) dictController.get("VIEW_SM")).getText().toString();
            if (valueSM.contains(",")) {
                valueSM = valueSM.replaceAll(",", "");
            }
            sm.setText("Sức mua (" + String.valueOf(Integer.parseInt(valueSM) / unitPrice) + ")");
        } catch (Exception e) {

        }
    }

    @Override
    public void setUnit(Integer unit) {
        this.unitPrice = unit;
    }

    // Registers for private realtime account updates and refreshes the stored views
    private void onSocketPrivate() {
        // SID and KEY_LOGIN are stored encrypted and decrypted here, while ACC_PS is read as
        // stored; all three are sent in the registration message.
        SharedPreferences myPref = getActivity().getSharedPreferences("vpbs_pref", 0);
        String sSID = SymmetricAlgorithmAES.decryptString(myPref.getString("SID", ""));
        String accPs = myPref.getString("ACC_PS", "");
        String KEY_LOGIN = SymmetricAlgorithmAES.decryptString(myPref.getString("KEY_LOGIN", ""));
        JsonObject jsonObjectPrivate = new JsonObject();
        jsonObjectPrivate.addProperty("sid", sSID);
        jsonObjectPrivate.addProperty("acc", accPs);
        jsonObjectPrivate.addProperty("key", KEY_LOGIN);
        // Uses the static socket held by MainBottomNav, so registration and listeners are shared
        // with the rest of the app.
        MainBottomNav.mSocket.emit("regs_mobile", jsonObjectPrivate);
        // Removing the previous listener keeps one handler from this fragment; without it each
        // table load would add another and every message would update the cells repeatedly.
        if (privateListener != null) {
            MainBottomNav.mSocket.off("private", privateListener);
        }
        MainBottomNav.mSocket.on("private", privateListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                // The socket callback may run off the main thread, so view updates are posted to
                // the UI thread; the activity is checked again because it can detach before the
                // runnable runs.
                if (getActivity() == null) return;

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;

                        Log.e("PrivateRealtime", args[0].toString());
                        JSONObject jsonObject = null;
                        try {
                            // A payload that isn't a JSON object ends handling here with no cell
                            // updated.
                            jsonObject = new JSONObject(args[0].toString());
                            // Each field sits in its own try so a missing key or a missing stored
                            // view skips only that cell; getLong throws when the key is absent.
                            try {
                                TextView sm = (TextView) dictController.get("VIEW_SM");
                                sm.setText(CommonUtils.formatMoney(String.valueOf(jsonObject.getLong("avaiColla")).replace(".", "")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                TextView lailo = (TextView) dictController.get("VIEW_LAILO");
                                // The row 12 cell is recoloured from the raw unrelizeVM string,
                                // not the formatted text.
                                lailo.setText(CommonUtils.formatMoney(jsonObject.getString("unrelizeVM")));
                                CommonUtils.setTextColorMoney(getActivity(), lailo, jsonObject.getString("unrelizeVM"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                TextView asset = (TextView) dictController.get("VIEW_ASSET");
                                asset.setText(CommonUtils.formatMoney(String.valueOf(jsonObject.getLong("assets"))));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                TextView lailoTong = (TextView) dictController.get("VIEW_LAILO_TONG");
                                lailoTong.setText(CommonUtils.formatMoney(String.valueOf(jsonObject.getLong("vm"))));
                                // Row 9 is recoloured from the raw vm string.
                                CommonUtils.setTextColorMoney(getActivity(), lailoTong, jsonObject.getString("vm"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                TextView txtPhiThue = (TextView) dictController.get("VIEW_PHI_THUE");
                                // Updates only the row 7 total; the breakdown cells beside it keep
                                // the values from the last table load.
                                txtPhiThue.setText(CommonUtils.formatMoney(String.valueOf(jsonObject.getLong("others"))));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }

                        try {
                            if (jsonObject.getString("status").equals("PM") || jsonObject.getString("status").equals("PCM")) {

                            }else if(jsonObject.getString("status").equals("PMX")) {

                            }
                        } catch (JSONException e) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops the spinner at once rather than after the load, and reloads regardless of
     * isCheckEventBus.
     */
    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        mPresenter.loadAccStatus();
        mPresenter.loadListAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Drops events while an event-driven load is still pending.
        if (isCheckEventBus == true) {
            return;
        }
        isCheckEventBus = true;

        mPresenter.loadAccStatus();
        mPresenter.loadListAccount();
        // Passes the presenter's isUserAo flag to the host toolbar background.
        dealFragmentInterface.setBgToolBar(mPresenter.isUserAo());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Registered only once; onStop does not unregister, so events keep arriving while the
            // fragment is stopped until onDestroy.
            if (EventBus.getDefault().isRegistered(this) == false) {
                EventBus.getDefault().register(this);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and detaching the socket listener stops the shared bus and static socket
        // from calling back into a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (privateListener != null) {
            MainBottomNav.mSocket.off("private", privateListener);
            privateListener = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showBox() {
    }
}
