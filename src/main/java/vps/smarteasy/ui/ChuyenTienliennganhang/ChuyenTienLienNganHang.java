/*
 * Runs an interbank transfer screen: on creation it asks the presenter for the cash account, the
 * bank list and the saved beneficiaries, and the presenter answers through the view callbacks
 * below. Picking a saved beneficiary, a bank, a province or a branch fills bankCode, bankKey,
 * provinceCode and branchCode, which the later steps read. Confirming validates the form and sends
 * only the PIN; checkPinSuss then builds the transfer model, showDialogConfirmTrans asks for an
 * OTP, and susserTrans resets the amount and PIN once the transfer succeeds. All steps share those
 * code fields, so changing the bank or the province clears the branch that depended on it.
 */
package vps.smarteasy.ui.ChuyenTienliennganhang;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.BankCodeListRespone;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineModel;
import vps.smarteasy.data.network.model.GetAllBankOnlineRespone;
import vps.smarteasy.data.network.model.GetAllBranchBankRespone;
import vps.smarteasy.data.network.model.GetCADetailRespone;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.data.network.model.GetNapasNameRespone;
import vps.smarteasy.data.network.model.GetSecurityAccountResponse;
import vps.smarteasy.data.network.model.GetSingleBranchBankRespone;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountResponse;
import vps.smarteasy.data.network.model.ProvinceCodeRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.GoEditText;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Interbank (CITAD) transfer: bank, province and branch of the receiver, fee, PIN, then OTP.
 */
public class ChuyenTienLienNganHang extends BaseFragment implements TranferFragmentMvpView {
    /**
     * Injected in onCreateView. Every request on this screen goes through it, and it reports back
     * through the TranferFragmentMvpView methods below.
     */
    @Inject
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter;

    TextView txtDanhSachDaLuu, txtTinhTP, txtMyAcc, txtMyCash, txtTenNganHang, txtFee;
    GoEditText txtTaiKhoanNhan, txtTenKhachHang, txtChiNhanh, edtNoiDungChuyen, edtPin;
    EditText edtSoTienChuyen;
    ImageView imgClearTaiKhoan;
    CheckBox checkBox;
    RadioGroup radioGroup;

