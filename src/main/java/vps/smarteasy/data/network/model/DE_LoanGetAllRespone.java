/*
 * Maps another Gson reply with the same outer keys cmd, oID, rc, rs and data, but each Datum here
 * holds a shorter set of fields: account code and name, trading date, a cash value, creation time,
 * content, and C_STATUS with C_STATUS_NAME. Getters return and setters overwrite the parsed values
 * unchanged, and each item keeps one local flag beside them.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DE_LoanGetAllRespone {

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
     * Stays null when the reply has no data key or sends it as JSON null; an empty array gives an
     * empty list instead.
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
     * Returns the stored list itself, so changes made through it affect this response directly.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Non-static inner class; creating one outside the response needs an enclosing instance, as in
     * response.new Datum().
     */
    public class Datum {

        @SerializedName("ROW_NUM")
        @Expose
        private Double rOWNUM;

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
        /**
         * Whole amounts still come back as Double, so 1500000 reads as 1500000.0, and
         * Double.toString switches to exponent form from ten million up, printing 1.0E7; format it
         * before display.
         */
        @SerializedName("C_CASH_VALUE")
        @Expose
        private Double cCASHVALUE;
        @SerializedName("C_CREATE_TIME")
        @Expose
        private String cCREATETIME;
        @SerializedName("C_CONTENT")
        @Expose
        private String cCONTENT;
        @SerializedName("C_STATUS")
        @Expose
        private String cSTATUS;
        @SerializedName("C_STATUS_NAME")
        @Expose
        private String cSTATUSNAME;

        private boolean isShowActio = false;

        public boolean isShowActio() {
            return isShowActio;
        }

        public void setShowActio(boolean showActio) {
            isShowActio = showActio;
        }

        public Double getROWNUM() {
            return rOWNUM;
        }

        public void setROWNUM(Double rOWNUM) {
            this.rOWNUM = rOWNUM;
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

        public String getCCONTENT() {
            return cCONTENT;
        }

        public void setCCONTENT(String cCONTENT) {
            this.cCONTENT = cCONTENT;
        }

        public String getCSTATUS() {
            return cSTATUS;
        }

        public void setCSTATUS(String cSTATUS) {
            this.cSTATUS = cSTATUS;
        }

        public String getCSTATUSNAME() {
            return cSTATUSNAME;
        }

        /**
         * Stored apart from C_STATUS; changing one never updates the other in this class.
         */
        public void setCSTATUSNAME(String cSTATUSNAME) {
            this.cSTATUSNAME = cSTATUSNAME;
        }

    }

}
