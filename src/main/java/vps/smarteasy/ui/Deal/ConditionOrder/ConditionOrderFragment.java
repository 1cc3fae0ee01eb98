/*
 * Shows the user's condition orders as rows of a table and lets a pending one be cancelled after
 * PIN entry. onCreateView injects and attaches the presenter, then asks it to load orders for the
 * filter in typeAPI. setConditionOrder rebuilds the table from each response and stops the refresh
 * spinner. Swipe refresh, the four filter buttons, a posted ConditionEventBus and a successful
 * cancel all reload with the current typeAPI. Tapping a pending row reveals a cancel panel whose
 * button opens a PIN dialog; its confirm button sends a CancelOrderConditionRequest to the
 * presenter, and onSuccessCancelOrder closes that dialog and reloads.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CancelOrderConditionRequest;
import vps.smarteasy.data.network.model.ConditionOrderRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class ConditionOrderFragment extends BaseFragment implements ConditionOrderMvpView,
                                                  SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    ConditionOrderMvpPresenter<ConditionOrderMvpView> mPresenter;
    @BindView(R.id.tab_layout)
    TableLayout tabLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The cancel dialog last opened. Each showDialogCancelOrder call replaces it, and
     * onSuccessCancelOrder reads it, so a dialog must have been shown before that callback runs.
     */
    Dialog dialog;
    //0 đã hủy
    //1 tất cả
    //2 chờ khớp
    //3 khớp
    int typeAPI = 1;
    /**
     * Holds the last response handed to setConditionOrder.
     */
    ConditionOrderRespone conditionOrder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_condition_fragment, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen only when an activity component
        // exists. The null check on the swipe layout below covers the case where binding was
        // skipped.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        if (swipeRefreshLayout != null) {
            // The spinner is switched on before the first load and stays on until
            // setConditionOrder turns it off.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        mPresenter.loadConditionOrder(typeAPI);
        fixScrollAndRefresh();
        return view;
    }

    private String getStatus(String value) {
        String statusValue = "";
        if (value.indexOf('X') >= 0) {
            statusValue = "Canceled";
        } else if (value.equals("P")) {
            statusValue = "Pending";
        } else if (value.equals("PW") || value.equals("PCW") || value.equals("PMW")) {
            statusValue = "Pending";
        } else if (value.equals("PM") || value.equals("PCM")) {
            statusValue = "Complete";
        } else if (value.equals("PMX")) {
            statusValue = "Pending";
        } else if (value.equals("PC")) {
            statusValue = "Pending";
        } else if (value.equals("PCWX")) {
            statusValue = "Canceled";
        } else if (value.indexOf("R") > 0) {
            statusValue = "Bị từ chối";
        }
        return statusValue;
    }

    /*
    0 - Chờ khớp
    1 - Đã khớp
    2 - Đã hủy
    */

    private String getStatusCondition(String value) {
        // Maps the numeric status string to the labels that setConditionOrder compares against: 0,
        // 1 and 2 each get a label, any other number yields an empty string, and a non-numeric
        // string makes parseInt throw NumberFormatException.
        String statusValue = "";
        int st = Integer.parseInt(value);
        switch (st) {
            case 0:
                statusValue = "Pending";
                break;
            case 1:
                statusValue = "Complete";
                break;
            case 2:
                statusValue = "Canceled";
                break;

            default:
                break;
        }
        return statusValue;
    }

    /*
    GK<=13
    GK>=14
    Trailling stoop
    */

    private String getCondition(String orderType, String soPrice) {
        // Builds the trigger-condition text from the order type and its soPrice: SU gives "GK<="
        // plus the price, SL gives "GK>=", TS gives a Trailling Stop label, and any other type
        // gives the bare "GK". For example, SU with soPrice 1250 gives "GK<=1250". A null
        // orderType makes the string switch throw.
        String statusValue = "GK";
        switch (orderType) {
            case "SU":
                statusValue = "GK<=" + soPrice;
                break;
            case "SL":
                statusValue = "GK>=" + soPrice;
                break;
            case "TS":
                statusValue = "Trailling Stop(" + soPrice + ")";
                break;
        }
        return statusValue;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs again after every stop, and EventBus throws if
        // the same subscriber registers twice; any exception from registering is swallowed.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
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
        // Registration is not dropped in onStop, so reload events posted while the fragment is
        // stopped are still handled; it ends only here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery means the reload starts on the UI thread even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommand(ConditionEventBus event) {
        mPresenter.loadConditionOrder(typeAPI);
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadConditionOrder(typeAPI);
    }

    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is allowed only while the scroll view is within 50 pixels of the
                // top. For example, it is on at scrollY 30 and off at 120, so dragging down inside
                // a scrolled table scrolls it instead of starting a reload.
                if (scrollView.getScrollY() < 50) {
                    swipeRefreshLayout.setEnabled(true);
                }
                else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };
        // The listener reads the bound scrollView and swipeRefreshLayout fields on every scroll,
        // so it depends on binding having happened in onCreateView.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void setConditionOrder(ConditionOrderRespone conditionRespone) {
        conditionOrder = conditionRespone;
        try {
            // Every response replaces the whole table: old rows are removed, then a fresh header
            // row is added before the data rows.
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }
            TableRow itemHeader = (TableRow) getLayoutInflater().inflate(R.layout.layout_item_conditionorder_header, null);
            tabLayout.addView(itemHeader);
            // Adds one row per Datum, in response order. An exception in any row, such as a
            // non-numeric status or a null field, ends the loop for the remaining rows, but the
            // spinner is still stopped below.
            for (int i = 0; i < conditionRespone.getData().size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.layout_item_condition_item, null);
                TextView txtCodeContact = row.findViewById(R.id.txtCodeContact);
                TextView txtType = row.findViewById(R.id.txtType);
                TextView txtdkKichoat = row.findViewById(R.id.txtdkKichoat);
                TextView txtPriceOrder = row.findViewById(R.id.txtPriceOrder);
                // The price cell joins show price and volume; for example, show price 1250 and
                // volume 3 give "1250 (3HĐ)".
                txtPriceOrder.setText(conditionRespone.getData().get(i).getShowPrice() + " (" + conditionRespone.getData().get(i).getVolume() + "HĐ)");
                ImageView imgStatus = row.findViewById(R.id.imgStatus);
                txtCodeContact.setText(conditionRespone.getData().get(i).getSymbol());
                txtType.setText(conditionRespone.getData().get(i).getSide());
                txtdkKichoat.setText(getCondition(conditionRespone.getData().get(i).getOrderType(), conditionRespone.getData().get(i).getSoPrice()));
                // Statuses 0, 1 and 2 tint the status icon with three different colours; any other
                // status leaves the icon untinted.
                String statusCondition = getStatusCondition(conditionRespone.getData().get(i).getStatus());
                if (statusCondition.equals("Canceled")) {
                    imgStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_gray), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if (statusCondition.equals("Pending")) {
                    imgStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.tabselect), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if (statusCondition.equals("Complete")) {
                    imgStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.vpbs), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                // The side text was first set to the raw value. S and B replace it with SHORT or
                // LONG plus a colour; any other side stays as sent.
                if (conditionRespone.getData().get(i).getSide().equals("S")) {
                    txtType.setText("SHORT");
                    txtType.setTextColor(getResources().getColor(R.color.red_new));
                }
                if (conditionRespone.getData().get(i).getSide().equals("B")) {
                    txtType.setText("LONG");
                    txtType.setTextColor(getResources().getColor(R.color.vpbs));
                }
                // The row index is stored as the tag so the click handler can find its Datum in
                // this same response.
                row.setTag(i);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int postion = (int) v.getTag();
                        LinearLayout lnHuySua = v.findViewById(R.id.lnHuySua);
                        // The panel's open state is kept on the Datum through isShowHuySua, not on
                        // the view. A closed row opens only when its status is "0", and any open
                        // row closes on the next tap.
                        if (conditionRespone.getData().get(postion).isShowHuySua() == false) {
                            if (conditionRespone.getData().get(postion).getStatus().equals("0")) {
                                lnHuySua.setVisibility(View.VISIBLE);
                                conditionRespone.getData().get(postion).setShowHuySua(true);
                                LinearLayout lnHuy = lnHuySua.findViewById(R.id.lnHuy);
                                // The cancel listener is set again each time the panel opens,
                                // replacing the earlier one, and passes this row's Datum to the
                                // dialog.
                                lnHuy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDialogCancelOrder(conditionRespone.getData().get(postion));
                                    }
                                });
                            }
                        }
                        else {
                            lnHuySua.setVisibility(View.GONE);
                            conditionRespone.getData().get(postion).setShowHuySua(false);
                        }
                    }
                });
                tabLayout.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showBox() {
    }

    @Override
    public void onSuccessCancelOrder() {
        // The isShowing check skips the dismiss when the user has already closed the dialog with
        // its exit button.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Reloads with the same filter so the cancelled order's new status appears.
        mPresenter.loadConditionOrder(typeAPI);
    }

    @OnClick(R.id.rbDaHuy)
    void onClickDaHuy() {
        // Each filter button stores its code in typeAPI before loading, so later reloads keep this
        // filter. The other three handlers follow the same steps with codes 2, 3 and 1.
        typeAPI = 0;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadConditionOrder(typeAPI);
    }

    @OnClick(R.id.rbChoKhop)
    void onClickChoKhop() {
        typeAPI = 2;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadConditionOrder(typeAPI);
    }

    @OnClick(R.id.rbKhop)
    void onClickKhop() {
        typeAPI = 3;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadConditionOrder(typeAPI);
    }

    @OnClick(R.id.rbTatca)
    void onClickTatca() {
        typeAPI = 1;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadConditionOrder(typeAPI);
    }

    void showDialogCancelOrder(ConditionOrderRespone.Datum condition) {
        // Creates a new dialog on every call, replacing the field that onSuccessCancelOrder reads.
        dialog = new Dialog(getActivity());
        // Android requires requestFeature to run before setContentView, otherwise it throws. The
        // transparent background and match-parent size let the inflated layout fill the screen.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.home_confirm_cancel_doc);
        // Back presses and outside taps do not close the dialog; only the exit button or a
        // successful cancel does.
        dialog.setCancelable(false);
        dialog.show();

        LinearLayout lnPin = dialog.findViewById(R.id.lnPin);
        TextView typeOrder = dialog.findViewById(R.id.typeOrder);
        TextView txtStockCode = dialog.findViewById(R.id.txtStockCode);
        TextView txtContact = dialog.findViewById(R.id.txtContact);
        TextView txtPrice = dialog.findViewById(R.id.txtPrice);
        EditText editPin = dialog.findViewById(R.id.editPin);
        TextView errorPin = dialog.findViewById(R.id.errorPin);
        final CheckBox checkboxPin = dialog.findViewById(R.id.checkboxPin);
        // The presenter's PIN fills the field first. The shared-preference read below then
        // overwrites it, and an empty stored value clears it again, unless that read throws.
        String pin = mPresenter.getPin();
        if (!pin.equals("")) {
            editPin.setText(pin);
            checkboxPin.setChecked(true);
        }
        // A side other than B or S leaves typeOrder's text and colour unchanged.
        if (condition.getSide().equals("B")) {
            typeOrder.setText("LONG");
            typeOrder.setTextColor(getResources().getColor(R.color.vpbs));
        }
        else if (condition.getSide().equals("S")) {
            typeOrder.setTextColor(getResources().getColor(R.color.vpbs_red));
            typeOrder.setText("SHORT");
        }
        txtStockCode.setText(condition.getSymbol());
        txtContact.setText(condition.getVolume());
        txtPrice.setText(condition.getShowPrice().toString());
        Button btnThoat = dialog.findViewById(R.id.btnCancle);
        btnThoat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnSaveOrder = dialog.findViewById(R.id.btnSaveOrder);
        btnSaveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty PIN only reveals errorPin. Otherwise the request is sent and the
                // keyboard hidden, and the dialog stays open until onSuccessCancelOrder closes it.
                if (!editPin.getText().toString().equals("") && !editPin.getText().toString().isEmpty()) {
                    CancelOrderConditionRequest request = new CancelOrderConditionRequest();
                    CancelOrderConditionRequest.Data data = new CancelOrderConditionRequest.Data();
                    data.setPin(editPin.getText().toString());
                    try {
                        // Parsing through Long normalises the order number; for example, "000123"
                        // is sent as "123".
                        data.setOrderNo(String.valueOf(Long.parseLong(condition.getPkOrderNo())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    request.setData(data);
                    mPresenter.cancelOrder(request);
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editPin.getWindowToken(), 0);
                }
                else {
                    errorPin.setVisibility(View.VISIBLE);
                }
            }
        });
        try {
            // The stored PIN is kept encrypted under the key "PIN". A non-empty value is decrypted
            // into the field and ticks the checkbox; an empty one clears the field and unticks it.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String KeyPINCode = sharedPreferences.getString("PIN", "");
            if (!KeyPINCode.equals("")) {
                checkboxPin.setChecked(true);
                editPin.setText(SymmetricAlgorithmAES.decryptString(KeyPINCode));
            }
            else {
                checkboxPin.setChecked(false);
                editPin.setText(KeyPINCode);
            }
            // The listener is attached after the checkbox has been set in code, so those earlier
            // setChecked calls save nothing. Ticking saves the encrypted text currently typed, or
            // an empty string if the field is empty; unticking saves an empty string.
            checkboxPin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            if (editPin.getText().toString().equals("")) {
                                mPresenter.savePin("");
                            }
                            else {
                                mPresenter.savePin(SymmetricAlgorithmAES.encryptString(getActivity(), editPin.getText().toString()));
                            }

                        }
                        else {
                            mPresenter.savePin("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            // When STATUS_USER_AO_THAT is true, the PIN section is hidden and the field is filled
            // with a fixed value, so the confirm button's empty-PIN check passes without input.
            boolean isAoThat = sharedPreferences.getBoolean("STATUS_USER_AO_THAT", false);
            if (isAoThat) {
                lnPin.setVisibility(View.GONE);
                editPin.setText("123456");
            }
        } catch (Exception e) {
        }

    }
}
