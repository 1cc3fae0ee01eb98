/*
 * Drives a cash transfer screen: the user picks a recipient, enters an amount and a description,
 * then confirms with a password and an OTP. On creation the presenter is attached and asked for
 * beneficiaries, cash account info, bank codes and provinces. Its callbacks fill the lists and the
 * sender account and balance views that the dialogs later read. The recipient dialog writes
 * txtToAcc, txtToName and the shared fields isTransferBank, toHolderName, bankCode, proviceName
 * and branchName, which the confirm dialog passes to UpdateCashTransferIn or
 * UpdateCashTransferOUT. A single dialog field holds whichever dialog was built last, and
 * presenter callbacks act on it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Presenter results reach the screen through the overridden view callbacks below, and the fields
 * declared here are the state those callbacks and the two dialogs share.
 */
public class TransferFragment  extends BaseFragment implements TranferFragmentMvpView {
    @Inject
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> mPresenter;
    @BindView(R.id.lnAddAccSub)
    LinearLayout lnAddAccSub;
    @BindView(R.id.myAcc)
    TextView txtMyAcc;
    @BindView(R.id.myCash)
    TextView txtMyCash;
    /**
     * Looked up from the activity each time a recipient is chosen; showDialogConfirm reads their
     * text, so it depends on a recipient having been set first, which validateForm checks through
     * lnAddAccSub.
     */
    TextView txtToName,txtToAcc;
    /**
     * Reassigned whenever either the recipient dialog or the confirmation dialog is built, so
     * cancel and dismiss calls in callbacks apply to the latest one.
     */
    Dialog dialog;
    /**
     * Points at the validation label of the most recently built recipient dialog;
     * messCheckAccInternal writes presenter messages into it.
     */
    TextView txtValidation;
    /**
     * Set to true before the recipient dialog opens and toggled by its radio group; the dialog
     * fills its beneficiary spinners only when this is true at build time.
     */
    boolean isInternal = true;
    @BindView(R.id.edtNoiDungChuyen)
    EditText edtNoiDungChuyen;
    @BindView(R.id.edtSoTienChuyen)
    EditText edtSoTienChuyen;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Filled by getBeneficiaryAccoun with INNER and OTHER entries respectively; both stay null
     * until that callback has run.
     */
    List<ListBeneficiaryAccountResponse.Datum> listAccInner;
    List<ListBeneficiaryAccountResponse.Datum> listAccBanks;
    /**
     * References to the presenter's bank and province data, set by setBankCodeList and
     * setProvinCodeList and read when the recipient dialog is built.
     */
    List<BankCodeListRespone.Datum> listNganHang;
    List<ProvinceCodeRespone.Datum> listTinhThanh;

