/*
 * Shows the account's intraday orders in a pull-to-refresh list that pages in more rows on scroll,
 * and offers per-row cancel and edit dialogs plus a cancel-all dialog that send requests through
 * the presenter. A full load goes from loadIntrayOrder to setIntradayOrder, which replaces the
 * list. The scroll listener then asks for further pages, and onSuccessLazyLoad appends each one to
 * the same list. Every successful cancel, a refresh, a filter button and an event-bus command
 * reset the shared paging state (pageP, isload, isStopLazyLoad) before a full reload with the
 * current typeAPI filter. The dialog field is shared by all three dialogs, and the success
 * callbacks dismiss whichever one it points to.
 */
package vps.smarteasy.ui.Deal.command;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travijuu.numberpicker.library.NumberPicker;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.vps.smarteasy.R;

import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.IndayOrderRespone.Datum;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.CustomViewBase.NumberPickerCustom;
import vps.smarteasy.ui.LoadMore.EndlessRecyclerViewScrollListener;
import vps.smarteasy.ui.MainBottomNavigation.ViewModelMainBottomNavigation;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.DividerItemDecoration;
import vps.smarteasy.ui.smp_ver3.list_order.IChangeOrder;
import vps.smarteasy.ui.smp_ver3.list_order.cancelOrder.CancelOrderDialog;
import vps.smarteasy.utils.KeyboardUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

/**
 * Acts as the presenter's view and as the callback for CommandAdapter and CancelOrderDialog, since
 * both are built with this fragment as their listener. It also handles the Done key on the edit
 * dialog's number fields.
 */
public class CommandFragmentRecycle extends BaseFragment implements CommandFragmentMvpView, SwipeRefreshLayout.OnRefreshListener, CommandCallBack, TextView.OnEditorActionListener, IChangeOrder {
    @Inject
    CommandFragmentMvpPresenter<CommandFragmentMvpView> mPresenter;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(vps.smarteasy.R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filter sent to the presenter on every full load, onCommand's reload included. Changed only
     * by the filter buttons.
     */
    int typeAPI = 0; // 0: tat ca : 1 cho khop : 2 khop
    /**
     * Holds the most recently opened dialog, whether cancel, edit or cancel-all.
     * onSuccessCancelOrder and onSuccessCancelOrderAll call isShowing on it, so a dialog must have
     * been opened before either callback runs.
     */
    Dialog dialog;
    /**
     * Number fields inside the edit dialog's pickers. They are kept as fields so changPrice and
     * onEditorAction can reach them, and they are replaced each time showDialogEditOrder runs.
     */
    EditText edtPrice, edtContact;
    private EndlessRecyclerViewScrollListener scrollListener;

    @BindView(vps.smarteasy.R.id.lnPb)
    LinearLayout progressBar;
    /**
     * True while a lazy page request is in flight, which stops onLoadMore from sending another. It
     * is cleared by onSuccessLazyLoad after its delay, or by any reset to page 1.
     */
    boolean isload = false;
    /**
     * The last page requested. A full load counts as page 1, so the first lazy load asks for page
     * 2, the next for page 3, and so on.
     */
    int pageP = 1;
    CommandAdapter commandAdapter;
    /**
     * Derivative details filled through setDataPs after getDataPS. The edit dialog uses them to
     * look up floor and ceiling prices by symbol, and the cancel-all dialog also receives them.
     * The field stays null until the presenter delivers them.
     */
    List<LoadDerivativeDetail> dataPs;
    @BindView(R.id.btnCancelAll)
    Button btnCancelAll;
    /**
     * The latest full-load response. Its data list grows in place as lazy pages are appended, and
     * the adapter and cancel-all dialog read that same list.
     */
    IndayOrderRespone indayOrderRespone;
    /**
     * Set by the presenter through isStopLazyLoad(boolean). While it is true, onLoadMore requests
     * no more pages.
     */
    boolean isStopLazyLoad = false;
    private ViewModelMainBottomNavigation mViewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView runs before injection because eventView, called at the end, needs mViewModel.
        // Injection, view binding and presenter attachment happen only when the activity component
        // is available.
        View view = inflater.inflate(vps.smarteasy.R.layout.layout_command_fragment_recycleview, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        initView();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        try {
            // The spinner stays visible until setIntradayOrder turns it off when the first full
            // load arrives.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
        }
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(
                    new DividerItemDecoration(getActivity()));
            commandAdapter = new CommandAdapter(getActivity(), null, this, mRecyclerView);
            mRecyclerView.setAdapter(commandAdapter);
            // The listener calls onLoadMore when the user scrolls near the end of the list. Paging
            // depends on indayOrderRespone already being set by a full load.
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    //cho luon load
                    if (indayOrderRespone.getData().size() > 500_000_000) {
                        showMessage("Load data completed !");
                        isload = true;
                    } else {
                        // A page is requested only when no load is in flight and the presenter has
                        // not stopped paging. For example, after a full load pageP is 1, so the
                        // first scroll to the end sets isload, shows the footer progress bar and
                        // requests page 2 with the current typeAPI.
                        if (!isload) {
                            if (!isStopLazyLoad) {
                                progressBar.setVisibility(View.VISIBLE);
                                isload = true;
                                pageP++;
                                mPresenter.loadIntrayOrderLazyLoad(typeAPI, pageP);
                            }
                        }
                    }
                }
            };
            mRecyclerView.addOnScrollListener(scrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first full load uses the initial filter 0. getDataPS fills dataPs later through
        // setDataPs.
        mPresenter.loadIntrayOrder(typeAPI);
        mPresenter.getDataPS();
        eventView();
        return view;
    }

