/*
 * Confirmation dialog for cancelling derivative orders behind a PIN. The constructor stores its
 * collaborators and calls init, which lays out the window, binds the order list and wires the
 * buttons. In list mode each passed order becomes one CancelOrderRequest. Otherwise one
 * CancelOrderAllRequest goes out per symbol in listLoadDerivativeDetail, and every request goes
 * through iChangeOrder. The PIN field is filled from the "PIN" entry in the "vpbs_pref"
 * preferences, and the checkbox saves or clears that entry through iChangeOrder.savePin.
 */
package vps.smarteasy.ui.smp_ver3.list_order.cancelOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.ReuseItemAnimatorBase;
import vps.smarteasy.ui.smp_ver3.list_order.IChangeOrder;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class CancelOrderDialog extends Dialog {

    /**
     * Receives every cancel request and every PIN save this dialog produces.
     */
    IChangeOrder iChangeOrder;
    /**
     * Symbols to cancel in bulk; read only when isShowListOrder is false, and only at click time.
     */
    List<LoadDerivativeDetail> listLoadDerivativeDetail;
    Context context;
    /**
     * Selects the mode: true shows the order list and cancels those orders one by one, false hides
     * the list, shows a title and cancels per symbol.
     */
    boolean  isShowListOrder;

    /**
     * Leaves every field null and never calls init, so no layout or listeners are set up.
     */
    public CancelOrderDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fields are assigned before init because init reads isShowListOrder at once to pick the
     * visible views.
     */
    public CancelOrderDialog(@NonNull Context context, List<IndayOrderRespone.Datum> datumList, IChangeOrder iChangeOrder, List<LoadDerivativeDetail> listLoadDerivativeDetail, boolean  isShowListOrder) {
        super(context);
        this.iChangeOrder = iChangeOrder;
        this.listLoadDerivativeDetail = listLoadDerivativeDetail;
        this.context = context;
        this.isShowListOrder = isShowListOrder;
        init(context, datumList);
    }

    /**
     * Builds the whole UI; the passed list is read again inside the confirm handler, so its
     * contents at click time decide which orders are cancelled.
     */
    @SuppressLint("WrongConstant")
    private void init(Context context, List<IndayOrderRespone.Datum> datum) {
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_cancel_order);
        // Back press and outside touches do not dismiss; within this class only btnCancle closes
        // the dialog, and a confirm click leaves it open.
        setCancelable(false);

        Button btnCancle = findViewById(R.id.btnCancle);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelOrderDialog.this.dismiss();
            }
        });

        Button btn = findViewById(R.id.btnSaveOrder);
        CheckBox checkBox = findViewById(R.id.checkboxPin);
        EditText editPin = findViewById(R.id.editPin);
        LinearLayout ln = findViewById(R.id.lnPin);
        TextView tvTitle = findViewById(R.id.tvTitleCancel);
        View header =  findViewById(vn.com.vps.smarteasy.R.id.header);

        RecyclerView recyclerView = findViewById(R.id.recycleViewOrderCancel);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setItemAnimator(new ReuseItemAnimatorBase());

        SlimAdapter adapter = SlimAdapter.create().register(R.layout.item_list_cancel_order, new SlimInjector<IndayOrderRespone.Datum>() {
            @Override
            public void onInject(IndayOrderRespone.Datum datum, IViewInjector injector) {
                injector.text(vn.com.vps.smarteasy.R.id.txtCodeContact, datum.getSymbol());
                injector.text(vn.com.vps.smarteasy.R.id.txtPriceOrder, datum.getShowPrice());

                injector.text(vn.com.vps.smarteasy.R.id.txtType, datum.getSideCustom());
                // Color.parseColor needs a string such as "#FF0000"; an unrecognised value throws
                // IllegalArgumentException while the row is bound.
                injector.textColor(vn.com.vps.smarteasy.R.id.txtType, Color.parseColor(datum.getColorType()));
                injector.text(vn.com.vps.smarteasy.R.id.txtSoHD, datum.getVolume());
            }
        }).attachTo(recyclerView);

        // List mode shows the rows and the column header; bulk mode shows only the title.
        if (!isShowListOrder) {
            recyclerView.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
        }

        adapter.updateData(datum);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; a PIN made of spaces passes and is sent as
                // typed.
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    showMessage("Vui lòng nhập Mã Pin");
                } else {
                    if (!isShowListOrder) {
                        // One request per symbol, each carrying the same PIN; with an empty symbol
                        // list nothing is sent and no message appears.
                        for (int i = 0; i < listLoadDerivativeDetail.size(); i++) {
                            CancelOrderAllRequest cancelOrderAllRequest = new CancelOrderAllRequest();
                            CancelOrderAllRequest.Data data = new CancelOrderAllRequest.Data();
                            data.setPin(editPin.getText().toString());
                            data.setSymbol(listLoadDerivativeDetail.get(i).getSym());
                            cancelOrderAllRequest.setData(data);
                            iChangeOrder.cancelOrderAllOrder(cancelOrderAllRequest);
                        }
                    } else {
                        // An empty order list sends nothing.
                        if (datum.size() > 0) {
                            for (int i = 0; i < datum.size(); i++) {
                                CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                                CancelOrderRequest.Data data = new CancelOrderRequest.Data();
                                data.setPin(editPin.getText().toString());

                                try {
                                    // The order number is parsed as long and sent as that long
                                    // value.
                                    long sLong = Long.parseLong(datum.get(i).getOrderNo());
                                    // Round-tripping through long normalises the text: "00123" is
                                    // sent as "123". A value such as "12a" throws
                                    // NumberFormatException, which the catch prints, and the
                                    // request is still built and sent with no order number set.
                                    data.setOrderNo(String.valueOf(sLong));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                cancelOrderRequest.setData(data);
                                iChangeOrder.cancelOrder(cancelOrderRequest);
                            }
                        }
                    }
                }
            }
        });

        // Load the saved pin and keep it in sync with the checkbox
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String pin = sharedPreferences.getString("PIN", "");
            // A stored value is decrypted into the field and the field is locked; with nothing
            // stored the checkbox starts unchecked and the field stays editable.
            if (!pin.equals("")) {
                checkBox.setChecked(true);
                // If decryptString throws, control jumps to the outer catch and the checkbox
                // listener below is never attached.
                editPin.setText(SymmetricAlgorithmAES.decryptString(pin));
                editPin.setEnabled(false);
                editPin.setBackground(context.getResources().getDrawable(R.drawable.bg_editext_disable));
            } else {
                checkBox.setChecked(false);
                editPin.setText(pin);
            }

            // Attached after the initial setChecked calls, so restoring the state above does not
            // trigger savePin.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Checking with text saves the encrypted PIN and locks the field; checking
                        // with an empty field saves an empty value and leaves it editable;
                        // unchecking clears the saved value and unlocks the field.
                        if (b) {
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

        // If ao/that --> set pin default 123456
        try {
            // Runs after the saved-PIN block, so when STATUS_USER_AO_THAT is true its value
            // replaces any restored PIN text and the whole PIN row is hidden.
            SharedPreferences sharedPreferences = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            boolean statusUserAoThat = sharedPreferences.getBoolean("STATUS_USER_AO_THAT", false);
            if (statusUserAoThat) {
                editPin.setText("123456");
                ln.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a long toast using the context stored by the full constructor.
     */
    private void showMessage(String mess) {
        Toast.makeText(context, mess, Toast.LENGTH_LONG).show();
    }
}
