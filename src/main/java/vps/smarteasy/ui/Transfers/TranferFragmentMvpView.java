/*
 * Lists the callbacks a transfer screen implements so it can receive results. These cover cash
 * account data, beneficiary lists, account lists, bank, branch and province code lists, account
 * checks, fee text, notices, and success or failure signals for transfers, deletion, PIN and the
 * checkNapas calls. It extends MvpView, so implementers also provide that base interface.
 */
package vps.smarteasy.ui.Transfers;

import java.util.List;
import java.util.Map;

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
import vps.smarteasy.ui.base.MvpView;

public interface TranferFragmentMvpView extends MvpView {

    void cashAccountInfo(GetCashAccountInfoRespone cashAccountInfo);

    void messCheckAccInternal(String name);

    void getBeneficiaryAccoun(ListBeneficiaryAccountResponse listBeneficiaryAccount);

    void sussesDeleteBeni();

    void showDialogConfirmTrans(CheckCashTransferOnlineModel model, boolean isOTP);

    void susserTrans();

    void susserTransIn();

    /**
     * Receives the accounts both as a List of strings and as a Map of strings in one call.
     */
    void listAcc(List<String> myAccList, Map<String, String> myAccMap);

    void setDataBrand(GetSingleBranchBankRespone getSingleBranchBankRespone);

    /**
     * Takes two responses in a single call, so the account detail and branch data arrive together.
     */
    void setDataInfoToAcc(GetCADetailRespone getCADetailRespone, GetSingleBranchBankRespone getSingleBranchBankRespone);

    void setBrandCodeList(GetAllBranchBankRespone getAllBranchBankRespone);

    void setAllBankOnline(GetAllBankOnlineRespone getAllBankOnlineRespone);

    void setFeeValue(String msgError);

    void showMessNotice(String message);

    void CancelSession();

    void setBankCodeList(BankCodeListRespone bankCodeListRespone);

    void setProvinCodeList(ProvinceCodeRespone provinceCodeRespone);

    void successCheckInternal(GetSecurityAccountResponse response);

    /**
     * The success callback carries a response while checkNapasFail carries none, so the view gets
     * no details on failure.
     */
    void checkNapasSuss(GetNapasNameRespone response);

    void checkPinSuss();

    void checkNapasFail();
}