    /**
     * Codes of the chosen receiver. An empty string means nothing is chosen, which is what
     * onClickConfirm and onClickChiNhanh test for.
     */
    String bankCode = "", bankKey = "", provinceCode = "", branchCode = "";
    /**
     * Saved beneficiaries without the "INNER" account type, rebuilt on each getBeneficiaryAccoun
     * callback. Picker row indexes map straight into this list.
     */
    List<ListBeneficiaryAccountResponse.Datum> listSaved = new ArrayList<>();
    /**
     * Cached bank list. It stays null until setAllBankOnline arrives, and onClickTenNganHang
     * requests it again while it is null.
     */
    GetAllBankOnlineRespone banks;
    /**
     * Kept so susserTrans can close the confirmation dialog after the transfer succeeds.
     */
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chuyen_tien_lien_ngan_hang, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen only when an activity component
        // exists; the views and mPresenter used below come from these steps.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        imgClearTaiKhoan.setOnClickListener(v -> {
            txtTaiKhoanNhan.setText("");
            txtTenKhachHang.setText("");
        });
        mPresenter.setTypeTrans("lienngan");
        // The loading indicator shown here is hidden in cashAccountInfo.
        showLoading();
        mPresenter.getCashAccountInfo();
        mPresenter.GetAllBankOnline();
        mPresenter.listBeneficiaryAccount("8");
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void showBox() {
    }

    void onClickDanhSachDaLuu(View v) {
        // An empty list shows a message instead of an empty picker.
        if (listSaved.isEmpty()) {
            showMessage("Danh sách trống");
            return;
        }
        // Each row reads account code - account name - bank name. Rows keep the order of
        // listSaved, so the clicked index picks the matching entry.
        String[] items = new String[listSaved.size()];
        for (int i = 0; i < listSaved.size(); i++) {
            items[i] = listSaved.get(i).getCBANKACCOUNTCODE() + " - " + listSaved.get(i).getCBANKACCOUNTNAME() + " - " + listSaved.get(i).getCBANKNAME();
        }
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            ListBeneficiaryAccountResponse.Datum datum = listSaved.get(which);
            txtTaiKhoanNhan.setText(datum.getCBANKACCOUNTCODE());
            txtTenKhachHang.setText(datum.getCBANKACCOUNTNAME());
            txtTenNganHang.setText(datum.getCBANKNAME());
            txtTinhTP.setText(datum.getCPROVINCENAME());
            txtChiNhanh.setText(datum.getCBANKBRANCH());
            // Copying the saved codes lets the user confirm without reopening the bank, province
            // and branch pickers.
            bankCode = datum.getCBANKCODE();
            bankKey = datum.getBankey();
            provinceCode = datum.getProvincode();
            branchCode = datum.getCBANKBRANCH();
        }).setNeutralButton("Xóa", (d, w) -> new AlertDialog.Builder(getActivity()).setTitle("Xóa").setItems(items, (d2, which) -> {
            showLoading();
            mPresenter.DeleteBeneficiary(listSaved.get(which).getPKACCOUNTBEN());
        }).show()).show();
    }

    void onClickTenNganHang(View v) {
        // With no bank list yet, the tap only requests it again. The user must tap again after
        // setAllBankOnline stores it.
        if (banks == null || banks.getData() == null) {
            mPresenter.GetAllBankOnline();
            return;
        }
        String[] items = new String[banks.getData().size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = banks.getData().get(i).getCSHORTNAME() + " - " + banks.getData().get(i).getCBANKNAME();
        }
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            txtTenNganHang.setText(items[which]);
            bankCode = banks.getData().get(which).getCBANKCODE();
            bankKey = banks.getData().get(which).getCBANKKEY();
            // Branches belong to a bank, so any earlier branch choice is cleared whenever the bank
            // changes.
            branchCode = "";
            txtChiNhanh.setText("");
            // If a receiver account is already typed, it is checked again against the new bank
            // key. checkNapasSuss and checkNapasFail are empty here, so the answer does not change
            // this screen.
            if (txtTaiKhoanNhan.getText().toString().trim().length() > 0) {
                mPresenter.checkNaPas(txtTaiKhoanNhan.getText().toString().trim(), bankKey, "LNH");
            }
        }).show();
    }

    void onClickDanhSachMyAcc(View v) {
        showLoading();
        // The account picker itself is shown later, by listAcc.
        mPresenter.loadListAccount();
    }

    void onClickTinhThanh(View v) {
        showLoading();
        // The province picker itself is shown later, by setProvinCodeList.
        mPresenter.getListPRovinCodes();
    }

    void onClickChiNhanh(View v) {
        // The branch lookup needs both codes, so it is blocked until a bank and a province are
        // chosen.
        if (bankCode.isEmpty() || provinceCode.isEmpty()) {
            showMessage("Chọn ngân hàng và tỉnh thành");
            return;
        }
        showLoading();
        mPresenter.GetAllBranchBank(bankCode, provinceCode);
    }

    void onClickConfirm() {
        // Checks run in order and only the first failure is reported; for example, an empty amount
        // together with an empty PIN shows only the amount message. Commas are stripped from the
        // amount, so an amount made only of separators counts as empty.
        KeyboardUtils.hideSoftInput(getActivity());
        if (txtTaiKhoanNhan.getText().toString().trim().isEmpty()) {
            onError("Nhập tài khoản nhận");
        } else if (txtTenKhachHang.getText().toString().trim().isEmpty()) {
            onError("Nhập chủ tài khoản");
        } else if (bankCode.isEmpty()) {
            onError("Chọn ngân hàng");
        } else if (provinceCode.isEmpty() || txtChiNhanh.getText().toString().trim().isEmpty()) {
            onError("Chọn tỉnh thành và chi nhánh");
        } else if (edtSoTienChuyen.getText().toString().replaceAll(",", "").trim().isEmpty()) {
            onError("Hãy nhập số tiền cần chuyển");
        } else if (edtPin.getText().toString().trim().isEmpty()) {
            onError("Mã pin không được để trống");
        } else {
            // Only the PIN goes out here; the transfer model is built in checkPinSuss.
            mPresenter.checkPin(edtPin.getText().toString().trim());
        }
    }

    @Override
    public void checkPinSuss() {
        // Builds the transfer request from the current form fields and the chosen codes.
        CheckCashTransferOnlineModel model = new CheckCashTransferOnlineModel();
        model.setAccountNo(txtMyAcc.getText().toString());
        model.setTypeTransfer("CITAD");
        model.setSelAcountType("0");
        model.setvAccountType("CITAD");
        model.setBankCode(bankCode);
        model.setBeneficiaryAccountCode(txtTaiKhoanNhan.getText().toString().trim());
        model.setBeneficiaryAccountName(txtTenKhachHang.getText().toString().trim());
        model.setProviceCode(provinceCode);
        // A branch picked from the list supplies its code; otherwise the typed branch text is sent
        // in its place.
        model.setBranchCode(branchCode.isEmpty() ? txtChiNhanh.getText().toString().trim() : branchCode);
        model.setTxtReceiverAmount(edtSoTienChuyen.getText().toString().replaceAll(",", "").trim());
        // Fee type "0" is sent only when the second radio button (index 1) is checked. With the
        // first button checked, or none (id -1 finds no view and indexOfChild returns -1), it
        // sends "1".
        model.setTxtFeeType(radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) == 1 ? "0" : "1");
        model.setNotacceptviet(edtNoiDungChuyen.getText().toString());
        model.setTxtSaveInfo(checkBox.isChecked() ? "1" : "0");
        // This beneficiary record carries only the account, the name, the bank code and the bank
        // key. It is handed to the presenter together with the model.
        ListBeneficiaryAccountResponse.Datum datum = new ListBeneficiaryAccountResponse.Datum();
        datum.setCBANKACCOUNTCODE(model.getBeneficiaryAccountCode());
        datum.setCBANKACCOUNTNAME(model.getBeneficiaryAccountName());
        datum.setCBANKCODE(bankCode);
        datum.setBankey(bankKey);
        mPresenter.CheckCashTransferOnline(model, datum, edtPin.getText().toString().trim());
    }

    @Override
    public void showDialogConfirmTrans(CheckCashTransferOnlineModel model, boolean isOTP) {
        // Stored in the field so that susserTrans can dismiss it.
        dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.diaglog_confirm_depositvsd);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(vn.com.vps.smarteasy.R.id.txtTitle)).setText(isOTP ? "CẢNH BÁO: CÙNG CHỦ TÀI KHOẢN" : "XÁC NHẬN CHUYỂN TIỀN");
        ((TextView) dialog.findViewById(R.id.txtTKchuyentien)).setText(model.getAccountNo());
        ((TextView) dialog.findViewById(R.id.txtTKHuongThu)).setText(model.getBeneficiaryAccountCode() + " - " + model.getBeneficiaryAccountName() + " - " + txtTenNganHang.getText());
        ((TextView) dialog.findViewById(R.id.txtSoTienChuyen)).setText(CommonUtils.formatMoney(model.getTxtReceiverAmount()));
        ((TextView) dialog.findViewById(R.id.txtPhi)).setText(txtFee.getText());
        ((TextView) dialog.findViewById(R.id.txtNoidung)).setText(model.getNotacceptviet());
        // The password field is hidden; this flow uses the PIN typed on the form and the OTP typed
        // in this dialog.
        dialog.findViewById(R.id.edtMatKhau).setVisibility(View.GONE);
        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        final Button againOTP = dialog.findViewById(R.id.btnAgainOTP);
        // Both the resend button and the automatic request below pass this button to the
        // presenter.
        againOTP.setOnClickListener(b -> mPresenter.GetOTP(againOTP));
        // Confirming sends the form's PIN, the OTP typed in the dialog and the save-beneficiary
        // flag set in checkPinSuss.
        dialog.findViewById(R.id.btnConfirmTransfer).setOnClickListener(b ->
                mPresenter.UpdateCashTransferOnline(edtPin.getText().toString().trim(), editOTP.getText().toString().trim(), model.getTxtSaveInfo()));
        // An OTP is requested as soon as the dialog opens, before the user taps resend.
        mPresenter.GetOTP(againOTP);
        dialog.show();
    }

    @Override
    public void susserTrans() {
        // A failure to dismiss is printed and swallowed, so the form reset below still runs.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the amount and the PIN are cleared; the receiver details stay for another transfer
        // to the same account.
        edtSoTienChuyen.setText("");
        edtPin.setText("");
        // The balance and the saved list are reloaded, the list because the transfer may have
        // saved the receiver.
        mPresenter.getCashAccountInfo();
        mPresenter.listBeneficiaryAccount("8");
    }

    @Override
    public void cashAccountInfo(GetCashAccountInfoRespone cashAccountInfo) {
        try {
            // Only the first cash account in the response is shown. An empty or null list throws
            // into the catch and leaves the old text in place.
            txtMyAcc.setText(cashAccountInfo.getData().get(0).getCACCOUNTCODE());
            // The pattern groups digits in threes with no decimals; for example, 1234567 becomes
            // 1,234,567 where the default locale uses a comma as separator.
            txtMyCash.setText(new DecimalFormat("###,###,###,###").format(cashAccountInfo.getData().get(0).getCCASHBALANCE()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both success and failure, so the loading shown before the request always
        // ends.
        hideLoading();
    }

    @Override
    public void listAcc(List<String> myAccList, Map<String, String> myAccMap) {
        final String[] items = myAccList.toArray(new String[0]);
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) ->
                mPresenter.getCashAccountInfo(items[which].substring(items[which].length() - 1))).show();
    }

    @Override
    public void getBeneficiaryAccoun(ListBeneficiaryAccountResponse listBeneficiaryAccount) {
        // The list is replaced, not appended to, so repeated loads never duplicate rows. A null
        // data list leaves it empty, and the label then reads (0).
        listSaved = new ArrayList<>();
        try {
            for (ListBeneficiaryAccountResponse.Datum datum : listBeneficiaryAccount.getData()) {
                if (!"INNER".equals(datum.getCACCOUNTTYPE())) {
                    listSaved.add(datum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtDanhSachDaLuu.setText("Danh sách đã lưu (" + listSaved.size() + ")");
    }

    @Override
    public void setAllBankOnline(GetAllBankOnlineRespone getAllBankOnlineRespone) {
        // The list is only cached here; the bank picker opens on the next tap.
        banks = getAllBankOnlineRespone;
    }

    @Override
    public void setProvinCodeList(ProvinceCodeRespone provinceCodeRespone) {
        final List<ProvinceCodeRespone.Datum> list = provinceCodeRespone.getData();
        // A null province list opens no picker.
        if (list == null) return;
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) items[i] = list.get(i).getCNAME();
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            txtTinhTP.setText(list.get(which).getCNAME());
            provinceCode = list.get(which).getCCODE();
            // Branches are also looked up by province, so choosing a new province clears the
            // branch.
            branchCode = "";
            txtChiNhanh.setText("");
        }).show();
    }

    @Override
    public void setBrandCodeList(GetAllBranchBankRespone getAllBranchBankRespone) {
        final GetAllBranchBankRespone respone = getAllBranchBankRespone;
        if (respone.getData() == null) return;
        String[] items = new String[respone.getData().size()];
        for (int i = 0; i < items.length; i++) items[i] = respone.getData().get(i).getCSUBBRANCHNAME();
        new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            txtChiNhanh.setText(respone.getData().get(which).getCSUBBRANCHNAME());
            // Both the shown name and the code are set, so checkPinSuss sends this code rather
            // than the text.
            branchCode = respone.getData().get(which).getCSUBBRANCHCODE();
        }).show();
    }

    @Override
    public void setFeeValue(String msgError) {
        // An empty value shows "0"; any other value is formatted as money.
        txtFee.setText(msgError.isEmpty() ? "0" : CommonUtils.formatMoney(msgError));
    }

    @Override
    public void checkNapasSuss(GetNapasNameRespone response) {
    }

    @Override
    public void checkNapasFail() {
    }

    @Override
    public void CancelSession() {
        // The presenter's clear runs before the login screen opens.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(getActivity(), message);
    }

    @Override
    public void messCheckAccInternal(String name) {
    }

    @Override
    public void sussesDeleteBeni() {
        // The reload keeps the label count and the saved-list picker in step with the removal.
        showMessage("Đã xóa");
        mPresenter.listBeneficiaryAccount("8");
    }

    @Override
    public void susserTransIn() {
    }

    @Override
    public void setDataBrand(GetSingleBranchBankRespone getSingleBranchBankRespone) {
    }

    @Override
    public void setDataInfoToAcc(GetCADetailRespone getCADetailRespone, GetSingleBranchBankRespone getSingleBranchBankRespone) {
    }

    @Override
    public void setBankCodeList(BankCodeListRespone bankCodeListRespone) {
    }

    @Override
    public void successCheckInternal(GetSecurityAccountResponse response) {
    }
}
