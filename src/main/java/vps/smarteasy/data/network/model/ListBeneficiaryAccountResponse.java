/*
 * Models a Gson-decoded reply whose data list holds rows of bank-account fields: account codes and
 * types, bank code, name, address, province and branch. The outer class holds the same cmd, oID,
 * rc and rs envelope as the other responses in this package. Most Datum fields map one upper-case
 * JSON key each and are returned unchanged. provincode and bankey have no JSON annotation and hold
 * only what callers set. getBankey and getcBankKey read two separate fields, so setting one never
 * changes the other.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBeneficiaryAccountResponse {
    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Null until Gson finds a data key, so callers check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getOID() {
        return oID;
    }

    public void setOID(String oID) {
        this.oID = oID;
    }

    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row can be created with new without any enclosing response instance.
     */
    public static class Datum {

        @SerializedName("PK_ACCOUNT_BEN")
        @Expose
        private String pKACCOUNTBEN;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_ACCOUNT_TYPE")
        @Expose
        private String cACCOUNTTYPE;
        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_BANK_NAME")
        @Expose
        private String cBANKNAME;
        @SerializedName("C_BANK_ACCOUNT_CODE")
        @Expose
        private String cBANKACCOUNTCODE;
        @SerializedName("C_BANK_ACCOUNT_NAME")
        @Expose
        private String cBANKACCOUNTNAME;
        @SerializedName("C_BANK_ADDRESS")
        @Expose
        private String cBANKADDRESS;
        @SerializedName("C_PROVINCE_NAME")
        @Expose
        private String cPROVINCENAME;
        @SerializedName("C_BANK_BRANCH")
        @Expose
        private String cBANKBRANCH;
        /**
         * Decodes as Double, so a JSON 1 reads as 1.0 and a missing key leaves null.
         */
        @SerializedName("C_OWNER_FLAG")
        @Expose
        private Double cOWNERFLAG;

        /**
         * The JSON key C_SUB_BRANCH_NAME fills a field named cNameBranch, read through
         * getcNameBranch. It is separate from C_BANK_BRANCH above.
         */
        @SerializedName("C_SUB_BRANCH_NAME")
        @Expose
        private String cNameBranch;

        public String getProvincode() {
            return provincode;
        }

        public void setProvincode(String provincode) {
            this.provincode = provincode;
        }

        /**
         * No JSON annotation and no initializer, so it is null until setProvincode runs. It is
         * independent of the decoded C_PROVINCE_NAME.
         */
        private String provincode;

        public String getcNameBranch() {
            return cNameBranch;
        }

        public void setcNameBranch(String cNameBranch) {
            this.cNameBranch = cNameBranch;
        }


        public String getPKACCOUNTBEN() {
            return pKACCOUNTBEN;
        }

        public void setPKACCOUNTBEN(String pKACCOUNTBEN) {
            this.pKACCOUNTBEN = pKACCOUNTBEN;
        }

        public String getCACCOUNTCODE() {
            return cACCOUNTCODE;
        }

        public void setCACCOUNTCODE(String cACCOUNTCODE) {
            this.cACCOUNTCODE = cACCOUNTCODE;
        }

        public String getCACCOUNTTYPE() {
            return cACCOUNTTYPE;
        }

        public void setCACCOUNTTYPE(String cACCOUNTTYPE) {
            this.cACCOUNTTYPE = cACCOUNTTYPE;
        }

        public String getCBANKCODE() {
            return cBANKCODE;
        }

        public void setCBANKCODE(String cBANKCODE) {
            this.cBANKCODE = cBANKCODE;
        }

        public String getCBANKNAME() {
            return cBANKNAME;
        }

        public void setCBANKNAME(String cBANKNAME) {
            this.cBANKNAME = cBANKNAME;
        }

        public String getCBANKACCOUNTCODE() {
            return cBANKACCOUNTCODE;
        }

        public void setCBANKACCOUNTCODE(String cBANKACCOUNTCODE) {
            this.cBANKACCOUNTCODE = cBANKACCOUNTCODE;
        }

        public String getCBANKACCOUNTNAME() {
            return cBANKACCOUNTNAME;
        }

        public void setCBANKACCOUNTNAME(String cBANKACCOUNTNAME) {
            this.cBANKACCOUNTNAME = cBANKACCOUNTNAME;
        }

        public String getCBANKADDRESS() {
            return cBANKADDRESS;
        }

        public void setCBANKADDRESS(String cBANKADDRESS) {
            this.cBANKADDRESS = cBANKADDRESS;
        }

        public String getCPROVINCENAME() {
            return cPROVINCENAME;
        }

        public void setCPROVINCENAME(String cPROVINCENAME) {
            this.cPROVINCENAME = cPROVINCENAME;
        }

        public String getCBANKBRANCH() {
            return cBANKBRANCH;
        }

        public void setCBANKBRANCH(String cBANKBRANCH) {
            this.cBANKBRANCH = cBANKBRANCH;
        }

        public Double getCOWNERFLAG() {
            return cOWNERFLAG;
        }

        public void setCOWNERFLAG(Double cOWNERFLAG) {
            this.cOWNERFLAG = cOWNERFLAG;
        }

        /**
         * Starts as an empty string rather than null and has no JSON mapping. It is independent of
         * cBankKey below, which Gson fills from C_BANK_KEY.
         */
        private String bankey = "";

        public String getBankey() {
            return bankey;
        }

        public void setBankey(String bankey) {
            this.bankey = bankey;
        }

        /**
         * Decoded like the fields above. These three use lower-camel accessors such as
         * getcBankAccountType, which differ from the upper-case accessor style used elsewhere in
         * Datum.
         */
        @SerializedName("C_BANK_ACCOUNT_TYPE")
        @Expose
        private String cBankAccountType;



        @SerializedName("C_BANK_KEY")
        @Expose
        private String cBankKey;

        @SerializedName("C_ONLINE_CHANNEL")
        @Expose
        private String cOnlineChannel;

        public String getcBankAccountType() {
            return cBankAccountType;
        }

        public void setcBankAccountType(String cBankAccountType) {
            this.cBankAccountType = cBankAccountType;
        }

        public String getcBankKey() {
            return cBankKey;
        }

        public void setcBankKey(String cBankKey) {
            this.cBankKey = cBankKey;
        }

        public String getcOnlineChannel() {
            return cOnlineChannel;
        }

        public void setcOnlineChannel(String cOnlineChannel) {
            this.cOnlineChannel = cOnlineChannel;
        }
    }
}
