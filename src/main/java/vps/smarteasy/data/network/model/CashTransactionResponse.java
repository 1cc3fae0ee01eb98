/*
 * Maps a JSON reply onto Java objects through Gson, where each @SerializedName key fills the field
 * beneath it. The top level carries four scalar values and a list of Datum. Each Datum splits its
 * content into two lists: Data1 rows with account balance figures and Data2 rows with transaction
 * details. Data2 also keeps a header string and a boolean flag that have no JSON key mapping, so
 * callers can build Data2 objects in code as well as receive them. Every annotated field is a
 * wrapper or reference type, so a key missing from the JSON leaves null rather than zero.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashTransactionResponse {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed Integer, so it is null when the "rc" key is absent; comparing it with an int unboxes
     * it and throws NullPointerException in that case.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Stays null, not empty, when the JSON has no "data" key or sets it to null, so callers must
     * check before iterating.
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
     * Static nested, so it can be created without a CashTransactionResponse instance, which is
     * what the header constructor below allows.
     */
    public static class Data2 {
        private boolean isShowActio = false;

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

        private String header;

        /**
         * The only constructor takes a header, so the class has no no-argument constructor. Gson
         * then creates parsed rows without calling any constructor, which leaves header null
         * unless the JSON has a "header" key.
         */
        public Data2(String header) {
            this.header = header;
        }

        @SerializedName("C_BUSINESS_CODE")
        @Expose
        private String cBUSINESSCODE;
        @SerializedName("C_BUSINESS_DETAIL_CODE")
        @Expose
        private String cBUSINESSDETAILCODE;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_TRANSACTION_DATE")
        @Expose
        private String cTRANSACTIONDATE;
        @SerializedName("C_TRANSACTION_NO")
        @Expose
        private String cTRANSACTIONNO;
        /**
         * Cash amounts arrive as boxed Double; a missing key yields null, and a decimal such as
         * 0.1 is held only as the nearest binary fraction.
         */
        @SerializedName("C_CASH_IN")
        @Expose
        private Double cCASHIN;
        @SerializedName("C_CASH_OUT")
        @Expose
        private Double cCASHOUT;
        @SerializedName("C_CONTENT")
        @Expose
        private String cCONTENT;
        @SerializedName("C_CREATE_TIME")
        @Expose
        private String cCREATETIME;
        @SerializedName("C_APPROVE_TIME")
        @Expose
        private String cCAPPROVETIME;
        @SerializedName("C_BUSINESS_TRANS_DETAIL_NAME")
        @Expose
        private String cCBUSINESSTRANSDETAILNAME;

        public String getCBUSINESSCODE() {
            return cBUSINESSCODE;
        }

        public void setCBUSINESSCODE(String cBUSINESSCODE) {
            this.cBUSINESSCODE = cBUSINESSCODE;
        }

        public String getCBUSINESSDETAILCODE() {
            return cBUSINESSDETAILCODE;
        }

        public void setCBUSINESSDETAILCODE(String cBUSINESSDETAILCODE) {
            this.cBUSINESSDETAILCODE = cBUSINESSDETAILCODE;
        }

        public String getCACCOUNTCODE() {
            return cACCOUNTCODE;
        }

        public void setCACCOUNTCODE(String cACCOUNTCODE) {
            this.cACCOUNTCODE = cACCOUNTCODE;
        }

        public String getCTRANSACTIONDATE() {
            return cTRANSACTIONDATE;
        }

        public void setCTRANSACTIONDATE(String cTRANSACTIONDATE) {
            this.cTRANSACTIONDATE = cTRANSACTIONDATE;
        }

        public String getCTRANSACTIONNO() {
            return cTRANSACTIONNO;
        }

        public void setCTRANSACTIONNO(String cTRANSACTIONNO) {
            this.cTRANSACTIONNO = cTRANSACTIONNO;
        }

        public Double getCCASHIN() {
            return cCASHIN;
        }

        public void setCCASHIN(Double cCASHIN) {
            this.cCASHIN = cCASHIN;
        }

        public Double getCCASHOUT() {
            return cCASHOUT;
        }

        public void setCCASHOUT(Double cCASHOUT) {
            this.cCASHOUT = cCASHOUT;
        }

        public String getCCONTENT() {
            return cCONTENT;
        }

        public void setCCONTENT(String cCONTENT) {
            this.cCONTENT = cCONTENT;
        }

        public String getCCREATETIME() {
            return cCREATETIME;
        }

        public void setCCREATETIME(String cCREATETIME) {
            this.cCREATETIME = cCREATETIME;
        }

        public String getCCAPPROVETIME() {
            return cCAPPROVETIME;
        }

        public void setCCAPPROVETIME(String cCAPPROVETIME) {
            this.cCAPPROVETIME = cCAPPROVETIME;
        }

        public String getCCBUSINESSTRANSDETAILNAME() {
            return cCBUSINESSTRANSDETAILNAME;
        }

        public void setCCBUSINESSTRANSDETAILNAME(String cCBUSINESSTRANSDETAILNAME) {
            this.cCBUSINESSTRANSDETAILNAME = cCBUSINESSTRANSDETAILNAME;
        }

    }
    /**
     * Groups the two row lists for one element of the top-level data array; either list is null
     * when its key is absent from that element.
     */
    public static class Datum {

        @SerializedName("data1")
        @Expose
        private List<Data1> data1 = null;
        @SerializedName("data2")
        @Expose
        private List<Data2> data2 = null;

        public List<Data1> getData1() {
            return data1;
        }

        public void setData1(List<Data1> data1) {
            this.data1 = data1;
        }

        public List<Data2> getData2() {
            return data2;
        }

        public void setData2(List<Data2> data2) {
            this.data2 = data2;
        }

    }


    /**
     * Declared as an inner, non-static class, so constructing it in Java code requires an
     * enclosing CashTransactionResponse instance, unlike Data2.
     */
    public class Data1 {

        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_ACCOUNT_NAME")
        @Expose
        private String cACCOUNTNAME;
        /**
         * The key is spelled "C_CASH_FISRT_BALANCE" and must match the JSON text character for
         * character for this field to be filled.
         */
        @SerializedName("C_CASH_FISRT_BALANCE")
        @Expose
        private Double cCASHFISRTBALANCE;
        @SerializedName("C_CASH_CLOSE_BALANCE")
        @Expose
        private Double cCASHCLOSEBALANCE;
        @SerializedName("C_CASH_BLOCK")
        @Expose
        private Double cCASHBLOCK;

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

        public Double getCCASHFISRTBALANCE() {
            return cCASHFISRTBALANCE;
        }

        public void setCCASHFISRTBALANCE(Double cCASHFISRTBALANCE) {
            this.cCASHFISRTBALANCE = cCASHFISRTBALANCE;
        }

        public Double getCCASHCLOSEBALANCE() {
            return cCASHCLOSEBALANCE;
        }

        public void setCCASHCLOSEBALANCE(Double cCASHCLOSEBALANCE) {
            this.cCASHCLOSEBALANCE = cCASHCLOSEBALANCE;
        }

        public Double getCCASHBLOCK() {
            return cCASHBLOCK;
        }

        public void setCCASHBLOCK(Double cCASHBLOCK) {
            this.cCASHBLOCK = cCASHBLOCK;
        }

    }
}
