/*
 * Maps one JSON reply into Java objects through Gson: the outer class holds the keys cmd, oID, rc,
 * rs and data, and each element of the data array becomes a Datum whose fields are bound to
 * upper-case keys by @SerializedName. Gson fills the fields directly, so the getters only hand
 * back what was parsed and the setters only overwrite it; no method here checks, converts or
 * computes anything. Numbers arrive as boxed Double or Integer and dates stay as raw strings. Each
 * Datum also carries one local boolean flag that no JSON key names.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keys absent from the reply leave their fields null, so every getter of this outer class may
 * return null, getData() included.
 */
public class DE_LoanGetAllExpireRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Read as Integer, so a whole JSON number such as 0 parses, while one with a fraction such as
     * 1.5 makes Gson throw instead of rounding.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * The explicit null is the same as Java's default; with no data key, or data sent as JSON
     * null, getData() returns null, while an empty JSON array gives an empty list.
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

    /**
     * Unboxing this into an int when the key was missing throws NullPointerException, so check for
     * null first.
     */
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
     * Returns the stored list itself, not a copy, so adding, removing or reordering items through
     * it changes this response.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * through getData().
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so code outside the response can only create one with an enclosing
     * instance, as in response.new Datum(); each instance stands for one element of the data
     * array.
     */
    public class Datum {

        /**
         * JSON numbers land in Double even when whole, so a row number sent as 3 reads back as
         * 3.0; intValue() gives 3 for display or indexing.
         */
        @SerializedName("ROW_NUM")
        @Expose
        private Double rOWNUM;
        @SerializedName("PK_LOAN_FLOW")
        @Expose
        private String pKLOANFLOW;
        @SerializedName("FK_LOAN_BUSINESS")
        @Expose
        private String fKLOANBUSINESS;
        @SerializedName("C_BUSINESS_CODE")
        @Expose
        private String cBUSINESSCODE;
        @SerializedName("C_BIZ_DETAIL_CODE")
        @Expose
        private String cBIZDETAILCODE;
        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        /**
         * The date fields here and below are kept as the raw strings in the reply; nothing in this
         * class parses or checks their format, so sorting or comparing dates needs parsing
         * elsewhere.
         */
        @SerializedName("C_DELIVER_DATE")
        @Expose
        private String cDELIVERDATE;
        @SerializedName("C_INTEREST_DATE")
        @Expose
        private String cINTERESTDATE;
        @SerializedName("C_EXPIRE_DATE")
        @Expose
        private String cEXPIREDATE;
        /**
         * Day counts are Double as well, so 30 reads as 30.0, and a missing key gives null rather
         * than 0.
         */
        @SerializedName("C_COUNT_DAY")
        @Expose
        private Double cCOUNTDAY;
        @SerializedName("C_LEFT_DAY")
        @Expose
        private Double cLEFTDAY;
        @SerializedName("C_FEE_BASE")
        @Expose
        private Double cFEEBASE;
        @SerializedName("C_TERM")
        @Expose
        private Double cTERM;
        /**
         * Rates are stored exactly as the JSON number; no scaling to or from percent happens in
         * this class.
         */
        @SerializedName("C_INTEREST_RATE")
        @Expose
        private Double cINTERESTRATE;
        @SerializedName("C_PENALTY_RATE")
        @Expose
        private Double cPENALTYRATE;
        @SerializedName("C_LOAN_IN")
        @Expose
        private Double cLOANIN;
        @SerializedName("C_LOAN_OUT")
        @Expose
        private Double cLOANOUT;
        @SerializedName("C_LOAN_BALANCE")
        @Expose
        private Double cLOANBALANCE;
        @SerializedName("C_FEE_IN")
        @Expose
        private Double cFEEIN;
        @SerializedName("C_FEE_OUT")
        @Expose
        private Double cFEEOUT;
        @SerializedName("C_FEE_BALANCE")
        @Expose
        private Double cFEEBALANCE;
        @SerializedName("C_OT_LOAN_BALANCE")
        @Expose
        private Double cOTLOANBALANCE;
        @SerializedName("C_OT_FEE_BALANCE")
        @Expose
        private Double cOTFEEBALANCE;
        /**
         * Though named a flag, this is a boxed Double, so a sent 1 reads as 1.0; compare with
         * doubleValue() or equals(1.0), since == between two Double objects compares references.
         */
        @SerializedName("C_OT_FLAG")
        @Expose
        private Double cOTFLAG;
        @SerializedName("C_TOTAL_RECEIVE")
        @Expose
        private Double cTOTALRECEIVE;
        @SerializedName("C_TOTAL_PAY")
        @Expose
        private Double cTOTALPAY;
        @SerializedName("C_TOTAL_END")
        @Expose
        private Double cTOTALEND;
        @SerializedName("C_BRANCH_BANK_CODE")
        @Expose
        private String cBRANCHBANKCODE;
        @SerializedName("C_STATUS")
        @Expose
        private String cSTATUS;
        @SerializedName("C_CONTENT")
        @Expose
        private String cCONTENT;
        @SerializedName("C_LOAN_ID")
        @Expose
        private String cLOANID;
        @SerializedName("C_ACCOUNT_BRANCH_CODE")
        @Expose
        private String cACCOUNTBRANCHCODE;
        @SerializedName("C_ACCOUNT_SUB_BRANCH_CODE")
        @Expose
        private String cACCOUNTSUBBRANCHCODE;
        @SerializedName("C_ACCOUNT_MKT_ID")
        @Expose
        private String cACCOUNTMKTID;
        @SerializedName("C_CREATOR_CODE")
        @Expose
        private String cCREATORCODE;
        @SerializedName("C_CREATE_TIME")
        @Expose
        private String cCREATETIME;
        @SerializedName("C_APPROVER_CODE")
        @Expose
        private String cAPPROVERCODE;
        @SerializedName("C_APPROVE_TIME")
        @Expose
        private String cAPPROVETIME;
        @SerializedName("C_LAST_DATE")
        @Expose
        private String cLASTDATE;
        @SerializedName("C_COUNT_LOANS_DATE")
        @Expose
        private Double cCOUNTLOANSDATE;
        @SerializedName("C_COUNT_EXPIRES_DATE")
        @Expose
        private Double cCOUNTEXPIRESDATE;
        @SerializedName("C_TRADING_DATE")
        @Expose
        private String cTRADINGDATE;

        private boolean isShowActio = false;

        /**
         * Shares its name with the field; returns the value last given to setShowActio, or false
         * for an item never touched.
         */
        public boolean isShowActio() {
            return isShowActio;
        }

        /**
         * The only writer of the flag; it leaves every parsed field alone, so toggling it never
         * alters the data that came from the reply.
         */
        public void setShowActio(boolean showActio) {
            isShowActio = showActio;
        }


        public Double getROWNUM() {
            return rOWNUM;
        }

        public void setROWNUM(Double rOWNUM) {
            this.rOWNUM = rOWNUM;
        }

        public String getPKLOANFLOW() {
            return pKLOANFLOW;
        }

        public void setPKLOANFLOW(String pKLOANFLOW) {
            this.pKLOANFLOW = pKLOANFLOW;
        }

        public String getFKLOANBUSINESS() {
            return fKLOANBUSINESS;
        }

        public void setFKLOANBUSINESS(String fKLOANBUSINESS) {
            this.fKLOANBUSINESS = fKLOANBUSINESS;
        }

        public String getCBUSINESSCODE() {
            return cBUSINESSCODE;
        }

        public void setCBUSINESSCODE(String cBUSINESSCODE) {
            this.cBUSINESSCODE = cBUSINESSCODE;
        }

        public String getCBIZDETAILCODE() {
            return cBIZDETAILCODE;
        }

        public void setCBIZDETAILCODE(String cBIZDETAILCODE) {
            this.cBIZDETAILCODE = cBIZDETAILCODE;
        }

        public String getCBANKCODE() {
            return cBANKCODE;
        }

        public void setCBANKCODE(String cBANKCODE) {
            this.cBANKCODE = cBANKCODE;
        }

        public String getCACCOUNTCODE() {
            return cACCOUNTCODE;
        }

        public void setCACCOUNTCODE(String cACCOUNTCODE) {
            this.cACCOUNTCODE = cACCOUNTCODE;
        }

        public String getCDELIVERDATE() {
            return cDELIVERDATE;
        }

        public void setCDELIVERDATE(String cDELIVERDATE) {
            this.cDELIVERDATE = cDELIVERDATE;
        }

        public String getCINTERESTDATE() {
            return cINTERESTDATE;
        }

        public void setCINTERESTDATE(String cINTERESTDATE) {
            this.cINTERESTDATE = cINTERESTDATE;
        }

        public String getCEXPIREDATE() {
            return cEXPIREDATE;
        }

        public void setCEXPIREDATE(String cEXPIREDATE) {
            this.cEXPIREDATE = cEXPIREDATE;
        }

        /**
         * May return null when the key was missing; unboxing it into a double then throws
         * NullPointerException.
         */
        public Double getCCOUNTDAY() {
            return cCOUNTDAY;
        }

        public void setCCOUNTDAY(Double cCOUNTDAY) {
            this.cCOUNTDAY = cCOUNTDAY;
        }

        public Double getCLEFTDAY() {
            return cLEFTDAY;
        }

        public void setCLEFTDAY(Double cLEFTDAY) {
            this.cLEFTDAY = cLEFTDAY;
        }

        public Double getCFEEBASE() {
            return cFEEBASE;
        }

        public void setCFEEBASE(Double cFEEBASE) {
            this.cFEEBASE = cFEEBASE;
        }

        public Double getCTERM() {
            return cTERM;
        }

        public void setCTERM(Double cTERM) {
            this.cTERM = cTERM;
        }

        public Double getCINTERESTRATE() {
            return cINTERESTRATE;
        }

        public void setCINTERESTRATE(Double cINTERESTRATE) {
            this.cINTERESTRATE = cINTERESTRATE;
        }

        public Double getCPENALTYRATE() {
            return cPENALTYRATE;
        }

        public void setCPENALTYRATE(Double cPENALTYRATE) {
            this.cPENALTYRATE = cPENALTYRATE;
        }

        public Double getCLOANIN() {
            return cLOANIN;
        }

        public void setCLOANIN(Double cLOANIN) {
            this.cLOANIN = cLOANIN;
        }

        public Double getCLOANOUT() {
            return cLOANOUT;
        }

        public void setCLOANOUT(Double cLOANOUT) {
            this.cLOANOUT = cLOANOUT;
        }

        /**
         * Returns the balance exactly as received; nothing here recomputes it from C_LOAN_IN and
         * C_LOAN_OUT, so changing those through their setters leaves this value as it was.
         */
        public Double getCLOANBALANCE() {
            return cLOANBALANCE;
        }

        public void setCLOANBALANCE(Double cLOANBALANCE) {
            this.cLOANBALANCE = cLOANBALANCE;
        }

        public Double getCFEEIN() {
            return cFEEIN;
        }

        public void setCFEEIN(Double cFEEIN) {
            this.cFEEIN = cFEEIN;
        }

        public Double getCFEEOUT() {
            return cFEEOUT;
        }

        public void setCFEEOUT(Double cFEEOUT) {
            this.cFEEOUT = cFEEOUT;
        }

        /**
         * Likewise returned as received, not derived here from C_FEE_IN and C_FEE_OUT.
         */
        public Double getCFEEBALANCE() {
            return cFEEBALANCE;
        }

        public void setCFEEBALANCE(Double cFEEBALANCE) {
            this.cFEEBALANCE = cFEEBALANCE;
        }

        public Double getCOTLOANBALANCE() {
            return cOTLOANBALANCE;
        }

        public void setCOTLOANBALANCE(Double cOTLOANBALANCE) {
            this.cOTLOANBALANCE = cOTLOANBALANCE;
        }

        public Double getCOTFEEBALANCE() {
            return cOTFEEBALANCE;
        }

        public void setCOTFEEBALANCE(Double cOTFEEBALANCE) {
            this.cOTFEEBALANCE = cOTFEEBALANCE;
        }

        public Double getCOTFLAG() {
            return cOTFLAG;
        }

        public void setCOTFLAG(Double cOTFLAG) {
            this.cOTFLAG = cOTFLAG;
        }

        public Double getCTOTALRECEIVE() {
            return cTOTALRECEIVE;
        }

        public void setCTOTALRECEIVE(Double cTOTALRECEIVE) {
            this.cTOTALRECEIVE = cTOTALRECEIVE;
        }

        public Double getCTOTALPAY() {
            return cTOTALPAY;
        }

        public void setCTOTALPAY(Double cTOTALPAY) {
            this.cTOTALPAY = cTOTALPAY;
        }

        /**
         * Returned as received, not computed here from C_TOTAL_RECEIVE and C_TOTAL_PAY; setting
         * those does not update it.
         */
        public Double getCTOTALEND() {
            return cTOTALEND;
        }

        public void setCTOTALEND(Double cTOTALEND) {
            this.cTOTALEND = cTOTALEND;
        }

        public String getCBRANCHBANKCODE() {
            return cBRANCHBANKCODE;
        }

        public void setCBRANCHBANKCODE(String cBRANCHBANKCODE) {
            this.cBRANCHBANKCODE = cBRANCHBANKCODE;
        }

        public String getCSTATUS() {
            return cSTATUS;
        }

        public void setCSTATUS(String cSTATUS) {
            this.cSTATUS = cSTATUS;
        }

        public String getCCONTENT() {
            return cCONTENT;
        }

        public void setCCONTENT(String cCONTENT) {
            this.cCONTENT = cCONTENT;
        }

        public String getCLOANID() {
            return cLOANID;
        }

        public void setCLOANID(String cLOANID) {
            this.cLOANID = cLOANID;
        }

        public String getCACCOUNTBRANCHCODE() {
            return cACCOUNTBRANCHCODE;
        }

        public void setCACCOUNTBRANCHCODE(String cACCOUNTBRANCHCODE) {
            this.cACCOUNTBRANCHCODE = cACCOUNTBRANCHCODE;
        }

        public String getCACCOUNTSUBBRANCHCODE() {
            return cACCOUNTSUBBRANCHCODE;
        }

        public void setCACCOUNTSUBBRANCHCODE(String cACCOUNTSUBBRANCHCODE) {
            this.cACCOUNTSUBBRANCHCODE = cACCOUNTSUBBRANCHCODE;
        }

        public String getCACCOUNTMKTID() {
            return cACCOUNTMKTID;
        }

        public void setCACCOUNTMKTID(String cACCOUNTMKTID) {
            this.cACCOUNTMKTID = cACCOUNTMKTID;
        }

        public String getCCREATORCODE() {
            return cCREATORCODE;
        }

        public void setCCREATORCODE(String cCREATORCODE) {
            this.cCREATORCODE = cCREATORCODE;
        }

        public String getCCREATETIME() {
            return cCREATETIME;
        }

        public void setCCREATETIME(String cCREATETIME) {
            this.cCREATETIME = cCREATETIME;
        }

        public String getCAPPROVERCODE() {
            return cAPPROVERCODE;
        }

        public void setCAPPROVERCODE(String cAPPROVERCODE) {
            this.cAPPROVERCODE = cAPPROVERCODE;
        }

        public String getCAPPROVETIME() {
            return cAPPROVETIME;
        }

        public void setCAPPROVETIME(String cAPPROVETIME) {
            this.cAPPROVETIME = cAPPROVETIME;
        }

        public String getCLASTDATE() {
            return cLASTDATE;
        }

        public void setCLASTDATE(String cLASTDATE) {
            this.cLASTDATE = cLASTDATE;
        }

        /**
         * Returns a Double count, not a date string, despite the name; 12 in the JSON reads back
         * as 12.0.
         */
        public Double getCCOUNTLOANSDATE() {
            return cCOUNTLOANSDATE;
        }

        public void setCCOUNTLOANSDATE(Double cCOUNTLOANSDATE) {
            this.cCOUNTLOANSDATE = cCOUNTLOANSDATE;
        }

        public Double getCCOUNTEXPIRESDATE() {
            return cCOUNTEXPIRESDATE;
        }

        public void setCCOUNTEXPIRESDATE(Double cCOUNTEXPIRESDATE) {
            this.cCOUNTEXPIRESDATE = cCOUNTEXPIRESDATE;
        }

        /**
         * Returns the raw trading-date text; a missing key gives null, not an empty string.
         */
        public String getCTRADINGDATE() {
            return cTRADINGDATE;
        }

        public void setCTRADINGDATE(String cTRADINGDATE) {
            this.cTRADINGDATE = cTRADINGDATE;
        }

    }

}
