/*
 * Shows a full-screen dialog for changing an intraday order. Its header rows come from the order's
 * side and symbol, and the price and contract-count pickers start from the order's current values.
 * On save it checks the PIN and the contract count, then checks the price against the floor and
 * ceiling of the matching derivative detail. It then builds a ChangeOrderRequest and passes it to
 * the IChangeOrder callback, which also stores or clears the PIN when the checkbox is toggled. The
 * saved PIN is read from the "vpbs_pref" preferences, decrypted, and used to lock the PIN field. A
 * separate preference flag hides the PIN row altogether.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.travijuu.numberpicker.library.NumberPicker;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.CustomViewBase.NumberPickerCustom;
import vps.smarteasy.utils.KeyboardUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class ChangeOrderDialog extends Dialog implements TextView.OnEditorActionListener {
    IChangeOrder iChangeOrder;
    Context context;

    EditText edtContact;
    EditText edtPrice;

    /**
     * Searched by symbol on save to find the price bounds for the order being changed.
     */
    List<LoadDerivativeDetail> listLoadDerivativeDetail;

    public ChangeOrderDialog(@NonNull Context context, IndayOrderRespone.Datum datum, IChangeOrder iChangeOrder, List<LoadDerivativeDetail> listLoadDerivativeDetail) {
        super(context);
        this.iChangeOrder = iChangeOrder;
        this.context = context;
        this.listLoadDerivativeDetail = listLoadDerivativeDetail;
        init(context, datum);

    }

    /**
     * Builds an empty dialog: init is not run, so no content is set and the callback and fields
     * stay null.
     */
    public ChangeOrderDialog(@NonNull Context context) {
        super(context);
    }

    private void init(Context context, IndayOrderRespone.Datum datum) {

        // The window feature must be requested before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(R.layout.dialog_change_order);
        this.setCancelable(false);

        LinearLayout lnInfoOrder = findViewById(R.id.lnInfoOrder);
        Button btnCancle = findViewById(R.id.btnCancle);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btnSaveOrder = findViewById(R.id.btnSaveOrder);
        CheckBox checkboxPin = (CheckBox) findViewById(R.id.checkboxPin);
        EditText editPin = findViewById(R.id.editPin);
        LinearLayout lnPin = findViewById(R.id.lnPin);

        // Adds exactly two info rows: row 0 shows the side and row 1 shows the contract symbol.
        for (int i = 0; i < 2; i++) {
            View view = View.inflate(context, R.layout.item_info_order, null);
            TextView tvTitle = view.findViewById(vn.com.vps.smarteasy.R.id.tvTitle);
            TextView tvValue = view.findViewById(vn.com.vps.smarteasy.R.id.tvValue);
            if (i == 0) {
                tvTitle.setText("Loại lệnh");

                // Side "B" is shown as LONG in the vpbs colour, and any other side is shown as
                // SHORT in red.
                if (datum.getSide().equals("B")) {
                    tvValue.setText("LONG");
                    tvValue.setTextColor(context.getResources().getColor(R.color.vpbs));
                } else {
                    tvValue.setText("SHORT");
                    tvValue.setTextColor(context.getResources().getColor(R.color.vpbs_red));
                }

            }

            if (i == 1) {
                tvTitle.setText("Mã hợp đồng");
                tvValue.setText(datum.getSymbol());
            }

            lnInfoOrder.addView(view);
        }

        NumberPickerCustom numberPickerPrice = findViewById(vn.com.vps.smarteasy.R.id.number_picker_price);
        edtPrice = numberPickerPrice.findViewById(R.id.display);
        edtPrice.setOnEditorActionListener(this);
        edtPrice.addTextChangedListener(changPrice);
        // When focus leaves the price picker, the typed text is pushed back into the picker value.
        // Text that cannot be parsed is ignored and the old value is kept.
        numberPickerPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        numberPickerPrice.setValue(Float.parseFloat(edtPrice.getText().toString()));
                    } catch (Exception ex) {
                    }
                }
            }

        });

        NumberPicker numberPickerContact = findViewById(R.id.number_picker2);
        edtContact = numberPickerContact.findViewById(R.id.display);
        edtContact.setOnEditorActionListener(this);
        edtContact.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtContact.setText(datum.getVolume());

        edtPrice.setText(datum.getShowPrice());


        btnSaveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    showMessage("Vui lòng nhập Mã Pin");
                    return;
                }
                // The picker value and the typed text are checked separately, so a zero or empty
                // value in either one blocks the save.
                String numberHD = String.valueOf(numberPickerContact.getValue());


                if (numberHD.isEmpty() || numberHD.equals("") || numberHD.equals("0")) {
                    showMessage("Hãy nhập số hợp đồng");
                    return;
                }

                if (edtContact.getText().toString().equals("") || edtContact.getText().toString().equals("0")) {
                    showMessage("Hãy nhập số hợp đồng");
                    return;
                }

                // Upper limit of 500 contracts per order, checked on both the picker value and
                // the typed text.
                if (Long.parseLong(numberHD) > 500 || Long.parseLong(edtContact.getText().toString()) > 500) {
                    showMessage("Số hợp đồng không được lớn hơn 500");
                    return;
                }

                LoadDerivativeDetail loadDerivativeDetail = null;

                try {
                    // With duplicate symbols, the last match wins. With no match the detail stays
                    // null, getF throws, and the empty catch lets the request go ahead without the
                    // bound checks. A price that cannot be parsed skips the checks the same way.
                    for (int i = 0; i < listLoadDerivativeDetail.size(); i++) {
                        if (datum.getSymbol().equals(listLoadDerivativeDetail.get(i).getSym())) {
                            loadDerivativeDetail = listLoadDerivativeDetail.get(i);
                        }
                    }
                    Double price = Double.parseDouble(edtPrice.getText().toString());
                    Double f = loadDerivativeDetail.getF();
                    Double c = loadDerivativeDetail.getC();

                    // Per the messages, f is the floor and c the ceiling, and both bounds are
                    // inclusive. With f=1000.0 and c=1100.0, a price of 1100.0 passes and 1100.1
                    // is rejected.
                    if (price < f) {
                        showMessage("Giá đặt đang nhỏ hơn giá sàn ");
                        return;
                    }
                    if (price > c) {
                        showMessage("Giá đặt đang lớn hơn giá trần ");
                        return;
                    }

                } catch (Exception e) {

                }

                ChangeOrderRequest.Data data = new ChangeOrderRequest.Data();
                ChangeOrderRequest changeOrderRequest = new ChangeOrderRequest();
                // The price is sent as the raw text, and the volume is sent as an Integer parsed
                // from the contract text field, not from the picker value.
                data.setNprice(edtPrice.getText().toString());
                data.setNvol(Integer.valueOf(edtContact.getText().toString()));
                data.setPin(editPin.getText().toString());
                try {
                    // The order number goes through parsing and back to a string, so leading zeros
                    // are dropped, e.g. "00123" becomes "123". The value is kept as a long.
                    // If parsing fails, the order number is left unset.
                    data.setOrderNo(String.valueOf(Long.parseLong(datum.getOrderNo())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                changeOrderRequest.setData(data);
                // The dialog is not dismissed here; only the cancel button closes it, so the
                // callback decides what happens next.
                iChangeOrder.changeOrder(changeOrderRequest);
            }
        });

        try {
            SharedPreferences prefs = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String pin = prefs.getString("PIN", "");
            // The stored PIN is encrypted. When one exists it is decrypted into the field, the
            // checkbox is ticked, and the field is locked with the disabled background.
            if (!pin.equals("")) {
                // The checkbox is set before its listener is attached on the lines below, so
                // restoring the saved state does not call savePin.
                checkboxPin.setChecked(true);
                editPin.setText(SymmetricAlgorithmAES.decryptString(pin));
                editPin.setEnabled(false);
                editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext_disable));
            } else {
                checkboxPin.setChecked(false);
                editPin.setText(pin);
            }

            checkboxPin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // Ticking with an empty field saves "" and leaves the field editable.
                        // Ticking with a PIN saves it encrypted and locks the field. Unticking
                        // saves "" and unlocks the field.
                        if (isChecked) {
                            if (editPin.getText().toString().equals("")) {
                                iChangeOrder.savePin("");
                            } else {
                                iChangeOrder.savePin(SymmetricAlgorithmAES.encryptString(context, editPin.getText().toString()));
                                editPin.setEnabled(false);
                                editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext_disable));
                            }
                        } else {
                            iChangeOrder.savePin("");
                            editPin.setEnabled(true);
                            editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext));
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
            SharedPreferences prefs = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            boolean ls_user_ao_that = prefs.getBoolean("STATUS_USER_AO_THAT", false);
            // This block runs after the saved-PIN block, so it overrides it. A fixed PIN is
            // written into the field and the row is hidden, which lets the empty-PIN check on save
            // pass.
            if (ls_user_ao_that) {
                editPin.setText("123456");
                lnPin.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


    }

    private void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Casts the context to Activity, so the Done action needs the dialog to have been
            // built with an Activity context.
            KeyboardUtils.hideSoftInput((Activity) context);
            return true;
        }
        return false;
    }

    private TextWatcher changPrice = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // On every edit the listener is removed and re-added around nothing, and the cursor is
        // moved to the end of the price text.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                edtPrice.removeTextChangedListener(changPrice);

                edtPrice.addTextChangedListener(changPrice);
                edtPrice.setSelection(edtPrice.getText().toString().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
