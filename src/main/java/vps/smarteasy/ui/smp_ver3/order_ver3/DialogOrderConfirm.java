/*
 * Confirmation dialog for placing a long or short derivative order. init fills a row list from
 * infoOrderModelDialog: four fixed rows for side, contract code, quantity and price, plus one
 * condition row for typeOrder 1 or 2. On confirm it builds a LongShortRequest whose orderType
 * string depends on typeOrder, hides the keyboard and passes the request to
 * orderFragmentMvpView.doServerOrderLongShort. The PIN field is restored from the "PIN"
 * preference, and the checkbox saves or clears it through orderFragmentMvpView.savePin.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class DialogOrderConfirm extends Dialog {
    /**
     * Read once by init for the rows and the type, and again by the confirm handler at click time
     * for the request fields.
     */
    private InfoOrderModelDialog infoOrderModelDialog;

    /**
     * Receives the built order request and every PIN save.
     */
    private OrderFragmentMvpView orderFragmentMvpView;

    /**
     * Leaves both fields null and never calls init, so nothing is laid out.
     */
    public DialogOrderConfirm(@NonNull Context context) {
        super(context);
    }

    /**
     * Fields are set before init because init reads infoOrderModelDialog at once.
     */
    public DialogOrderConfirm(@NonNull Context context, InfoOrderModelDialog infoOrderModelDialog, OrderFragmentMvpView orderFragmentMvpView) {
        super(context);
        this.infoOrderModelDialog = infoOrderModelDialog;
        this.orderFragmentMvpView = orderFragmentMvpView;

        init(context);
    }

    private void init(Context context) {
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_confirm_order);
        // Back press and outside touches do not dismiss; only btnCancle does, and a confirm click
        // leaves the dialog open.
        setCancelable(false);
        LinearLayout ln = findViewById(R.id.lnInfoOrder);
        Button btnClose = findViewById(R.id.btnCancle);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogOrderConfirm.this.dismiss();
            }
        });

        Button btn = findViewById(R.id.btnSaveOrder);
        CheckBox checkBox = findViewById(R.id.checkboxPin);
        EditText editPin = findViewById(R.id.editPin);
        // Captured once here, so a later setInfoOrderModelDialog changes the sent fields but not
        // the type branch or the rows.
        int type = infoOrderModelDialog.getTypeOrder();

        LinearLayout lnPin = findViewById(R.id.lnPin);

        // The index picks the row: 0 side detail, 1 contract code, 2 quantity, 3 price; each row
        // is inflated fresh and appended in that order.
        for (int i = 0; i < 4; i++) {
            View view = View.inflate(context, R.layout.item_info_order, null);
            TextView tvTitle = (TextView) view.findViewById(vn.com.vps.smarteasy.R.id.tvTitle);
            TextView tvValue = (TextView) view.findViewById(vn.com.vps.smarteasy.R.id.tvValue);

            if (i == 0) {
                tvTitle.setText("Loại lệnh");
                tvValue.setText(infoOrderModelDialog.getSideDetail());
                // Only the exact strings "LONG" and "SHORT" recolour the value; any other side
                // detail keeps the layout's colour, and a null one throws here.
                if (infoOrderModelDialog.getSideDetail().equals("LONG")) {
                    tvValue.setTextColor(context.getResources().getColor(R.color.vpbs));
                } else if (infoOrderModelDialog.getSideDetail().equals("SHORT")) {
                    tvValue.setTextColor(context.getResources().getColor(R.color.vpbs_red));
                }
            }

            if (i == 1) {
                tvTitle.setText("Mã hợp đồng");
                tvValue.setText(infoOrderModelDialog.getStockCode());
            }

            if (i == 2) {
                tvTitle.setText("Số lượng");
                tvValue.setText(infoOrderModelDialog.getContact());
            }

            if (i == 3) {
                tvTitle.setText("Giá đặt");
                tvValue.setText(infoOrderModelDialog.getPrice());
            }
            ln.addView(view);
        }

        // Type 2 adds one row listing stop loss and take profit; type 0 adds no extra row.
        if (type == 2) {
            View view = View.inflate(context, R.layout.item_stoplost_takeprofit, null);
            TextView tvTitle = (TextView) view.findViewById(vn.com.vps.smarteasy.R.id.tvTitle);
            tvTitle.setText("Stop Loss: " + infoOrderModelDialog.getStoplost() + "  Take Profit: " + infoOrderModelDialog.getTakeprofit());
            ln.addView(view);
        }

        if (type == 1) {
            View view = View.inflate(context, R.layout.item_stoplost_takeprofit, null);
            TextView tvTitle = (TextView) view.findViewById(vn.com.vps.smarteasy.R.id.tvTitle);
            // The symbol shown matches the code sent on confirm: ≥ goes with SOL, ≤ with SOU.
            if (infoOrderModelDialog.isLonHonBang()) {
                tvTitle.setText("Giá kích hoạt ≥ " + infoOrderModelDialog.getStopOrder());
            } else {
                tvTitle.setText("Giá kích hoạt ≤ " + infoOrderModelDialog.getStopOrder());
            }

            ln.addView(view);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; spaces count as a PIN.
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Vui lòng nhập Mã Pin", Toast.LENGTH_SHORT).show();
                } else {
                    LongShortRequest longShortRequest = new LongShortRequest();
                    LongShortRequest.Data data = new LongShortRequest.Data();
                    data.setSide(infoOrderModelDialog.getSide());
                    data.setSymbol(infoOrderModelDialog.getStockCode());
                    data.setPrice(infoOrderModelDialog.getPrice());
                    // The quantity must be a plain integer string: "10" gives 10, while "1,000" or
                    // an empty value throws NumberFormatException out of this click handler.
                    data.setVolume(Integer.parseInt(infoOrderModelDialog.getContact()));

                    // Type 0 sends "0"; a typeOrder outside 0 to 2 leaves orderType unset.
                    if (type == 0) {
                        data.setOrderType("0");
                    }

                    if (type == 1) {
                        if (infoOrderModelDialog.isLonHonBang()) {
                            // Example: stopOrder "1250" with isLonHonBang true yields "ADV=" +
                            // current time + "SOL=1250", with no separator between the time and
                            // SOL.
                            String aDV = "ADV=" + CommonUtils.getCurrentTime() + "SOL=" + infoOrderModelDialog.getStopOrder();
                            data.setOrderType(aDV);
                        } else {
                            String aDV = "ADV=" + CommonUtils.getCurrentTime() + "SOU=" + infoOrderModelDialog.getStopOrder();
                            data.setOrderType(aDV);
                        }
                    }

                    if (type == 2) {
                        // Example: stoplost "5" and takeprofit "10" give "SLP=5,10".
                        data.setOrderType("SLP=" + infoOrderModelDialog.getStoplost() + "," + infoOrderModelDialog.getTakeprofit());
                    }

                    data.setPin(editPin.getText().toString());
                    longShortRequest.setData(data);

                    // Hides the soft keyboard opened for the PIN before the request is handed on.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editPin.getWindowToken(), 0);

                    orderFragmentMvpView.doServerOrderLongShort(longShortRequest);
                }
            }
        });

        // A stored PIN is decrypted into the field and the field is locked; an exception here,
        // such as one from decryption, skips attaching the checkbox listener.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String pin = sharedPreferences.getString("PIN", "");
            if (!pin.equals("")) {
                checkBox.setChecked(true);
                editPin.setText(SymmetricAlgorithmAES.decryptString(pin));
                editPin.setEnabled(false);
                editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext_disable));
            } else {
                checkBox.setChecked(false);
                editPin.setText(pin);
            }

            // Attached after the initial setChecked, so restoring state does not call savePin.
            // Checking with text saves the PIN encrypted and locks the field, checking with no
            // text saves an empty value, and unchecking saves an empty value and unlocks.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        if (b) {
                            if (editPin.getText().toString().equals("")) {
                                orderFragmentMvpView.savePin("");
                            } else {
                                orderFragmentMvpView.savePin(SymmetricAlgorithmAES.encryptString(context, editPin.getText().toString()));
                                editPin.setEnabled(false);
                                editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext_disable));
                            }
                        } else {
                            orderFragmentMvpView.savePin("");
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

        // If ao/that --> set pin default 123456
        try {
            // Runs last, so when STATUS_USER_AO_THAT is true its PIN replaces any restored one and
            // the PIN row is hidden.
            SharedPreferences sharedPreferences = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            boolean statusUserAoThat = sharedPreferences.getBoolean("STATUS_USER_AO_THAT", false);
            if (statusUserAoThat) {
                editPin.setText("123456");
                lnPin.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public InfoOrderModelDialog getInfoOrderModelDialog() {
        return infoOrderModelDialog;
    }

    /**
     * Replacing the model after construction does not rebuild the rows or change the type; only
     * the confirm handler sees the new values.
     */
    public void setInfoOrderModelDialog(InfoOrderModelDialog infoOrderModelDialog) {
        this.infoOrderModelDialog = infoOrderModelDialog;
    }
}
