/*
 * Models a Gson-decoded reply listing order rows, each a Datum mapped from upper-case JSON keys.
 * The outer class holds the cmd, oID, rc and rs envelope beside the data list. Datum only stores
 * and returns values and has no derived logic. Identifiers, volumes, prices and the confirm status
 * arrive as Double, while time, account, side and share code stay as strings.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LIST_PS_ORDER_CONFIRM_Respone {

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
     * Left null when the reply has no data key, so a null check is needed before looping.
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
     * Non-static inner class, so code outside this file needs an enclosing
     * LIST_PS_ORDER_CONFIRM_Respone instance to construct one with new.
     */
    public class Datum {

        @SerializedName("LINE_NUMBER")
        @Expose
        private Double lINENUMBER;
        /**
         * Order identifiers are held as Double, so whole numbers stay exact only up to 2^53.
         * String.valueOf on 123456 gives "123456.0", so getting "123456" needs a conversion to
         * long first.
         */
        @SerializedName("C_ORDER_NO")
        @Expose
        private Double cORDERNO;
        @SerializedName("PK_FRONT_ORDER")
        @Expose
        private Double pKFRONTORDER;
        @SerializedName("C_ORDER_TIME")
        @Expose
        private String cORDERTIME;
        @SerializedName("C_ORIGIN_ACCOUNT_CODE")
        @Expose
        private String cORIGINACCOUNTCODE;
        @SerializedName("C_SIDE")
        @Expose
        private String cSIDE;
        @SerializedName("C_SHARE_CODE")
        @Expose
        private String cSHARECODE;
        /**
         * A JSON volume of 500 reads back as 500.0. Arithmetic on it stays in floating point
         * unless the caller converts.
         */
        @SerializedName("C_ORDER_VOLUME")
        @Expose
        private Double cORDERVOLUME;
        @SerializedName("C_ORDER_SHOW_PRICE")
        @Expose
        private Double cORDERSHOWPRICE;
        /**
         * Boxed Double, so comparing it with a primitive unboxes it, and a null left by a missing
         * key then throws.
         */
        @SerializedName("STATUS_CONFIRM")
        @Expose
        private Double sTATUSCONFIRM;

        public Double getLINENUMBER() {
            return lINENUMBER;
        }

        public void setLINENUMBER(Double lINENUMBER) {
            this.lINENUMBER = lINENUMBER;
        }

        public Double getCORDERNO() {
            return cORDERNO;
        }

        public void setCORDERNO(Double cORDERNO) {
            this.cORDERNO = cORDERNO;
        }

        public Double getPKFRONTORDER() {
            return pKFRONTORDER;
        }

        public void setPKFRONTORDER(Double pKFRONTORDER) {
            this.pKFRONTORDER = pKFRONTORDER;
        }

        public String getCORDERTIME() {
            return cORDERTIME;
        }

        public void setCORDERTIME(String cORDERTIME) {
            this.cORDERTIME = cORDERTIME;
        }

        public String getCORIGINACCOUNTCODE() {
            return cORIGINACCOUNTCODE;
        }

        public void setCORIGINACCOUNTCODE(String cORIGINACCOUNTCODE) {
            this.cORIGINACCOUNTCODE = cORIGINACCOUNTCODE;
        }

        public String getCSIDE() {
            return cSIDE;
        }

        public void setCSIDE(String cSIDE) {
            this.cSIDE = cSIDE;
        }

        public String getCSHARECODE() {
            return cSHARECODE;
        }

        public void setCSHARECODE(String cSHARECODE) {
            this.cSHARECODE = cSHARECODE;
        }

        public Double getCORDERVOLUME() {
            return cORDERVOLUME;
        }

        public void setCORDERVOLUME(Double cORDERVOLUME) {
            this.cORDERVOLUME = cORDERVOLUME;
        }

        public Double getCORDERSHOWPRICE() {
            return cORDERSHOWPRICE;
        }

        public void setCORDERSHOWPRICE(Double cORDERSHOWPRICE) {
            this.cORDERSHOWPRICE = cORDERSHOWPRICE;
        }

        public Double getSTATUSCONFIRM() {
            return sTATUSCONFIRM;
        }

        public void setSTATUSCONFIRM(Double sTATUSCONFIRM) {
            this.sTATUSCONFIRM = sTATUSCONFIRM;
        }
    }
}