    private void eventView() {
        // The observer is bound to this fragment's lifecycle. When copy mode is on, the adapter
        // reloads its views and the cancel-all button is hidden; when it is off, the button is
        // shown again.
        mViewModel.isOnOffCopy().observe(this, isCopy -> {
            commandAdapter.reLoadView(isCopy);
            if (isCopy) {
                btnCancelAll.setVisibility(View.GONE);
            } else {
                btnCancelAll.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewModelMainBottomNavigation.class);
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void isStopLazyLoad(boolean isStop) {
        isStopLazyLoad = isStop;
    }

    @Override
    public void onSuccessCancelOrderAll() {
        // This dismisses whatever dialog the shared field points to, which here is the cancel-all
        // dialog opened by onCancelAll.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Resets paging to page 1 so the reload replaces the list instead of appending to it.
        isStopLazyLoad = false;
        isload = false;
        pageP = 1;
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setDataPs(List<LoadDerivativeDetail> dataPs) {
        this.dataPs = dataPs;
    }

    @Override
    public void setIntradayOrder(IndayOrderRespone indayOrderRespone) {
        try {
            // Stored so that later lazy pages can append to this response's data list and the
            // cancel-all dialog can read it.
            this.indayOrderRespone = indayOrderRespone;
            commandAdapter.updateData(indayOrderRespone.getData());
            swipeRefreshLayout.setRefreshing(false);
            // Each call replaces the divider decoration and the scrollListener registration from
            // onCreateView, so only one of each stays. A new layout manager is also installed,
            // which resets the scroll position to the top.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.removeItemDecorationAt(0);
            mRecyclerView.addItemDecoration(
                    new DividerItemDecoration(getActivity()));
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.addOnScrollListener(scrollListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessCancelOrder() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        isStopLazyLoad = false;
        isload = false;
        pageP = 1;
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @Override
    public void onSuccessLazyLoad(IndayOrderRespone intradayOrder) {
        // The appended rows appear one second after the response arrives. Until then isload stays
        // true, so scrolling does not trigger another page.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    progressBar.setVisibility(View.GONE);
                    // The new page is added to the end of the existing list, and the whole list is
                    // handed to the adapter again.
                    indayOrderRespone.getData().addAll(intradayOrder.getData());
                    commandAdapter.updateData(indayOrderRespone.getData());
                    // isload is cleared only when the append succeeds. If an exception is
                    // swallowed above, paging stays blocked until the next reset.
                    isload = false;
                } catch (Exception e) {

                }
            }
        }, 1000);
    }

    void showDialogCancelOrder(Datum datum) {
        // A new dialog is built on every call and replaces the shared field, so a success callback
        // dismisses this one.
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(vps.smarteasy.R.layout.home_confirm_cancel_doc);
        // Because the dialog is not cancelable, only the cancel button or onSuccessCancelOrder
        // closes it.
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout lnPin = dialog.findViewById(vps.smarteasy.R.id.lnPin);
        TextView typeOrder = dialog.findViewById(vps.smarteasy.R.id.typeOrder);
        TextView txtStockCode = dialog.findViewById(vps.smarteasy.R.id.txtStockCode);
        TextView txtContact = dialog.findViewById(vps.smarteasy.R.id.txtContact);
        TextView txtPrice = dialog.findViewById(vps.smarteasy.R.id.txtPrice);
        EditText editPin = dialog.findViewById(vps.smarteasy.R.id.editPin);
        TextView txtErrorPin = dialog.findViewById(vps.smarteasy.R.id.errorPin);

        CheckBox checkedTextView = dialog.findViewById(vps.smarteasy.R.id.checkboxPin);
        // The presenter's PIN is prefilled first. The stored-preference block below runs after it
        // and overwrites the field either way.
        String pinStr = mPresenter.getPin();
        if (!pinStr.equals("")) {
            editPin.setText(pinStr);
            checkedTextView.setChecked(true);
        }
        // The side code sets the label and colour: "B" shows LONG and "S" shows SHORT. Any other
        // code leaves the label as the layout defines it.
        if (datum.getSide().equals("B")) {
            typeOrder.setText("LONG");
            typeOrder.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
        } else if (datum.getSide().equals("S")) {
            typeOrder.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            typeOrder.setText("SHORT");
        }
        txtStockCode.setText(datum.getSymbol());
        txtContact.setText(datum.getVolume());
        txtPrice.setText(datum.getShowPrice().toString());


        Button btnCancleDoc = dialog.findViewById(vps.smarteasy.R.id.btnCancle);
        Button btnSaveDOC = dialog.findViewById(vps.smarteasy.R.id.btnSaveOrder);
        btnCancleDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSaveDOC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty PIN only reveals the error text and sends nothing.
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    txtErrorPin.setVisibility(View.VISIBLE);
                } else {
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    CancelOrderRequest.Data data = new CancelOrderRequest.Data();
                    data.setPin(editPin.getText().toString());
                    try {
                        // The order number is sent as a long. If it does not parse, the request
                        // is sent with no order number.
                        data.setOrderNo(String.valueOf(Long.parseLong(datum.getOrderNo())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cancelOrderRequest.setData(data);
                    // The result arrives as onSuccessCancelOrder, which dismisses this dialog and
                    // reloads page 1.
                    mPresenter.cancelOrder(cancelOrderRequest);

                }
            }
        });
        try {
            // A non-empty stored PIN is decrypted into the field and the box is checked. An empty
            // one clears the field and unchecks the box, replacing the presenter prefill.
            SharedPreferences sharedPref = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String pinNumber = sharedPref.getString("PIN", "");

            if (!pinNumber.equals("")) {
                checkedTextView.setChecked(true);
                editPin.setText(SymmetricAlgorithmAES.decryptString(pinNumber));
            } else {
                checkedTextView.setChecked(false);
                editPin.setText(pinNumber);
            }
            // The listener is attached after the initial setChecked calls, so the prefill itself
            // does not trigger a save.
            checkedTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // The PIN is saved at the moment the box is checked: encrypted when the
                        // field has text, empty otherwise. Unchecking saves an empty value, and
                        // text typed after checking is not saved unless the box is checked again.
                        if (isChecked) {
                            if (editPin.getText().toString().equals("")) {
                                mPresenter.savePin("");
                            } else {
                                mPresenter.savePin(SymmetricAlgorithmAES.encryptString(getActivity(), editPin.getText().toString()));
                            }
                        } else {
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
            SharedPreferences sharedPref = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            // When this preference flag is true, the PIN row is hidden and the field is filled
            // with a fixed value, so the empty-PIN check on confirm passes.
            boolean stastusUser = sharedPref.getBoolean("STATUS_USER_AO_THAT", false);
            if (stastusUser) {
                lnPin.setVisibility(View.GONE);
                editPin.setText("123456");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Works like showDialogCancelOrder, but also lets the user change price and volume through two
     * pickers, validates them, and sends a ChangeOrderRequest.
     */
    void showDialogEditOrder(Datum datum) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setContentView(vps.smarteasy.R.layout.home_confirm_edit_doc);
        dialog.setCancelable(false);
        dialog.show();
        TextView typeOrder = dialog.findViewById(vps.smarteasy.R.id.typeOrder);
        TextView txtStockCode = dialog.findViewById(vps.smarteasy.R.id.txtStockCode);
        LinearLayout lnPin = dialog.findViewById(vps.smarteasy.R.id.lnPin);
        String pinStr = "";
        NumberPickerCustom numberPickerCustom = dialog.findViewById(R.id.number_picker_price);
        edtPrice = numberPickerCustom.findViewById(vps.smarteasy.R.id.display);
        edtPrice.setOnEditorActionListener(this);
        edtPrice.addTextChangedListener(changPrice);
        // When the price picker loses focus, the typed text is parsed into its value. Text that
        // does not parse leaves the picker value unchanged.
        numberPickerCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        numberPickerCustom.setValue(Float.parseFloat(edtPrice.getText().toString()));
                    } catch (Exception e) {

                    }
                }
            }
        });

        NumberPicker numberPickerContact = dialog.findViewById(vps.smarteasy.R.id.number_picker2);
        edtContact = numberPickerContact.findViewById(vps.smarteasy.R.id.display);
        edtContact.setOnEditorActionListener(this);
        // Restricts the volume field to a numeric keyboard.
        edtContact.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText editPin = dialog.findViewById(vps.smarteasy.R.id.editPin);
        TextView txtErrorPin = dialog.findViewById(vps.smarteasy.R.id.errorPin);

        CheckBox checkedTextView = dialog.findViewById(vps.smarteasy.R.id.checkboxPin);
        pinStr = mPresenter.getPin();
        if (!pinStr.equals("")) {
            editPin.setText(pinStr);
            checkedTextView.setChecked(true);
        }

        if (datum.getSide().equals("B")) {
            typeOrder.setText("LONG");
            typeOrder.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs));
        } else if (datum.getSide().equals("S")) {
            typeOrder.setTextColor(getResources().getColor(vps.smarteasy.R.color.vpbs_red));
            typeOrder.setText("SHORT");
        }
        txtStockCode.setText(datum.getSymbol());
        edtContact.setText(datum.getVolume());
        edtPrice.setText(datum.getShowPrice().toString());

        Button btnCancleDoc = dialog.findViewById(vps.smarteasy.R.id.btnCancle);
        Button btnSaveDOC = dialog.findViewById(vps.smarteasy.R.id.btnSaveOrder);
        btnCancleDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSaveDOC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    txtErrorPin.setVisibility(View.VISIBLE);
                } else {
                    String nVol = null;
                    // The volume is read from the picker's value, but the request below takes it
                    // from the text field. Both must be non-zero, and both are checked against
                    // 500.
                    nVol = String.valueOf(numberPickerContact.getValue());
                    // For example, a picker value of 0 shows the "enter a volume" message and
                    // sends nothing.
                    if (nVol.isEmpty() || nVol.equals("") || nVol.equals("0")) {
                        showMessage("Hãy nhập số hợp đồng");
                    } else if (edtContact.getText().toString().equals("") || edtContact.getText().toString().equals("0")) {
                        showMessage("Hãy nhập số hợp đồng");
                    } else {
                        // Both the picker value and the typed text must be 500 or less. For
                        // example, 20 and 20 pass, while 501 in either shows the limit message.
                        if (Long.parseLong(nVol) <= 500 && Long.parseLong(edtContact.getText().toString()) <= 500) {
                            LoadDerivativeDetail datumPS = null;
                            //kiem tra gia đặt có k
                            try {
                                // Scans every entry, so if the same symbol appears more than once,
                                // the last match supplies the floor and ceiling.
                                for (int i = 0; i < dataPs.size(); i++) {
                                    if (txtStockCode.getText().toString().equals(dataPs.get(i).getSym())) {
                                        datumPS = dataPs.get(i);
                                    }
                                }
                                // For example, with floor 1000.0 and ceiling 1100.0, a price of
                                // 1120 shows the ceiling message and returns without sending. If
                                // no symbol matched, or dataPs or the price is missing or
                                // unparseable, the exception is swallowed and the request is sent
                                // without this range check.
                                Double price = Double.parseDouble(edtPrice.getText().toString());
                                Double floor = datumPS.getF();
                                Double ceiling = datumPS.getC();
                                if (price < floor) {
                                    showMessage("Giá đặt đang nhỏ hơn giá sàn ");
                                    return;
                                } else if (price > ceiling) {
                                    showMessage("Giá đặt đang lớn hơn giá trần ");
                                    return;
                                }
                            } catch (Exception e) {

                            }

                            ChangeOrderRequest changeOrderRequest = new ChangeOrderRequest();
                            ChangeOrderRequest.Data data = new ChangeOrderRequest.Data();
                            // The price goes out as the typed text, while the volume is parsed to
                            // an Integer from the text field.
                            data.setNprice(edtPrice.getText().toString());
                            data.setNvol(Integer.valueOf(edtContact.getText().toString()));
                            data.setPin(editPin.getText().toString());
                            try {
                                // Same order-number conversion as in the cancel dialog.
                                data.setOrderNo(String.valueOf(Long.parseLong(datum.getOrderNo())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            changeOrderRequest.setData(data);
                            mPresenter.changeOrder(changeOrderRequest);
                        } else {
                            showMessage("Số hợp đồng không được lớn hơn 500");
                        }
                    }

                }
            }
        });
        try {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String pinNumber = sharedPref.getString("PIN", "");

            if (!pinNumber.equals("")) {
                checkedTextView.setChecked(true);
                editPin.setText(SymmetricAlgorithmAES.decryptString(pinNumber));

            } else {
                checkedTextView.setChecked(false);
                editPin.setText(pinNumber);
            }
            checkedTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            if (editPin.getText().toString().equals("")) {
                                mPresenter.savePin("");
                            } else
                                mPresenter.savePin(SymmetricAlgorithmAES.encryptString(getActivity(), editPin.getText().toString()));
                        } else {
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
            SharedPreferences sharedPref = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            boolean stastusUser = sharedPref.getBoolean("STATUS_USER_AO_THAT", false);
            if (stastusUser) {
                lnPin.setVisibility(View.GONE);
                editPin.setText("123456");
            }
        } catch (Exception e) {

        }
    }

    /**
     * On every change to the price text, this watcher moves the cursor to the end.
     */
    private TextWatcher changPrice = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Removing and then re-adding the watcher leaves exactly one registration on the
                // field.
                edtPrice.removeTextChangedListener(changPrice);
                edtPrice.addTextChangedListener(changPrice);
                edtPrice.setSelection(edtPrice.getText().toString().length());

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs on every return to the foreground, so the check prevents a duplicate
            // registration.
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

        // Unregistering only in onDestroy keeps onCommand receiving events while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * External reload request: it resets paging and loads with the filter currently selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommand(CommandEventBus commandEventBus) {
        Log.e("LOAD", "ORDER LIST");
        isStopLazyLoad = false;
        isload = false;
        pageP = 1;
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @Override
    public void onRefresh() {
        try {
            isStopLazyLoad = false;
            isload = false;
            pageP = 1;
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.loadIntrayOrder(typeAPI);
        } catch (Exception e) {
        }
    }


    /**
     * Each filter button sets typeAPI, resets paging and shows the spinner before a full reload.
     * This one selects filter 0.
     */
    @OnClick(R.id.btntatca)
    void onClickTatca() {
        try {
            isStopLazyLoad = false;
            typeAPI = 0;
            pageP = 1;
            isload = false;
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.loadIntrayOrder(typeAPI);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnDaKhop)
    void onClickKhop() {
        try {
            isStopLazyLoad = false;
            // Selects filter 2.
            typeAPI = 2;
            isload = false;
            pageP = 1;
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.loadIntrayOrder(typeAPI);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnChoKhop)
    void onClickChoKhop() {
        try {
            isStopLazyLoad = false;
            // Selects filter 1.
            typeAPI = 1;
            pageP = 1;
            isload = false;
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.loadIntrayOrder(typeAPI);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnDaHuy)
    void onClickDaHuy() {
        try {
            // Uses filter 0, the same as onClickTatca, but does not touch isStopLazyLoad.
            typeAPI = 0;
            isload = false;
            pageP = 1;
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.loadIntrayOrder(typeAPI);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnCancelAll)
    void onCancelAll() {
        //btndenghuytatca
        dialog = new CancelOrderDialog(getActivity(), indayOrderRespone.getData(), this, dataPs, false);
        dialog.show();
    }


    @Override
    public void cancelOrder(Datum datum) {
        showDialogCancelOrder(datum);
    }

    @Override
    public void editOrder(Datum datum) {
        // Called by the adapter for a row's edit action.
        showDialogEditOrder(datum);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Done key hides the keyboard and consumes the event. Other actions fall through to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(getActivity());
            return true;
        }
        return false;
    }

    @Override
    public void cancelOrderAllOrder(CancelOrderAllRequest cancelOrderAllOrder) {
        // Called from CancelOrderDialog, which received this fragment as its listener. Success
        // comes back as onSuccessCancelOrderAll.
        mPresenter.cancelOrderAllOrder(cancelOrderAllOrder);
    }

    @Override
    public void cancelOrder(CancelOrderRequest cancelOrderRequest) {

    }

    @Override
    public void changeOrder(ChangeOrderRequest changeOrderRequest) {

    }

    @Override
    public void savePin(String encrypt) {

    }

    @Override
    public void showBox() {

    }
}
