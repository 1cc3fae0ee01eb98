/*
 * Declares the calls a transfer screen makes on its presenter. They load cash account and
 * beneficiary details and bank, branch and province code lists, check accounts, OTP and PIN, and
 * submit, confirm or delete transfers and beneficiaries. The type parameter binds the presenter to
 * a view of type TranferFragmentMvpView through MvpPresenter, and the interface carries the
 * PerActivity scope annotation.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import vps.smarteasy.data.network.model.CheckCashTransferOnlineModel;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountResponse;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.base.MvpPresenter;

@PerActivity
public interface TranferFragmentMvpPrensenter<V extends TranferFragmentMvpView> extends MvpPresenter<V> {

    void getCashAccountInfo();

    String getName();

    void setTypeTrans(String transType);

    void listBeneficiaryAccount(String account);

    void ListFuncWebtrade();

    /**
     * Takes the check model, the chosen beneficiary entry and an OTP string together in one call.
     */
    void CheckCashTransferOnline(CheckCashTransferOnlineModel item, ListBeneficiaryAccountResponse.Datum detailAcc,String otp);

    void UpdateCashTransferOnline(String src_account_no, String des_account_no, String amount);

    void DeleteBeneficiary(String account_no);

    void GetAllBankOnline(String account_no);

    void checkInfoBrand(String bankCode);

    void GetOTP(View view);

    void checkPin(String code);

    void checkNaPas(String accountNumber, String bankCode, String amount);

    void clearInfoWhenLogout();

    void getListBankCodes();

    void checkAccInternal(String accsource);

    void UpdateCashTransferIn(String src_account_no, String des_account_no, String trans_amount, String trans_content,
            String bank_code, String branch_code, String provinc_code);

    void getListPRovinCodes();

    /**
     * Overloads the no-argument getCashAccountInfo with an explicit account string.
     */
    void getCashAccountInfo(String account);

    void loadListAccount();

    void loadListAllAccount();

    void GetCADetail(String accountSource);

    void GetAllBranchBank(String bankCode, String provinceCode);

    /**
     * Overloads GetAllBankOnline without the account number argument.
     */
    void GetAllBankOnline();

    /**
     * All ten arguments are Strings, so callers must keep their positions in order; the compiler
     * cannot catch a swapped pair.
     */
    void UpdateCashTransferOUT(String data, String picker_From, String amountET, String replaceAll, String bank_code,
                               String branch_code, String provinc_code, String feeSend, String typeTransTK, String originId);


    /**
     * Takes the same seven strings, in the same order, as UpdateCashTransferIn.
     */
    void UpdateCashTransferInNonOTP(String src_account_no, String des_account_no, String trans_amount,
            String trans_content, String bank_code, String branch_code, String provinc_code);

    void ServiceNotice(String functionName);

    /**
     * Differs from checkNaPas only by the trailing contents argument.
     */
    void checkNaPasNhanh(String accountNumber,String bankCode,String amount,String contents);
}
