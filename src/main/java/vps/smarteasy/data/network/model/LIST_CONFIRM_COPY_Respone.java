/*
 * Models a Gson-decoded reply whose data list holds rows keyed by upper-case JSON names, one Datum
 * per row. The outer class carries the same cmd, oID, rc and rs envelope as the other responses in
 * this package. getData returns the decoded list itself. Datum is plain storage: its getters
 * return exactly what Gson put in, with no derived values. JSON numbers land in Double fields.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LIST_CONFIRM_COPY_Respone {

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
     * Null until Gson finds a data key, so an absent list reads as null rather than as an empty
     * list.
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
     * An inner, non-static class, so creating one with new outside the outer class needs an
     * enclosing LIST_CONFIRM_COPY_Respone instance. This differs from the static Datum of
     * IndayOrderRespone.
     */
    public class Datum {

        /**
         * Declared Double, so a JSON integer such as 3 reads back as 3.0. A missing key leaves
         * null, and unboxing that null to a primitive throws a NullPointerException.
         */
        @SerializedName("LINE_NUMBER")
        @Expose
        private Double lINENUMBER;
        @SerializedName("ACCOUNT_PSA_TRADER")
        @Expose
        private String aCCOUNTPSATRADER;
        @SerializedName("USERNAME_PS_CUSTOMER")
        @Expose
        private String uSERNAMEPSCUSTOMER;
        @SerializedName("ACCOUNT_PS_CUSTOMER")
        @Expose
        private String aCCOUNTPSCUSTOMER;
        @SerializedName("NGAY_DANG_KY")
        @Expose
        private String nGAYDANGKY;
        @SerializedName("STATUS_ALLOW_COPY")
        @Expose
        private String sTATUSALLOWCOPY;
        @SerializedName("ON_COPY")
        @Expose
        private Double oNCOPY;
        @SerializedName("STATUS_REG")
        @Expose
        private Double sTATUSREG;
        @SerializedName("C_FEE_COPPY")
        @Expose
        private Double cFEECOPPY;
        @SerializedName("TRANG_THAI")
        @Expose
        private String tRANGTHAI;

        /**
         * These two accessor pairs are named after the JSON keys with their underscores, while the
         * pairs below drop the underscores. Callers must use each name exactly as written.
         */
        public Double getC_FEE_COPPY() {
            return cFEECOPPY;
        }

        public void setC_FEE_COPPY(Double c_fee_coppy) {
            this.cFEECOPPY = c_fee_coppy;
        }

        public Double getSTATUS_REG() {
            return sTATUSREG;
        }

        public void setSTATUS_REG(Double sTATUS_REG) {
            this.sTATUSREG = sTATUS_REG;
        }


        public Double getLINENUMBER() {
            return lINENUMBER;
        }

        public void setLINENUMBER(Double lINENUMBER) {
            this.lINENUMBER = lINENUMBER;
        }

        public String getACCOUNTPSATRADER() {
            return aCCOUNTPSATRADER;
        }

        public void setACCOUNTPSATRADER(String aCCOUNTPSATRADER) {
            this.aCCOUNTPSATRADER = aCCOUNTPSATRADER;
        }

        public String getUSERNAMEPSCUSTOMER() {
            return uSERNAMEPSCUSTOMER;
        }

        public void setUSERNAMEPSCUSTOMER(String uSERNAMEPSCUSTOMER) {
            this.uSERNAMEPSCUSTOMER = uSERNAMEPSCUSTOMER;
        }

        public String getACCOUNTPSCUSTOMER() {
            return aCCOUNTPSCUSTOMER;
        }

        public void setACCOUNTPSCUSTOMER(String aCCOUNTPSCUSTOMER) {
            this.aCCOUNTPSCUSTOMER = aCCOUNTPSCUSTOMER;
        }

        public String getNGAYDANGKY() {
            return nGAYDANGKY;
        }

        public void setNGAYDANGKY(String nGAYDANGKY) {
            this.nGAYDANGKY = nGAYDANGKY;
        }

        public String getSTATUSALLOWCOPY() {
            return sTATUSALLOWCOPY;
        }

        public void setSTATUSALLOWCOPY(String sTATUSALLOWCOPY) {
            this.sTATUSALLOWCOPY = sTATUSALLOWCOPY;
        }

        public Double getONCOPY() {
            return oNCOPY;
        }

        public void setONCOPY(Double oNCOPY) {
            this.oNCOPY = oNCOPY;
        }

        public String getTRANGTHAI() {
            return tRANGTHAI;
        }

        public void setTRANGTHAI(String tRANGTHAI) {
            this.tRANGTHAI = tRANGTHAI;
        }


    }
}
