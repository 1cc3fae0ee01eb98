/*
 * Shows a form for depositing margin cash from the user's cash account. onCreateView injects the
 * presenter, binds and attaches the view, then asks the presenter for a service notice and the
 * account info. When the account data arrives, cashAccountInfoDepositVSD looks up the form views
 * through the activity, fills them and installs the amount formatter and the confirm handler.
 * Confirming runs validateForm, which checks the amount against the displayed balance and opens a
 * dialog that collects a password and OTP for UpdateCashVSDepo. On success,
 * sussesCashAccountInfoDepositVSD closes the dialog and reloads the account.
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

import java.text.DecimalFormat;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

public class DepositVSDFragment extends BaseFragment implements DepositVSDFragmentMvpView{
    @Inject
    DepositVSDMvpPresenter<DepositVSDFragmentMvpView> mPresenter;
    /**
     * These views are not bound by ButterKnife here; they stay null until
     * cashAccountInfoDepositVSD looks them up, so validateForm and showDialogConfirm rely on that
     * call having run first.
     */
    EditText edtSoTienNop,edtNoiDungChuyen;
    Button btnConfirmDepoVSD;
    TextView txtMyAccDepoVSD,txtHoTen,txtToName,txtMyCashDepoVSD,txtToAcc;
    /**
     * Created anew by each showDialogConfirm; sussesCashAccountInfoDepositVSD dismisses whichever
     * dialog was shown last.
     */
    Dialog dialog;


    // Reformats the amount with thousands separators while the user types
    private TextWatcher chargeAmount = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The watcher is removed while it rewrites the text, since setText would otherwise
            // fire onTextChanged again and recurse. The digits, with commas removed, are passed to
            // CommonUtils.formatNumber.
            edtSoTienNop.removeTextChangedListener(this);
            if(edtSoTienNop.getText().toString().trim().length()> 0)
                edtSoTienNop.setText(CommonUtils.formatNumber(edtSoTienNop.getText().toString().trim().replace(",","")));
            edtSoTienNop.addTextChangedListener(this);
            // setText resets the cursor, so it is moved to the end for the user to keep typing.
            edtSoTienNop.setSelection(edtSoTienNop.getText().toString().length());
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_deposit_vsd, container, false);
        // Injection, ButterKnife binding and presenter attachment only happen when the activity
        // exposes a component.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // The loading indicator is hidden at the end of cashAccountInfoDepositVSD, once the
        // account data has been handled.
        showLoading();
        mPresenter.ServiceNotice();
        mPresenter.getCashAccountInfoDepositVSD();
        return view;
    }

    @Override
    protected void setUp(View view) {

    }
    @Override
    public void cashAccountInfoDepositVSD(GetCashAccountInfoRespone getCashAccountInfoRespone) {
        try {
            // Views are found through the activity rather than the fragment's own view, so these
            // ids must be present in the activity's current view hierarchy.
            txtToName= getActivity().findViewById(R.id.txtToNameDepoVSD);
            txtHoTen= getActivity().findViewById(R.id.txtHoTen);
            txtToAcc= getActivity().findViewById(R.id.txtToAccDepoVSD);
            txtMyAccDepoVSD= getActivity().findViewById(R.id.myAccDepoVSD);
            txtMyCashDepoVSD = getActivity().findViewById(R.id.myCashDepoVSD);
            btnConfirmDepoVSD = getActivity().findViewById(R.id.btnConfirmDepoVSD);
            edtSoTienNop = getActivity().findViewById(R.id.edtSoTienNopDepositVsd);
            edtNoiDungChuyen = getActivity().findViewById(R.id.edtNoiDungChuyen);

            // Only the first entry of the response data is used; an empty list throws into the
            // outer catch, after which the loading indicator is still hidden.
            txtMyAccDepoVSD.setText(String.valueOf(getCashAccountInfoRespone.getData().get(0).getCACCOUNTCODE()));
            try {
                // The grouping separator follows the default locale, so 12345678 may show as
                // 12,345,678 or 12.345.678, which is why validateForm strips either character.
                DecimalFormat df = new DecimalFormat("###,###,###,###");
                String tamUng =df.format(getCashAccountInfoRespone.getData().get(0).getcCASH_DEPOSIT_IM());
                txtMyCashDepoVSD.setText(tamUng);
            }catch (Exception e){
                e.printStackTrace();
            }
            edtNoiDungChuyen.setText("Nop tien ky quy giao dich phai sinh");
            txtToName.setText(getCashAccountInfoRespone.getData().get(0).getCACCOUNTNAME());
            txtToAcc.setText(getCashAccountInfoRespone.getData().get(0).getCACCOUNTCODE());
            txtHoTen.setText(mPresenter.getUser());

            // Amount formatting starts only once the account data is shown.
            edtSoTienNop.addTextChangedListener(chargeAmount);

            btnConfirmDepoVSD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    validateForm();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        hideLoading();

    }
    /**
     * Runs after a successful deposit: closes the dialog, reloads the balance and clears the
     * amount; any exception, such as a dialog that was never created, is swallowed.
     */
    @Override
    public void sussesCashAccountInfoDepositVSD() {
        try {
            dialog.dismiss();
            mPresenter.getCashAccountInfoDepositVSD();
            edtSoTienNop.setText("");
        }catch (Exception e){

        }
    }
    /**
     * Checks, in order, that the amount and content are non-blank and that the amount does not
     * exceed the displayed balance, then opens the confirmation dialog. The amount field is looked
     * up again, while edtNoiDungChuyen and txtMyCashDepoVSD must already be set by
     * cashAccountInfoDepositVSD.
     */
    public void validateForm(){
        edtSoTienNop = getActivity().findViewById(R.id.edtSoTienNopDepositVsd);
        if (edtSoTienNop.getText().toString().trim().equals("") || edtSoTienNop.getText().toString().isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
            return;
        }
        if (edtNoiDungChuyen.getText().toString().trim().equals("") || edtNoiDungChuyen.getText().toString().isEmpty()) {
            onError("Hãy nhập nội dung chuyển tiền");
            return;
        }
        try {
            // Example: amount "1,500,000" becomes 1500000 and balance "2.000.000" becomes 2000000;
            // since 2000000 is not less than 1500000 the check passes. The balance loses only
            // commas if it has any, otherwise only dots.
            String edt_chuyentien_string = edtSoTienNop.getText().toString();
            edt_chuyentien_string = edt_chuyentien_string.replaceAll(",", "");
            long edt_chuyentien_long = Long.parseLong(edt_chuyentien_string);
            String tamUngTinhToan= txtMyCashDepoVSD.getText().toString();
            if (tamUngTinhToan.contains(",")){
                tamUngTinhToan = tamUngTinhToan.replaceAll(",","");
            }else if (tamUngTinhToan.contains(".")){
                tamUngTinhToan = tamUngTinhToan.replaceAll("\\.","");
            }
            long tamUng = Long.parseLong(tamUngTinhToan);
            if (tamUng < edt_chuyentien_long) {
                onError("Số tiền chuyển không được lớn hơn số tiền hiện có");
                return;
            }
        } catch (Exception e) {
            // A parse failure, for example a blank balance or non-digit text, ends validation
            // silently with no error message and no dialog.
            return;
        }
        showDialogConfirm();
    }
    /**
     * Builds a full-screen, title-less dialog on a transparent background that summarizes the
     * source account, beneficiary name, amount and content, with the fee views hidden.
     */
    public void showDialogConfirm(){
        dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.diaglog_confirm_depositvsd);
        TextView txtTitle = dialog.findViewById(vn.com.vps.smarteasy.R.id.txtTitle);
        txtTitle.setText("XÁC NHẬN NỘP KÍ QUỸ");
        TextView txtTKchuyentien = (TextView) dialog.findViewById(R.id.txtTKchuyentien);
        txtTKchuyentien.setText(txtMyAccDepoVSD.getText().toString());
        TextView txtTKHuongThu = (TextView) dialog.findViewById(R.id.txtTKHuongThu);
        txtTKHuongThu.setText(txtToName.getText().toString());
        TextView txtSoTienChuyen = (TextView) dialog.findViewById(R.id.txtSoTienChuyen);
        txtSoTienChuyen.setText(edtSoTienNop.getText().toString());
        TextView txtPhi = (TextView) dialog.findViewById(R.id.txtPhi);
        txtPhi.setVisibility(View.GONE);
        LinearLayout lnPhi = (LinearLayout) dialog.findViewById(R.id.lnContentTrans);
        lnPhi.setVisibility(View.GONE);
        TextView txtNoidung = (TextView) dialog.findViewById(R.id.txtNoidung);
        txtNoidung.setText(edtNoiDungChuyen.getText().toString());
        Button btnConfirmTransfer = (Button) dialog.findViewById(R.id.btnConfirmTransfer);
        EditText edtMatKhau = (EditText) dialog.findViewById(R.id.edtMatKhau);
        EditText editOTP = (EditText) dialog.findViewById(R.id.editOTP);
        btnConfirmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the password is required here; the OTP is sent as entered, even when empty.
                if (edtMatKhau.getText().toString().equals("")||edtMatKhau.getText().toString().isEmpty()){
                    showMessage("Nhập mật khẩu");
                }else {

                    showLoading();
                    // The amount is sent as shown in the field, grouping separators included,
                    // together with the beneficiary account code from txtToAcc.
                    mPresenter.UpdateCashVSDepo(editOTP.getText().toString(),txtMyAccDepoVSD.getText().toString(),txtToAcc.getText().toString(),edtSoTienNop.getText().toString(),txtNoidung.getText().toString(),edtMatKhau.getText().toString());
                }
            }

        });
        Button againOTP = (Button) dialog.findViewById(R.id.btnAgainOTP);
        againOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resend button itself is handed to the presenter's GetOTP.
                mPresenter.GetOTP(againOTP);
            }
        });
        dialog.show();
    }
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
    /**
     * Returns whether the string ends in "00"; for example, "1500" gives true and "1550" gives
     * false, and a string shorter than two characters makes substring throw.
     */
    public boolean checkSoChanHangTramDong(String mystring) {
        mystring = mystring.substring(mystring.length() - 2, mystring.length());
        if (mystring.equals("00")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showMessNotice(String notice) {
        // Shows the given notice text as a toast through CommonUtils.
        CommonUtils.showToastNotice(getActivity(), notice);
    }

}
