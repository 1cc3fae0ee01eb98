/*
 * Holds the parsed reply of a card-list request. Gson fills an envelope of command, object id,
 * result code and result string, then a list of per-card records. Each record is an inner Datum
 * whose fields are bound to upper-case JSON keys by @SerializedName, so a Java field can be
 * renamed without changing the JSON key as long as its annotation stays. Only getters and setters
 * sit on top of the fields, so every value read back is exactly what Gson parsed or what a setter
 * last stored.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CARD_GetAllRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed Integer, so it stays null when the reply omits "rc", and comparing it to an int
     * literal then unboxes it and throws NullPointerException.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Starts null and stays null if the reply has no "data" key, so getData() can return null as
     * well as an empty list for a reply holding "data": [].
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
     * Returns the list instance stored in the field, so changes made through the returned list
     * show up in this object.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code that builds a Datum by hand needs an enclosing
     * CARD_GetAllRespone instance (outer.new Datum()); Gson creates these itself while parsing the
     * "data" array.
     */
    public class Datum {

        /**
         * Key and code fields are Strings; Gson's String handling also accepts a JSON number here,
         * turning 12 into "12".
         */
        @SerializedName("PK_CARD")
        @Expose
        private String pKCARD;
        @SerializedName("C_CARD_CODE")
        @Expose
        private String cCARDCODE;
        @SerializedName("C_CARD_NAME")
        @Expose
        private String cCARDNAME;
        @SerializedName("C_PAID_FORM")
        @Expose
        private String cPAIDFORM;
        @SerializedName("C_ACCOUNT_TYPE")
        @Expose
        private String cACCOUNTTYPE;
        @SerializedName("CARD_ACCOUNT_TYPE_NAME")
        @Expose
        private String cARDACCOUNTTYPENAME;
        /**
         * Amounts and terms are Double, so a JSON integer such as 30 reads back as 30.0, and a
         * quoted number such as "30" is also accepted by Gson's Double parsing.
         */
        @SerializedName("C_CARD_LIMIT")
        @Expose
        private Double cCARDLIMIT;
        @SerializedName("C_CARD_TERM")
        @Expose
        private Double cCARDTERM;
        @SerializedName("C_DISCOUNT_RATE")
        @Expose
        private Double cDISCOUNTRATE;
        @SerializedName("C_CARD_VALUE")
        @Expose
        private Double cCARDVALUE;
        /**
         * The allow-renew and allow-transfer values are numbers, not booleans, so any check on
         * them compares Double values, and a JSON true or false under these keys fails the parse.
         */
        @SerializedName("C_ALLOW_RENEW")
        @Expose
        private Double cALLOWRENEW;
        @SerializedName("C_ALLOW_TRANSFER")
        @Expose
        private Double cALLOWTRANSFER;
        @SerializedName("C_TRANSFER_FEE")
        @Expose
        private Double cTRANSFERFEE;
        @SerializedName("C_RENEWER_RATE")
        @Expose
        private Double cRENEWERRATE;
        /**
         * Status arrives as a code plus a separate display name; they are independent fields and
         * nothing here keeps them in step.
         */
        @SerializedName("C_STATUS")
        @Expose
        private String cSTATUS;
        @SerializedName("C_STATUS_NAME")
        @Expose
        private String cSTATUSNAME;

        public String getPKCARD() {
            return pKCARD;
        }

        public void setPKCARD(String pKCARD) {
            this.pKCARD = pKCARD;
        }

        public String getCCARDCODE() {
            return cCARDCODE;
        }

        public void setCCARDCODE(String cCARDCODE) {
            this.cCARDCODE = cCARDCODE;
        }

        public String getCCARDNAME() {
            return cCARDNAME;
        }

        public void setCCARDNAME(String cCARDNAME) {
            this.cCARDNAME = cCARDNAME;
        }

        public String getCPAIDFORM() {
            return cPAIDFORM;
        }

        public void setCPAIDFORM(String cPAIDFORM) {
            this.cPAIDFORM = cPAIDFORM;
        }

        public String getCACCOUNTTYPE() {
            return cACCOUNTTYPE;
        }

        public void setCACCOUNTTYPE(String cACCOUNTTYPE) {
            this.cACCOUNTTYPE = cACCOUNTTYPE;
        }

        public String getCARDACCOUNTTYPENAME() {
            return cARDACCOUNTTYPENAME;
        }

        public void setCARDACCOUNTTYPENAME(String cARDACCOUNTTYPENAME) {
            this.cARDACCOUNTTYPENAME = cARDACCOUNTTYPENAME;
        }

        public Double getCCARDLIMIT() {
            return cCARDLIMIT;
        }

        public void setCCARDLIMIT(Double cCARDLIMIT) {
            this.cCARDLIMIT = cCARDLIMIT;
        }

        public Double getCCARDTERM() {
            return cCARDTERM;
        }

        public void setCCARDTERM(Double cCARDTERM) {
            this.cCARDTERM = cCARDTERM;
        }

        public Double getCDISCOUNTRATE() {
            return cDISCOUNTRATE;
        }

        public void setCDISCOUNTRATE(Double cDISCOUNTRATE) {
            this.cDISCOUNTRATE = cDISCOUNTRATE;
        }

        public Double getCCARDVALUE() {
            return cCARDVALUE;
        }

        public void setCCARDVALUE(Double cCARDVALUE) {
            this.cCARDVALUE = cCARDVALUE;
        }

        public Double getCALLOWRENEW() {
            return cALLOWRENEW;
        }

        public void setCALLOWRENEW(Double cALLOWRENEW) {
            this.cALLOWRENEW = cALLOWRENEW;
        }

        public Double getCALLOWTRANSFER() {
            return cALLOWTRANSFER;
        }

        public void setCALLOWTRANSFER(Double cALLOWTRANSFER) {
            this.cALLOWTRANSFER = cALLOWTRANSFER;
        }

        public Double getCTRANSFERFEE() {
            return cTRANSFERFEE;
        }

        public void setCTRANSFERFEE(Double cTRANSFERFEE) {
            this.cTRANSFERFEE = cTRANSFERFEE;
        }

        public Double getCRENEWERRATE() {
            return cRENEWERRATE;
        }

        public void setCRENEWERRATE(Double cRENEWERRATE) {
            this.cRENEWERRATE = cRENEWERRATE;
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

        public void setCSTATUSNAME(String cSTATUSNAME) {
            this.cSTATUSNAME = cSTATUSNAME;
        }

    }

}
