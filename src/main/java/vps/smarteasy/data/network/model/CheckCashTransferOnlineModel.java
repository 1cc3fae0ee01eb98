/*
 * Holds the values of a cash transfer form as plain strings, one field per input, with a getter
 * and setter for each. It carries no Gson annotations and does no checking, so amounts and codes
 * stay text exactly as set, and any field never set stays null.
 */
package vps.smarteasy.data.network.model;

public class CheckCashTransferOnlineModel {
    /**
     * Field names keep their initial capitals as written; Gson with default settings would use
     * these exact names, such as "AccountNo" and "AccCode", as JSON keys.
     */
    private String AccountNo;//So tai khoan
    private String typeTransfer;
    private String selAcountType;
    private String bankCode;
    private String beneficiaryAccountCode;
    private String beneficiaryAccountName;//ten chủ tài khoan
    private String proviceCode;//tinh
    private String branchCode;
    private String AccCode;
    private String txtFeeType;

    /**
     * The accessors for vAccountType come before its declaration, which Java allows; the
     * lower-case v after get and set follows the field name.
     */
    public String getvAccountType() {
        return vAccountType;
    }

    public void setvAccountType(String vAccountType) {
        this.vAccountType = vAccountType;
    }

    private String vAccountType;
    /**
     * The amount stays a String, so any separators or spacing in it are kept and no numeric
     * parsing or range check happens here.
     */
    private String txtReceiverAmount;//so tien
    /**
     * checked, notacceptviet and txtSaveInfo are Strings rather than booleans, so whatever text
     * the caller sets is stored and returned unchanged.
     */
    private String checked;
    private String notacceptviet;
    private String txtSaveInfo;

    public String getAccCode() {
        return AccCode;
    }

    public void setAccCode(String accCode) {
        // Assigns to the capitalised field directly; the parameter name differs in case, so no
        // this qualifier is needed to tell them apart.
        AccCode = accCode;
    }

    public String getTxtFeeType() {
        return txtFeeType;
    }

    public void setTxtFeeType(String txtFeeType) {
        this.txtFeeType = txtFeeType;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getTypeTransfer() {
        return typeTransfer;
    }

    public void setTypeTransfer(String typeTransfer) {
        this.typeTransfer = typeTransfer;
    }

    public String getSelAcountType() {
        return selAcountType;
    }

    public void setSelAcountType(String selAcountType) {
        this.selAcountType = selAcountType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBeneficiaryAccountCode() {
        return beneficiaryAccountCode;
    }

    public void setBeneficiaryAccountCode(String beneficiaryAccountCode) {
        this.beneficiaryAccountCode = beneficiaryAccountCode;
    }

    public String getBeneficiaryAccountName() {
        return beneficiaryAccountName;
    }

    public void setBeneficiaryAccountName(String beneficiaryAccountName) {
        this.beneficiaryAccountName = beneficiaryAccountName;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public void setProviceCode(String proviceCode) {
        this.proviceCode = proviceCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getTxtReceiverAmount() {
        return txtReceiverAmount;
    }

    public void setTxtReceiverAmount(String txtReceiverAmount) {
        this.txtReceiverAmount = txtReceiverAmount;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getNotacceptviet() {
        return notacceptviet;
    }

    public void setNotacceptviet(String notacceptviet) {
        this.notacceptviet = notacceptviet;
    }

    public String getTxtSaveInfo() {
        return txtSaveInfo;
    }

    public void setTxtSaveInfo(String txtSaveInfo) {
        this.txtSaveInfo = txtSaveInfo;
    }

}
