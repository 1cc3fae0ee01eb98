/*
 * Models a JSON reply that Gson parses into an envelope of cmd, oID, rc and rs plus a data list of
 * Datum rows with loan and fee amounts under upper-case keys. Each Datum also holds two
 * unannotated fields, header and isShowActio, which code sets after parsing. The one-argument
 * constructor builds a row that carries only a header. Callers read the envelope fields, then walk
 * getData() and read each row's getters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DE_LoanBalanceGetAllRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    /**
     * Exposed as getOID and setOID; Gson binds it by the key "oID", so the accessor casing has no
     * effect on parsing.
     */
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed Integer: an absent key gives null, and a JSON value with a fraction such as 1.5 makes
     * Gson's integer reading fail.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Null until a "data" key arrives; an absent key or a JSON null leaves it null, while an empty
     * array gives an empty list.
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
     * Static nested, so it needs no enclosing response. Its only constructor takes a header,
     * leaving no no-argument constructor, so Gson allocates rows without running any constructor;
     * parsed rows then have header null and isShowActio false.
     */
    public static class Datum {

        /**
         * ROW_NUM arrives as a Double, so row number 3 reads as 3.0; convert with intValue()
         * before using it as an index.
         */
        @SerializedName("ROW_NUM")
        @Expose
        private Double rOWNUM;
        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        /**
         * The trading date, and C_TIME below, stay raw text; no parsing happens here.
         */
        @SerializedName("C_TRADING_DATE")
        @Expose
        private String cTRADINGDATE;
        /**
         * Each C_LOAN_* and C_FEE_* amount is a separate boxed Double with no relation enforced
         * between them, and any of them is null when its key is absent.
         */
        @SerializedName("C_LOAN_BALANCE")
        @Expose
        private Double cLOANBALANCE;
        @SerializedName("C_FEE_IN")
        @Expose
        private Double cFEEIN;
        @SerializedName("C_FEE_BALANCE")
        @Expose
        private Double cFEEBALANCE;
        @SerializedName("C_LOAN_OUT")
        @Expose
        private Double cLOANOUT;
        @SerializedName("C_FEE_OUT")
        @Expose
        private Double cFEEOUT;
        @SerializedName("C_LOAN_OUT_TOTAL")
        @Expose
        private Double cLOANOUTTOTAL;
        @SerializedName("C_LOAN_BALANCE_END")
        @Expose
        private Double cLOANBALANCEEND;
        @SerializedName("C_FEE_BALANCE_END")
        @Expose
        private Double cFEEBALANCEEND;
        @SerializedName("C_TIME")
        @Expose
        private String cTIME;

        /**
         * No annotation and not among the bound keys; it is set by the constructor or by
         * setHeader.
         */
        private String header;

        /**
         * A primitive boolean, so it reads false, never null, until setShowActio is called.
         */
        private boolean isShowActio;

        public boolean isShowActio() {
            return isShowActio;
        }

        public void setShowActio(boolean showActio) {
            isShowActio = showActio;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        /**
         * Sets only header; every JSON-bound field stays null and isShowActio false, so the
         * getters for a row made this way return null amounts.
         */
        public Datum(String header) {
            this.header = header;
        }

        public Double getROWNUM() {
            return rOWNUM;
        }

        public void setROWNUM(Double rOWNUM) {
            this.rOWNUM = rOWNUM;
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

        public String getCTRADINGDATE() {
            return cTRADINGDATE;
        }

        public void setCTRADINGDATE(String cTRADINGDATE) {
            this.cTRADINGDATE = cTRADINGDATE;
        }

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

        public Double getCFEEBALANCE() {
            return cFEEBALANCE;
        }

        public void setCFEEBALANCE(Double cFEEBALANCE) {
            this.cFEEBALANCE = cFEEBALANCE;
        }

        public Double getCLOANOUT() {
            return cLOANOUT;
        }

        public void setCLOANOUT(Double cLOANOUT) {
            this.cLOANOUT = cLOANOUT;
        }

        public Double getCFEEOUT() {
            return cFEEOUT;
        }

        public void setCFEEOUT(Double cFEEOUT) {
            this.cFEEOUT = cFEEOUT;
        }

        public Double getCLOANOUTTOTAL() {
            return cLOANOUTTOTAL;
        }

        public void setCLOANOUTTOTAL(Double cLOANOUTTOTAL) {
            this.cLOANOUTTOTAL = cLOANOUTTOTAL;
        }

        public Double getCLOANBALANCEEND() {
            return cLOANBALANCEEND;
        }

        public void setCLOANBALANCEEND(Double cLOANBALANCEEND) {
            this.cLOANBALANCEEND = cLOANBALANCEEND;
        }

        public Double getCFEEBALANCEEND() {
            return cFEEBALANCEEND;
        }

        public void setCFEEBALANCEEND(Double cFEEBALANCEEND) {
            this.cFEEBALANCEEND = cFEEBALANCEEND;
        }

        public String getCTIME() {
            return cTIME;
        }

        public void setCTIME(String cTIME) {
            this.cTIME = cTIME;
        }

    }

}
