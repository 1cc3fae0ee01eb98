/*
 * Maps a third Gson reply with the same outer keys cmd, oID, rc, rs and data, where each Datum
 * adds a PK_LOAN_BUSINESS key, a receiving account code and name, and C_CASH_VOLUME beside
 * C_CASH_VALUE. Getters and setters pass values through unchanged, and each item holds a local
 * check flag that starts false and is never filled from the JSON by an annotation.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DE_LoanGetListConfirmRespone {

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
     * Null when the key is missing or JSON null; getData() returns this same list, so edits
     * through it change the response.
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
     * Non-static inner class; outside code needs an enclosing instance to create one, as in
     * response.new Datum().
     */
    public class Datum {

        @SerializedName("ROW_NUM")
        @Expose
        private Double rOWNUM;

        /**
         * Kept as the string received; this class never compares or validates it.
         */
        @SerializedName("PK_LOAN_BUSINESS")
        @Expose
        private String pKLOANBUSINESS;
        @SerializedName("C_BUSINESS_CODE")
        @Expose
        private String cBUSINESSCODE;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_ACCOUNT_NAME")
        @Expose
        private String cACCOUNTNAME;
        @SerializedName("C_TRADING_DATE")
        @Expose
        private String cTRADINGDATE;
        @SerializedName("C_CASH_VALUE")
        @Expose
        private Double cCASHVALUE;
        @SerializedName("C_CREATE_TIME")
        @Expose
        private String cCREATETIME;
        @SerializedName("C_ACCOUNT_IN")
        @Expose
        private String cACCOUNTIN;
        @SerializedName("C_ACCOUNT_IN_NAME")
        @Expose
        private String cACCOUNTINNAME;
        /**
         * Stored apart from C_CASH_VALUE; neither is derived from the other here, and a whole
         * volume of 100 reads back as 100.0.
         */
        @SerializedName("C_CASH_VOLUME")
        @Expose
        private Double cCASHVOLUME;
        @SerializedName("C_CONTENT")
        @Expose
        private String cCONTENT;

        /**
         * Per-item selection state with no JSON key bound to it; every item of a freshly parsed
         * reply reads as unchecked until setCheck(true) is called on it.
         */
        private boolean isCheck = false;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Changes only this item; other items keep their own flag, so counting checked items means
         * walking the list from getData().
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public Double getROWNUM() {
            return rOWNUM;
        }

        public void setROWNUM(Double rOWNUM) {
            this.rOWNUM = rOWNUM;
        }

        public String getPKLOANBUSINESS() {
            return pKLOANBUSINESS;
        }

        public void setPKLOANBUSINESS(String pKLOANBUSINESS) {
            this.pKLOANBUSINESS = pKLOANBUSINESS;
        }

        public String getCBUSINESSCODE() {
            return cBUSINESSCODE;
        }

        public void setCBUSINESSCODE(String cBUSINESSCODE) {
            this.cBUSINESSCODE = cBUSINESSCODE;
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

        public String getCTRADINGDATE() {
            return cTRADINGDATE;
        }

        public void setCTRADINGDATE(String cTRADINGDATE) {
            this.cTRADINGDATE = cTRADINGDATE;
        }

        public Double getCCASHVALUE() {
            return cCASHVALUE;
        }

        public void setCCASHVALUE(Double cCASHVALUE) {
            this.cCASHVALUE = cCASHVALUE;
        }

        public String getCCREATETIME() {
            return cCREATETIME;
        }

        public void setCCREATETIME(String cCREATETIME) {
            this.cCREATETIME = cCREATETIME;
        }

        public String getCACCOUNTIN() {
            return cACCOUNTIN;
        }

        public void setCACCOUNTIN(String cACCOUNTIN) {
            this.cACCOUNTIN = cACCOUNTIN;
        }

        public String getCACCOUNTINNAME() {
            return cACCOUNTINNAME;
        }

        public void setCACCOUNTINNAME(String cACCOUNTINNAME) {
            this.cACCOUNTINNAME = cACCOUNTINNAME;
        }

        public Double getCCASHVOLUME() {
            return cCASHVOLUME;
        }

        public void setCCASHVOLUME(Double cCASHVOLUME) {
            this.cCASHVOLUME = cCASHVOLUME;
        }

        /**
         * Returns the content text as received, or null when the key was missing.
         */
        public String getCCONTENT() {
            return cCONTENT;
        }

        public void setCCONTENT(String cCONTENT) {
            this.cCONTENT = cCONTENT;
        }


    }

}
