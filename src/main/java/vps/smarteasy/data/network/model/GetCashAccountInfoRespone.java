/*
 * Holds one JSON response when read by Gson: four top-level values (cmd, oID, rc, rs) plus a list
 * of Datum records, each carrying account, branch, balance, identity and contact values. Gson
 * fills the fields directly by reflection, matching each JSON key to the name in @SerializedName,
 * and does not go through the setters. A getter therefore returns whatever the JSON held for that
 * key, or the field's default when the key was absent. No method checks or converts a value, and
 * the setters matter only for code that builds or edits a response by hand.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCashAccountInfoRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed Integer, so it is null when the JSON omits the key, and a comparison such as getRc()
     * == 1 then throws NullPointerException while unboxing; check for null first.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Starts as null and stays null when the JSON has no data key or sends data as null, so
     * callers must null-check before iterating; an empty JSON array gives an empty list instead.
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

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * response.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show through getData.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }


    public class Datum {

        @SerializedName("C_CUSTOMER_CODE")
        @Expose
        private String cCUSTOMERCODE;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_ACCOUNT_NAME")
        @Expose
        private String cACCOUNTNAME;
        @SerializedName("C_ACCOUNT_BRANCH_CODE")
        @Expose
        private String cACCOUNTBRANCHCODE;
        @SerializedName("C_BRANCH_NAME")
        @Expose
        private String cBRANCHNAME;
        @SerializedName("C_BRANCH_NAME_EN")
        @Expose
        private String cBRANCHNAMEEN;
        @SerializedName("C_ACCOUNT_SUB_BRANCH_CODE")
        @Expose
        private String cACCOUNTSUBBRANCHCODE;
        @SerializedName("C_MARKETING_ID")
        @Expose
        private String cMARKETINGID;
        @SerializedName("C_MARKETING_NAME")
        @Expose
        private String cMARKETINGNAME;
        @SerializedName("C_ACCOUNT_RELATION_TYPE")
        @Expose
        private String cACCOUNTRELATIONTYPE;
        @SerializedName("C_ACCOUNT_TYPE_NAME")
        @Expose
        private String cACCOUNTTYPENAME;
        @SerializedName("C_ACCOUNT_TYPE_NAME_EN")
        @Expose
        private String cACCOUNTTYPENAMEEN;
        /**
         * The numeric values are boxed Double, so a missing or null key leaves null, and
         * auto-unboxing it, as in getCCANBUY() > 0, throws NullPointerException. A JSON number
         * such as 1500000 arrives as 1500000.0.
         */
        @SerializedName("C_CAN_BUY")
        @Expose
        private Double cCANBUY;
        @SerializedName("C_CAN_SELL")
        @Expose
        private Double cCANSELL;
        /**
         * A JSON value of 0 gives 0.0, while an absent key gives null, so the two cases stay
         * distinguishable here.
         */
        @SerializedName("C_CASH_BALANCE")
        @Expose
        private Double cCASHBALANCE;
        @SerializedName("C_CASH_DE_BALANCE")
        @Expose
        private Double cCASHDEBALANCE;
        /**
         * Unlike its neighbours, this field keeps underscores in its Java name, and its accessors
         * follow that spelling, getcCASH_DEPOSIT_IM and setcCASH_DEPOSIT_IM, rather than the
         * getCXXX pattern used by the rest.
         */
        @SerializedName("C_CASH_DEPOSIT_IM")
        @Expose
        private Double cCASH_DEPOSIT_IM;
        /**
         * Kept as String; Gson also accepts a JSON number for a String field and stores its text.
         */
        @SerializedName("C_CARD_ID")
        @Expose
        private String cCARDID;
        /**
         * Dates stay raw strings with no parsing or format check, so any comparison or display
         * must first parse them in whatever format the JSON uses.
         */
        @SerializedName("C_ISSUE_DATE")
        @Expose
        private String cISSUEDATE;
        @SerializedName("C_EXPIRE_DATE")
        @Expose
        private String cEXPIREDATE;
        @SerializedName("C_ID_ISSUE_PLACE")
        @Expose
        private String cIDISSUEPLACE;
        @SerializedName("C_CUSTOMER_TYPE")
        @Expose
        private String cCUSTOMERTYPE;
        @SerializedName("C_CUSTOMER_TYPE_NAME")
        @Expose
        private String cCUSTOMERTYPENAME;
        @SerializedName("C_CUSTOMER_TYPE_NAME_EN")
        @Expose
        private String cCUSTOMERTYPENAMEEN;
        /**
         * Contact values are plain strings that are null when the key is absent, so check before
         * calling methods such as trim or isEmpty.
         */
        @SerializedName("C_CUST_EMAIL")
        @Expose
        private String cCUSTEMAIL;
        @SerializedName("C_CUST_MOBILE")
        @Expose
        private String cCUSTMOBILE;
        @SerializedName("C_CUST_TEL")
        @Expose
        private String cCUSTTEL;
        @SerializedName("C_CONTACT_ADDRESS")
        @Expose
        private String cCONTACTADDRESS;

        /**
         * Accepts null, which a later getcCASH_DEPOSIT_IM call returns unchanged.
         */
        public void setcCASH_DEPOSIT_IM(Double cCASH_DEPOSIT_IM) {
            this.cCASH_DEPOSIT_IM = cCASH_DEPOSIT_IM;
        }

        public Double getcCASH_DEPOSIT_IM() {
            return cCASH_DEPOSIT_IM;
        }

        public String getCCUSTOMERCODE() {
            return cCUSTOMERCODE;
        }

        public void setCCUSTOMERCODE(String cCUSTOMERCODE) {
            this.cCUSTOMERCODE = cCUSTOMERCODE;
        }

        public String getCACCOUNTCODE() {
            return cACCOUNTCODE;
        }

        public void setCACCOUNTCODE(String cACCOUNTCODE) {
            this.cACCOUNTCODE = cACCOUNTCODE;
        }

        public String getCACCOUNTNAME() {
            return cACCOUNTNAME;
        }

        public void setCACCOUNTNAME(String cACCOUNTNAME) {
            this.cACCOUNTNAME = cACCOUNTNAME;
        }

        public String getCACCOUNTBRANCHCODE() {
            return cACCOUNTBRANCHCODE;
        }

        public void setCACCOUNTBRANCHCODE(String cACCOUNTBRANCHCODE) {
            this.cACCOUNTBRANCHCODE = cACCOUNTBRANCHCODE;
        }

        public String getCBRANCHNAME() {
            return cBRANCHNAME;
        }

        public void setCBRANCHNAME(String cBRANCHNAME) {
            this.cBRANCHNAME = cBRANCHNAME;
        }

        public String getCBRANCHNAMEEN() {
            return cBRANCHNAMEEN;
        }

        public void setCBRANCHNAMEEN(String cBRANCHNAMEEN) {
            this.cBRANCHNAMEEN = cBRANCHNAMEEN;
        }

        public String getCACCOUNTSUBBRANCHCODE() {
            return cACCOUNTSUBBRANCHCODE;
        }

        public void setCACCOUNTSUBBRANCHCODE(String cACCOUNTSUBBRANCHCODE) {
            this.cACCOUNTSUBBRANCHCODE = cACCOUNTSUBBRANCHCODE;
        }

        public String getCMARKETINGID() {
            return cMARKETINGID;
        }

        public void setCMARKETINGID(String cMARKETINGID) {
            this.cMARKETINGID = cMARKETINGID;
        }

        public String getCMARKETINGNAME() {
            return cMARKETINGNAME;
        }

        public void setCMARKETINGNAME(String cMARKETINGNAME) {
            this.cMARKETINGNAME = cMARKETINGNAME;
        }

        public String getCACCOUNTRELATIONTYPE() {
            return cACCOUNTRELATIONTYPE;
        }

        public void setCACCOUNTRELATIONTYPE(String cACCOUNTRELATIONTYPE) {
            this.cACCOUNTRELATIONTYPE = cACCOUNTRELATIONTYPE;
        }

        public String getCACCOUNTTYPENAME() {
            return cACCOUNTTYPENAME;
        }

        public void setCACCOUNTTYPENAME(String cACCOUNTTYPENAME) {
            this.cACCOUNTTYPENAME = cACCOUNTTYPENAME;
        }

        public String getCACCOUNTTYPENAMEEN() {
            return cACCOUNTTYPENAMEEN;
        }

        public void setCACCOUNTTYPENAMEEN(String cACCOUNTTYPENAMEEN) {
            this.cACCOUNTTYPENAMEEN = cACCOUNTTYPENAMEEN;
        }

        public Double getCCANBUY() {
            return cCANBUY;
        }

        public void setCCANBUY(Double cCANBUY) {
            this.cCANBUY = cCANBUY;
        }

        public Double getCCANSELL() {
            return cCANSELL;
        }

        public void setCCANSELL(Double cCANSELL) {
            this.cCANSELL = cCANSELL;
        }

        public Double getCCASHBALANCE() {
            return cCASHBALANCE;
        }

        public void setCCASHBALANCE(Double cCASHBALANCE) {
            this.cCASHBALANCE = cCASHBALANCE;
        }

        public Double getCCASHDEBALANCE() {
            return cCASHDEBALANCE;
        }

        public void setCCASHDEBALANCE(Double cCASHDEBALANCE) {
            this.cCASHDEBALANCE = cCASHDEBALANCE;
        }

        public String getCCARDID() {
            return cCARDID;
        }

        public void setCCARDID(String cCARDID) {
            this.cCARDID = cCARDID;
        }

        public String getCISSUEDATE() {
            return cISSUEDATE;
        }

        public void setCISSUEDATE(String cISSUEDATE) {
            this.cISSUEDATE = cISSUEDATE;
        }

        public String getCEXPIREDATE() {
            return cEXPIREDATE;
        }

        public void setCEXPIREDATE(String cEXPIREDATE) {
            this.cEXPIREDATE = cEXPIREDATE;
        }

        public String getCIDISSUEPLACE() {
            return cIDISSUEPLACE;
        }

        public void setCIDISSUEPLACE(String cIDISSUEPLACE) {
            this.cIDISSUEPLACE = cIDISSUEPLACE;
        }

        public String getCCUSTOMERTYPE() {
            return cCUSTOMERTYPE;
        }

        public void setCCUSTOMERTYPE(String cCUSTOMERTYPE) {
            this.cCUSTOMERTYPE = cCUSTOMERTYPE;
        }

        public String getCCUSTOMERTYPENAME() {
            return cCUSTOMERTYPENAME;
        }

        public void setCCUSTOMERTYPENAME(String cCUSTOMERTYPENAME) {
            this.cCUSTOMERTYPENAME = cCUSTOMERTYPENAME;
        }

        public String getCCUSTOMERTYPENAMEEN() {
            return cCUSTOMERTYPENAMEEN;
        }

        public void setCCUSTOMERTYPENAMEEN(String cCUSTOMERTYPENAMEEN) {
            this.cCUSTOMERTYPENAMEEN = cCUSTOMERTYPENAMEEN;
        }

        public String getCCUSTEMAIL() {
            return cCUSTEMAIL;
        }

        public void setCCUSTEMAIL(String cCUSTEMAIL) {
            this.cCUSTEMAIL = cCUSTEMAIL;
        }

        public String getCCUSTMOBILE() {
            return cCUSTMOBILE;
        }

        public void setCCUSTMOBILE(String cCUSTMOBILE) {
            this.cCUSTMOBILE = cCUSTMOBILE;
        }

        public String getCCUSTTEL() {
            return cCUSTTEL;
        }

        public void setCCUSTTEL(String cCUSTTEL) {
            this.cCUSTTEL = cCUSTTEL;
        }

        public String getCCONTACTADDRESS() {
            return cCONTACTADDRESS;
        }

        public void setCCONTACTADDRESS(String cCONTACTADDRESS) {
            this.cCONTACTADDRESS = cCONTACTADDRESS;
        }

    }


}
