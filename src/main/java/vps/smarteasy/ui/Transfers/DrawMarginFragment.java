/*
 * Fragment for withdrawing margin cash: it shows the account, its balance and a description,
 * checks the entered amount against the balance, then collects a password and OTP in a
 * confirmation dialog for the presenter. onCreateView injects and attaches the presenter, then
 * starts the notice and account-info requests. The presenter answers through
 * cashAccountInfoDrawMargin, which finds the widgets and wires the amount formatter and the
 * confirm button. Confirming runs validateForm, then showDialogConfirm, then UpdateCashDeWithdraw;
 * sussesCashAccountInfoDrawMargin then closes the dialog, reloads the account and clears the
 * amount. Widgets are looked up through the host activity, so they must be in its view hierarchy.
 */
package vps.smarteasy.ui.Transfers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

public class DrawMarginFragment extends BaseFragment implements DrawMarginFragmentMvpView {
    @Inject
    DrawMarginMvpPresenter<DrawMarginFragmentMvpView> mPresenter;

    TextView txtToName, txtToAcc, txtHoTen, txtMyAccDrawMar, txtMyCashDrawMar;
    EditText edtSoTienRut, edtNoiDungChuyen;

    Dialog dialog;

    Button btnConfirmDrawMar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draw_margin, container, false);
        ActivityComponent component = getActivityComponent();
        // mPresenter is set only by component.inject, so injection has to come before the attach
        // and the two presenter calls below.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // One loading indicator covers both requests; cashAccountInfoDrawMargin hides it when the
        // account data arrives.
        showLoading();
        mPresenter.ServiceNotice();
        mPresenter.getCashAccountInfoDrawMar();
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void cashAccountInfoDrawMargin(GetCashAccountInfoRespone respone) {
        // Only the first entry of the response data list is used. Any exception, such as one from
        // an empty list, is printed and skipped, and hideLoading still runs after the try.
        try {
            txtToName = (TextView) getActivity().findViewById(R.id.txtToNameDraw);
            txtToAcc = (TextView) getActivity().findViewById(R.id.txtToAccDraw);
            txtHoTen = (TextView) getActivity().findViewById(R.id.txtHoTen);
            txtMyAccDrawMar = (TextView) getActivity().findViewById(R.id.myAccDrawMar);
            txtMyCashDrawMar = (TextView) getActivity().findViewById(R.id.myCashDrawMar);
            btnConfirmDrawMar = (Button) getActivity().findViewById(R.id.btnConfirmDrawMar);
            edtSoTienRut = (EditText) getActivity().findViewById(R.id.edtSoTienNop);
            edtNoiDungChuyen = (EditText) getActivity().findViewById(R.id.edtNoiDungChuyen);
            txtMyAccDrawMar.setText(String.valueOf(respone.getData().get(0).getCACCOUNTCODE()));
            edtNoiDungChuyen.setText("Rut tien ky quy giao dich phai sinh");
            txtHoTen.setText(mPresenter.getUser());
            try {
                // The balance is cut to a whole number with longValue before formatting, e.g.
                // 1234567.8 becomes 1234567; a failure here is caught on its own, so the remaining
                // fields still fill in.
                Double balance = respone.getData().get(0).getCCASHDEBALANCE();
                txtMyCashDrawMar.setText(CommonUtils.formatMoney(String.valueOf(balance.longValue())));
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            txtToName.setText(respone.getData().get(0).getCACCOUNTNAME());
            txtToAcc.setText(respone.getData().get(0).getCACCOUNTCODE());
            edtSoTienRut.addTextChangedListener(chargeAmount);

            // The confirm button hides the soft keyboard before validating, so any error message
            // is not covered by it.
            btnConfirmDrawMar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    validateForm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void sussesCashAccountInfoDrawMargin() {
        // Closes the confirmation dialog, reloads the account info so the shown balance updates,
        // and empties the amount field.
        try {
            dialog.dismiss();
            mPresenter.getCashAccountInfoDrawMar();
            edtSoTienRut.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void validateForm() {
        edtSoTienRut = (EditText) getActivity().findViewById(R.id.edtSoTienNop);
        // An empty or blank amount stops here with an error, before any parsing.
        if (edtSoTienRut.getText().toString().trim().equals("") || edtSoTienRut.getText().toString().isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
            return;
        }
        if (!edtSoTienRut.getText().toString().trim().equals("") && !edtSoTienRut.getText().toString().isEmpty()) {
            if (edtSoTienRut.getText().toString().trim().equals("") || edtSoTienRut.getText().toString().isEmpty()) {
                onError("Hãy nhập nội dung chuyển tiền");
                return;
            } else {
                try {
                    // Both values are cut down to digits before they are compared. The amount
                    // loses its commas; the shown balance loses its commas or, if it has none, its
                    // dots. E.g. amount 2,000,000 against balance 1.500.000 compares 2000000 with
                    // 1500000 and is rejected.
                    String amoutn = edtSoTienRut.getText().toString().replaceAll(",", "");
                    String myCash = txtMyCashDrawMar.getText().toString();
                    if (myCash.contains(",")) {
                        myCash = myCash.replaceAll(",", "");
                    } else {
                        if (myCash.contains(".")) {
                            myCash = myCash.replaceAll("\\.", "");
                        }
                    }
                    if (Long.parseLong(myCash) < Long.parseLong(amoutn)) {
                        onError("Số tiền chuyển không được lớn hơn số tiền hiện có");
                        return;
                    }
                } catch (Exception e) {
                    // A value that will not parse as a long ends validation without a message, and
                    // no dialog opens.
                    return;
                }
                showDialogConfirm();
            }
        }
    }

    public void showDialogConfirm() {
        // A new dialog is built on each confirmation and kept in the field so the success callback
        // can dismiss it.
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.diaglog_confirm_depositvsd);
        final TextView txtTitle = (TextView) dialog.findViewById(vn.com.vps.smarteasy.R.id.txtTitle);
        txtTitle.setText("XÁC NHẬN RÚT KÍ QUỸ");
        TextView txtToAccDraw = (TextView) dialog.findViewById(R.id.txtTKchuyentien);
        txtToAccDraw.setText(txtMyAccDrawMar.getText().toString());
        TextView txtNameToAcc = (TextView) dialog.findViewById(R.id.txtTKHuongThu);
        txtNameToAcc.setText(txtToName.getText().toString());
        TextView txtAmount = (TextView) dialog.findViewById(R.id.txtSoTienChuyen);
        txtAmount.setText(edtSoTienRut.getText().toString());
        TextView txtPhi = (TextView) dialog.findViewById(R.id.txtPhi);
        // The fee text and the row with id lnContentTrans are both hidden, so the dialog shows no
        // fee for this withdrawal.
        txtPhi.setVisibility(View.GONE);
        LinearLayout lnRowPhi = (LinearLayout) dialog.findViewById(R.id.lnContentTrans);
        lnRowPhi.setVisibility(View.GONE);
        TextView txtContent = (TextView) dialog.findViewById(R.id.txtNoidung);
        // The content row shows the transfer description.
        txtContent.setText(edtNoiDungChuyen.getText().toString());
        Button btnConfirmTransfer = (Button) dialog.findViewById(R.id.btnConfirmTransfer);
        final EditText edtMatKhau = (EditText) dialog.findViewById(R.id.edtMatKhau);
        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        btnConfirmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the password is required; the OTP text is passed on even when empty.
                if (edtMatKhau.getText().toString().equals("") || edtMatKhau.getText().toString().isEmpty()) {
                    showMessage("Nhập mật khẩu");
                } else {
                    showLoading();
                    // The amount keeps its separators here, and the destination account from
                    // txtToAcc fills the feeaccount argument.
                    mPresenter.UpdateCashDeWithdraw(editOTP.getText().toString(),
                            txtMyAccDrawMar.getText().toString(),
                            txtToAcc.getText().toString(),
                            edtSoTienRut.getText().toString(),
                            txtContent.getText().toString(),
                            edtMatKhau.getText().toString());
                }
            }
        });
        final Button againOTP = (Button) dialog.findViewById(R.id.btnAgainOTP);
        againOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend button itself is passed along with the OTP request.
                mPresenter.GetOTP(againOTP);
            }
        });
        dialog.show();
    }

    // Reformats the entered amount with thousands separators while typing
    private TextWatcher chargeAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher removes itself before setText so that its own edit does not retrigger
            // it, then adds itself back and puts the cursor at the end. E.g. the text 1,2345 is
            // stripped to 12345 before formatNumber formats it.
            edtSoTienRut.removeTextChangedListener(chargeAmount);
            if (edtSoTienRut.getText().toString().trim().length() > 0) {
                String plain = edtSoTienRut.getText().toString().trim().replace(",", "");
                String formatted = CommonUtils.formatNumber(plain);
                edtSoTienRut.setText(formatted);
            }
            edtSoTienRut.addTextChangedListener(chargeAmount);
            edtSoTienRut.setSelection(edtSoTienRut.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showBox() {
    }

    public boolean checkSoChanHangTramDong(String str) {
        // Takes the last two characters and returns true only when they are "00", e.g. 150000
        // gives true and 150050 gives false; a string shorter than two characters throws.
        String lastTwo = str.substring(str.length() - 2, str.length());
        if (lastTwo.equals("00")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showMessNotice(String mess) {
        // The notice is shown as a toast on the host activity.
        CommonUtils.showToastNotice(getActivity(), mess);
    }
}
