/*
 * Gson model for a bank-list response with the same envelope keys, "cmd", "oID", "rc" and "rs", as
 * the other responses here, plus a "data" array parsed into Datum records. Each Datum holds seven
 * String fields for one bank, keyed by PK_BANK, C_BANK_CODE, three name forms, C_ONLINE_VPB and
 * C_BANK_KEY. Gson fills the fields by reflection through @SerializedName; the accessors exist
 * only for callers.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllBankOnlineRespone {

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
     * Stays null when "data" is absent or JSON null, so check it before iterating or searching for
     * a bank; an empty array gives an empty list.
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

    public class Datum {

        /**
         * PK_BANK is read as a String, so a numeric value in the JSON arrives as its text, for
         * example 12 becomes "12"; compare it as a String, not as a number.
         */
        @SerializedName("PK_BANK")
        @Expose
        private String pKBANK;
        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_BANK_NAME")
        @Expose
        private String cBANKNAME;
        @SerializedName("C_SHORT_NAME")
        @Expose
        private String cSHORTNAME;
        @SerializedName("C_ENGLISH_BANK_NAME")
        @Expose
        private String cENGLISHBANKNAME;
        /**
         * C_ONLINE_VPB is kept as raw text and is not converted to a boolean, so callers compare
         * the string value themselves.
         */
        @SerializedName("C_ONLINE_VPB")
        @Expose
        private String cONLINEVPB;
        @SerializedName("C_BANK_KEY")
        @Expose
        private String cBANKKEY;

        public String getPKBANK() {
            return pKBANK;
        }

        public void setPKBANK(String pKBANK) {
            this.pKBANK = pKBANK;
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

        public String getCSHORTNAME() {
            return cSHORTNAME;
        }

        public void setCSHORTNAME(String cSHORTNAME) {
            this.cSHORTNAME = cSHORTNAME;
        }

        public String getCENGLISHBANKNAME() {
            return cENGLISHBANKNAME;
        }

        public void setCENGLISHBANKNAME(String cENGLISHBANKNAME) {
            this.cENGLISHBANKNAME = cENGLISHBANKNAME;
        }

        public String getCONLINEVPB() {
            return cONLINEVPB;
        }

        public void setCONLINEVPB(String cONLINEVPB) {
            this.cONLINEVPB = cONLINEVPB;
        }

        public String getCBANKKEY() {
            return cBANKKEY;
        }

        public void setCBANKKEY(String cBANKKEY) {
            this.cBANKKEY = cBANKKEY;
        }

    }

}