    /**
     * Chooses UpdateCashTransferIn when false and UpdateCashTransferOUT when true in
     * showDialogConfirm; the four strings below are sent only on the OUT path.
     */
    boolean isTransferBank = false;
    String toHolderName = "";
    String bankCode = "";
    String proviceName = "";
    String branchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);

        // Injection, view binding and attach happen together only when a component exists; the
        // presenter requests below are issued after attach.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // The four requests are issued without waiting on each other; the recipient dialog uses
        // whatever results have arrived by the time it opens.
        mPresenter.listBeneficiaryAccount("8");
        mPresenter.getCashAccountInfo();
        mPresenter.getListBankCodes();
        mPresenter.getListPRovinCodes();

        LinearLayout lnAddAcc = (LinearLayout) view.findViewById(R.id.lnAddAcc);
        lnAddAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before opening so the dialog builds both beneficiary spinner lists and
                // starts in internal mode.
                isInternal = true;
                showDialogSelectAccTo();
            }
        });
        // Every edit of the amount is regrouped by chargeAmount; validateForm strips the commas
        // back out before parsing.
        edtSoTienChuyen.addTextChangedListener(chargeAmount);
        return view;
    }

    /**
     * Builds and shows the full-screen recipient picker in the shared dialog field. The window
     * feature is requested before setContentView because Android requires requestFeature before
     * content is added. The picker offers saved internal beneficiaries, saved other-bank
     * beneficiaries, a lookup by internal account number and a manual other-bank form; each path
     * that succeeds hides lnAddAccSub, fills txtToAcc and txtToName, and sets isTransferBank.
     */
    void showDialogSelectAccTo(){
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_select_tranfers_po);
        // Each list starts with a placeholder, so spinner position p maps to data index p-1;
        // picking position 3 reads entry 2.
        List<String> listCategories = new ArrayList<String>();
        listCategories.add("--- Chọn danh bạ hưởng thụ ---");
        List<String> listbank = new ArrayList<String>();
        listbank.add("--- Chọn danh bạ hưởng thụ ---");
        // If a beneficiary list is still null because its response has not arrived, size() throws
        // and the catch leaves the spinners with only the placeholder.
        try {
            if (isInternal){
                for (int i = 0; i < listAccInner.size(); i++){
                    listCategories.add(
                            listAccInner.get(i).getCBANKACCOUNTCODE()+" - "+
                                    listAccInner.get(i).getCBANKACCOUNTNAME()
                    );
                }

                for (int i = 0; i < listAccBanks.size(); i++){
                    listbank.add(
                            listAccBanks.get(i).getCBANKACCOUNTCODE()+" - "+
                                    listAccBanks.get(i).getCBANKACCOUNTNAME()
                    );
                }
            }
        }catch (Exception e){

        }
        // lựa chọn
            Spinner spInternal = (Spinner) dialog.findViewById(R.id.spInternal);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_item, listCategories);
            dataAdapter.setDropDownViewResource(R.layout.customdropdow);
            spInternal.setAdapter(dataAdapter);
            spInternal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder; the guard also ignores the callback a Spinner
                    // makes for its initial selection, which would otherwise close the dialog as
                    // soon as it appears.
                    if (position > 0){
                        // These views belong to the fragment layout, so they are found through the
                        // activity rather than through the dialog.
                        txtToName = (TextView) getActivity().findViewById(R.id.txtToName);
                        txtToAcc = (TextView) getActivity().findViewById(R.id.txtToAcc);
                        dialog.cancel();
                        try {
                            // Hiding lnAddAccSub is the signal validateForm checks to know a
                            // recipient has been chosen.
                            lnAddAccSub.setVisibility(View.GONE);
                            txtToName.setVisibility(View.VISIBLE);
                            txtToAcc.setText(listAccInner.get(position-1).getCBANKACCOUNTCODE());
                            txtToName.setText(listAccInner.get(position-1).getCBANKACCOUNTNAME());
                            // A saved internal account goes through UpdateCashTransferIn when
                            // confirmed.
                            isTransferBank = false;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) { }
            });

            // The typed account is sent for lookup only when non-empty; the answer comes back
            // through successCheckInternal, which cancels the current dialog, or
            // messCheckAccInternal, which writes to txtValidation.
            Button btnCheckInternal = (Button) dialog.findViewById(R.id.btnCheckInternal);
            EditText edtAcc = (EditText) dialog.findViewById(R.id.edtAcc);
            txtValidation = (TextView) dialog.findViewById(R.id.txtValidation);
            btnCheckInternal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!edtAcc.getText().toString().equals("")) {
                        mPresenter.checkAccInternal(edtAcc.getText().toString());
                        txtValidation.setText("");
                    } else {
                        txtValidation.setText("Vui lòng nhập số tài khoản!!!");
                    }
                }
            });

            // Switching the radio only swaps the visible panel and isInternal; spinner contents
            // built earlier in this method stay as they are.
            RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        LinearLayout lnBanks = (LinearLayout) dialog.findViewById(R.id.lnBanks);
        LinearLayout lnInternal = (LinearLayout) dialog.findViewById(R.id.lnInternal);
            // isTransferBank decides which presenter call showDialogConfirm makes, so it is set
            // where a recipient is chosen, not with the visible panel.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radioButtonInternal){
                        isInternal = true;
                        lnBanks.setVisibility(View.GONE);
                        lnInternal.setVisibility(View.VISIBLE);
                    }
                    if (checkedId == R.id.radioButtonBanks){
                        isInternal = false;
                        lnBanks.setVisibility(View.VISIBLE);
                        lnInternal.setVisibility(View.GONE);
                    }
                }
            });

        // list account bank
        Spinner spBanks = (Spinner) dialog.findViewById(R.id.spBanks);
        ArrayAdapter<String> dataAdapterBank = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item, listbank);
        dataAdapterBank.setDropDownViewResource(R.layout.customdropdow);
        spBanks.setAdapter(dataAdapterBank);
        spBanks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Besides the shown account, a saved other-bank beneficiary supplies the holder
                // name, bank code, branch and province name that UpdateCashTransferOUT sends.
                if (position > 0){
                    txtToName = (TextView) getActivity().findViewById(R.id.txtToName);
                    txtToAcc = (TextView) getActivity().findViewById(R.id.txtToAcc);
                    dialog.cancel();
                    try {
                        lnAddAccSub.setVisibility(View.GONE);
                        txtToName.setVisibility(View.VISIBLE);
                        txtToAcc.setText(listAccBanks.get(position-1).getCBANKACCOUNTCODE());
                        txtToName.setText(listAccBanks.get(position-1).getCBANKACCOUNTNAME());
                        toHolderName = listAccBanks.get(position-1).getCBANKACCOUNTNAME();
                        isTransferBank = true;
                        bankCode = listAccBanks.get(position-1).getCBANKCODE();
                        branchName = listAccBanks.get(position-1).getCBANKBRANCH();
                        proviceName = listAccBanks.get(position-1).getCPROVINCENAME();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Bank names follow the same placeholder-then-data layout, so spinner position p is
        // listNganHang index p-1; a null list leaves only the placeholder.
        Spinner spNganHang = (Spinner) dialog.findViewById(R.id.spNganHang);
        List<String> listNH = new ArrayList<>();
        listNH.add("--- Chọn ngân hàng ---");
        try {
            for(int i = 0; i< listNganHang.size(); i++){
                listNH.add(listNganHang.get(i).getCNAME());
            }
        }catch (Exception e){

        }

        ArrayAdapter<String> dataAdapterNH = new ArrayAdapter<String  >(getActivity(),
                R.layout.spinner_item, listNH);
        dataAdapterNH.setDropDownViewResource(R.layout.customdropdow);
        spNganHang.setAdapter(dataAdapterNH);


        // Built the same way from listTinhThanh; position 0 is the placeholder that the manual
        // form rejects.
        Spinner spTinhThanh = (Spinner) dialog.findViewById(R.id.spTinhThanh);
        List<String> listTT = new ArrayList<>();
        listTT.add("--- Chọn tỉnh thành ---");
        try {
            for(int i = 0; i< listTinhThanh.size(); i++){
                listTT.add(listTinhThanh.get(i).getCNAME());
            }
        }catch (Exception e){

        }


        ArrayAdapter<String> dataAdapterTT = new ArrayAdapter<String  >(getActivity(),
                R.layout.spinner_item, listTT);
        dataAdapterTT.setDropDownViewResource(R.layout.customdropdow);
        spTinhThanh.setAdapter(dataAdapterTT);


        // Manual entry of an account at another bank, confirmed by this button instead of a
        // spinner choice.
        Button btnConfirmInfoBanks = (Button) dialog.findViewById(R.id.btnConfirmInfoBanks);
        EditText edtTaiKhoanBanks = (EditText) dialog.findViewById(R.id.edtTaiKhoan);
        EditText edtTenChuTaiKhoanbanks = (EditText) dialog.findViewById(R.id.edtTenChuTaiKhoan);
        EditText edtChiNhanh = (EditText) dialog.findViewById(R.id.edtChiNhanh);
        btnConfirmInfoBanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order account, holder, bank, province, branch; the
                // first missing one shows its message and the dialog stays open.
                if (edtTaiKhoanBanks.getText().toString().equals("") || edtTaiKhoanBanks.getText().toString().isEmpty()){
                    showMessage("Nhập tài khoản");
                }
                else if (edtTenChuTaiKhoanbanks.getText().toString().equals("") || edtTenChuTaiKhoanbanks.getText().toString().isEmpty()){
                    showMessage("Nhập chủ tài khoản");
                }
                else if (spNganHang.getSelectedItemPosition() == 0){
                    showMessage("Chọn ngân hàng");
                }
                else if (spTinhThanh.getSelectedItemPosition() == 0){
                    showMessage("Chọn tỉnh thành");
                }
                else if (edtChiNhanh.getText().toString().equals("") || edtChiNhanh.getText().toString().isEmpty()){
                    showMessage("Nhập chi nhánh");
                }
                else {
                    txtToName = (TextView) getActivity().findViewById(R.id.txtToName);
                    txtToAcc = (TextView) getActivity().findViewById(R.id.txtToAcc);
                    dialog.cancel();
                    try {
                        lnAddAccSub.setVisibility(View.GONE);
                        txtToName.setVisibility(View.VISIBLE);
                        txtToAcc.setText(edtTaiKhoanBanks.getText().toString());
                        // The bank name is appended to the shown name only; UpdateCashTransferOUT
                        // sends the holder name alone.
                        txtToName.setText(edtTenChuTaiKhoanbanks.getText().toString() + " - " + listNganHang.get(spNganHang.getSelectedItemPosition() -1).getCNAME());
                        // toHolderName keeps the plain holder name, and bankCode takes the code of
                        // the bank at list index p-1 for spinner position p.
                        toHolderName = edtTenChuTaiKhoanbanks.getText().toString();
                        isTransferBank = true;
                        bankCode = listNganHang.get((spNganHang.getSelectedItemPosition() -1)).getCCODE();
                        branchName = edtChiNhanh.getText().toString();
                        // For a manual entry proviceName receives the province's getCCODE value,
                        // while a saved beneficiary supplies getCPROVINCENAME.
                        proviceName = listTinhThanh.get(spTinhThanh.getSelectedItemPosition() - 1).getCCODE();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });

        dialog.show();
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    public void messCheckAccInternal(String message) {
        // Writes into txtValidation, which belongs to the most recently built recipient dialog.
        txtValidation.setText(message);
    }

    @Override
    public void checkNapasSuss(GetNapasNameRespone napasRespone) {

    }

    @Override
    public void checkNapasFail() {

    }

    @Override
    public void checkPinSuss() {

    }

    /**
     * Dismisses the shared dialog, which after confirming holds the confirmation dialog, and
     * requests the account info again so cashAccountInfo refreshes the shown balance.
     */
    @Override
    public void susserTransIn() {
        try {
            dialog.dismiss();
            mPresenter.getCashAccountInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void successCheckInternal(GetSecurityAccountResponse getSecurityAccountResponse) {
        // Uses only the first entry of the lookup result and marks the transfer as internal.
        txtToName = (TextView) getActivity().findViewById(R.id.txtToName);
        txtToAcc = (TextView) getActivity().findViewById(R.id.txtToAcc);
        dialog.cancel();
        try {
            lnAddAccSub.setVisibility(View.GONE);
            txtToName.setVisibility(View.VISIBLE);
            txtToAcc.setText(getSecurityAccountResponse.getData().get(0).getCACCOUNTCODE());
            txtToName.setText(getSecurityAccountResponse.getData().get(0).getCACCOUNTNAME());
            isTransferBank = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSnack(String error) {

    }

    @Override
    public void sussesDeleteBeni() {

    }

    @Override
    public void showBox() {

    }

    @Override
    public void hideSnack() {

    }

    @Override
    public void showDialogConfirmTrans(CheckCashTransferOnlineModel data, boolean isFee) {

    }

    @Override
    public void susserTrans() {

    }

    @Override
    public void cashAccountInfo(GetCashAccountInfoRespone cashAccountRespone) {
        try{
            // The pattern has no fraction digits, so the balance is rounded to a whole number and
            // grouped with the default locale's separator; 1234567 shows as 1,234,567 where that
            // separator is a comma, and validateForm strips a comma or a dot to read it back.
            txtMyAcc.setText(String.valueOf(cashAccountRespone.getData().get(0).getCACCOUNTCODE()));
            String formattedString = new DecimalFormat("###,###,###,###").format(cashAccountRespone.getData().get(0).getCCASHBALANCE());
            txtMyCash.setText(formattedString);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getBeneficiaryAccoun(ListBeneficiaryAccountResponse accountResponse) {
        // Both lists are rebuilt on every call: INNER entries go to listAccInner, OTHER to
        // listAccBanks, and any other type is dropped. An exception partway through leaves the
        // lists holding the entries added so far.
        try{
            listAccInner = new ArrayList<>() ;
            listAccBanks = new ArrayList<>();
            for (int i = 0; i < accountResponse.getData().size(); i++){
                if (accountResponse.getData().get(i).getCACCOUNTTYPE().equals("INNER")){
                    listAccInner.add(accountResponse.getData().get(i));
                }else if (accountResponse.getData().get(i).getCACCOUNTTYPE().equals("OTHER")){
                    listAccBanks.add(accountResponse.getData().get(i));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void listAcc(List<String> listCategories, Map<String, String> map) {

    }

    @Override
    public void setAllBankOnline(GetAllBankOnlineRespone respone) {

    }

    @Override
    public void setBrandCodeList(GetAllBranchBankRespone respone) {

    }

    @Override
    public void setBankCodeList(BankCodeListRespone respone) {
        // Stores the response list itself; the recipient dialog reads it only when built, so banks
        // appear only if this arrived before the dialog opened.
        listNganHang = respone.getData();
    }

    @Override
    public void setProvinCodeList(ProvinceCodeRespone respone) {
        // Same arrangement as the bank list, feeding the province spinner of the manual form.
        listTinhThanh = respone.getData();
    }

    @Override
    public void setDataBrand(GetSingleBranchBankRespone respone) {

    }

    @Override
    public void setDataInfoToAcc(GetCADetailRespone getCADetailRespone, GetSingleBranchBankRespone getSingleBranchBankRespone) {

    }

    @Override
    public void setFeeValue(String rs) {

    }

    @Override
    public void CancelSession() {

    }

    @Override
    public void showMessNotice(String mes) {

    }

    @OnClick(R.id.btnConfirm)
    void confirmTransfer(View v){
        // The keyboard is hidden first, then the form is checked; the confirmation dialog opens
        // only when every check passes.
        KeyboardUtils.hideSoftInput(getActivity());
        validateForm();
    }

    /**
     * Checks in order that a recipient was chosen (lnAddAccSub hidden), that amount and
     * description are not blank, and that the amount does not exceed the shown balance; the first
     * failing check reports through onError.
     */
    public void validateForm(){
        if (lnAddAccSub.getVisibility() == View.VISIBLE){
            onError("Hãy chọn tài khoản nhận");
        }
        else if (edtSoTienChuyen.getText().toString().trim().equals("") || edtSoTienChuyen.getText().toString().isEmpty()){
            onError("Hãy nhập số tiền cần chuyển");
        }
        else if (edtNoiDungChuyen.getText().toString().trim().equals("") || edtNoiDungChuyen.getText().toString().isEmpty()){
            onError("Hãy nhập nội dung chuyển tiền");
        }else {
            try {
                // Both amounts are parsed from display text, so grouping separators are removed
                // first: an input of 1,500,000 against a balance shown as 1.000.000 compares
                // 1000000 with 1500000 and reports the error.
                String soTienNhap = edtSoTienChuyen.getText().toString().replaceAll(",","");
                String soTienHienCo = "";
                // The balance text may carry a comma or a dot as grouping separator depending on
                // locale; text with neither is parsed as it stands.
                if (txtMyCash.getText().toString().contains(","))
                {
                    soTienHienCo = txtMyCash.getText().toString().replaceAll(",","");
                }
                else if (txtMyCash.getText().toString().contains(".")) {
                    soTienHienCo = txtMyCash.getText().toString().replaceAll("\\.","");
                }
                else {

                    soTienHienCo = txtMyCash.getText().toString();
                }
                // An amount equal to the balance passes. If either text fails Long.parseLong, the
                // exception is caught and nothing is shown, so the dialog does not open.
                if (Long.parseLong(soTienHienCo) < Long.parseLong(soTienNhap)){
                    onError("Số tiền chuyển không được lớn hơn số tiền hiện có");
                }else {
                    showDialogConfirm();
                }
            }catch (Exception e){

            }

        }
    }

    /**
     * Builds the confirmation dialog into the shared dialog field, copying sender, recipient,
     * amount and description from the screen and hiding the fee row. An OTP is requested each time
     * it is built, and the button sends the transfer only after both password and OTP are entered.
     */
    public void showDialogConfirm(){
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.diaglog_confirm_transfer);


        TextView txtTKchuyentien = (TextView) dialog.findViewById(R.id.txtTKchuyentien);
        txtTKchuyentien.setText(txtMyAcc.getText().toString());
        TextView txtTKHuongThu = (TextView) dialog.findViewById(R.id.txtTKHuongThu);
        // The recipient is shown as account, dash, name; for a manual bank entry the name already
        // includes the bank name.
        txtTKHuongThu.setText(txtToAcc.getText().toString() + "-" + txtToName.getText().toString());
        TextView txtSoTienChuyen = (TextView) dialog.findViewById(R.id.txtSoTienChuyen);
        txtSoTienChuyen.setText(edtSoTienChuyen.getText().toString());
        TextView txtPhi = (TextView) dialog.findViewById(R.id.txtPhi);
        txtPhi.setVisibility(View.GONE);
        TextView txtNoidung = (TextView) dialog.findViewById(R.id.txtNoidung);
        txtNoidung.setText(edtNoiDungChuyen.getText().toString());

        Button btnConfirmTransfer = (Button) dialog.findViewById(R.id.btnConfirmTransfer);
        EditText edtMatKhau = (EditText) dialog.findViewById(R.id.edtMatKhau);
        EditText editOTP = (EditText) dialog.findViewById(R.id.editOTP);

        btnConfirmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtMatKhau.getText().toString().equals("") || edtMatKhau.getText().toString().isEmpty()){
                    showMessage("Nhập mật khẩu");
                }
                else if (editOTP.getText().toString().equals("") || editOTP.getText().toString().isEmpty()){
                    showMessage("Nhập OTP");
                }
                else {
                    showLoading();
                    // isTransferBank from the last recipient choice picks the path; the amount is
                    // sent exactly as displayed, grouping separators included, and the description
                    // comes from txtNoidung.
                    if (!isTransferBank){
                        mPresenter.UpdateCashTransferIn(editOTP.getText().toString(),txtMyAcc.getText().toString(),txtToAcc.getText().toString(),
                                edtSoTienChuyen.getText().toString(),txtNoidung.getText().toString(),edtMatKhau.getText().toString(),"1");
                    }else {
                        mPresenter.UpdateCashTransferOUT(editOTP.getText().toString(),txtMyAcc.getText().toString(),txtToAcc.getText().toString(),
                                edtSoTienChuyen.getText().toString(),txtNoidung.getText().toString(),edtMatKhau.getText().toString(),
                                toHolderName,bankCode,proviceName,branchName);
                    }
                }
            }
        });
        // The OTP request fires while the dialog is being built, before it is shown.
        mPresenter.GetOTP(new View(getContext()));
        dialog.show();
    }

    // reformats the typed amount with thousands separators while keeping the cursor at the end
    private TextWatcher chargeAmount = new TextWatcher() {

        // Removing the watcher before setText stops the change from re-entering this method in a
        // loop; it is added back once the text is replaced.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            edtSoTienChuyen.removeTextChangedListener(chargeAmount);
            String spltArrayPayorder;

            // Blank text is skipped, so clearing the field leaves it empty; otherwise the commas
            // are stripped and the digits handed to CommonUtils.formatNumber for regrouping.
            if (edtSoTienChuyen.getText().toString().trim().length() > 0) {
                spltArrayPayorder = CommonUtils.formatNumber(
                        edtSoTienChuyen.getText().toString().trim()
                                .replace(",", ""));
                edtSoTienChuyen.setText(spltArrayPayorder);
            }
            edtSoTienChuyen.addTextChangedListener(chargeAmount);
            // After the text is replaced the cursor is placed at the end, even when the edit was
            // made in the middle of the number.
            edtSoTienChuyen.setSelection(edtSoTienChuyen.getText().toString().length());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

}
