/*
 * Describes another Gson-read response whose Datum rows mix strings with primitive double values
 * under keys such as ON_COPY, PERPROF, POSITION and the fee keys. Datum has getters but no
 * setters, so only deserialization fills its fields. The outer class has the same cmd, oID, rc, rs
 * and data accessors as the other responses.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class INFO_LATEST_ACC_ONOFF_COPY_Respone {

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
     * The qualified type names the same nested Datum class that a bare Datum would; the list is
     * null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum> data = null;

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

    public List<INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum> getData() {
        return data;
    }

    public void setData(List<INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum> data) {
        this.data = data;
    }

    public class Datum {

        @SerializedName("ACCOUNT_PSA_TRADER")
        private String aCCOUNTPSATRADER;

        @SerializedName("ACCOUNT_PS_CUSTOMER")
        private String aCCOUNTPSCUSTOMER;

        @SerializedName("ACCOUNT_PS_TRADER")
        private String aCCOUNTPSTRADER;

        /**
         * Numbers here are primitive double, so a missing key or a JSON null both leave 0.0, and
         * that cannot be told apart from a real zero the way a null Double could.
         */
        @SerializedName("C_FEE_COPPY")
        private double cFEECOPPY;

        @SerializedName("C_FEE_OTHER")
        private double cFEEOTHER;

        @SerializedName("MAX_HD_COPY")
        private double mAXHDCOPY;

        @SerializedName("ON_COPY")
        private double oNCOPY;

        @SerializedName("PERPROF")
        private double pERPROF;

        @SerializedName("PERPROF1M")
        private double pERPROF1M;

        @SerializedName("PERPROF1W")
        private double pERPROF1W;

        @SerializedName("PERPROF1Y")
        private double pERPROF1Y;

        @SerializedName("POSITION")
        private double pOSITION;

        @SerializedName("TI_LE_VI_THE")
        private double tILEVITHE;

        @SerializedName("TRANG_THAI")
        private String tRANGTHAI;

        @SerializedName("USERNAME_PSA_TRADER")
        private String uSERNAMEPSATRADER;


        /**
         * Getters follow no fixed order and return the stored value without rounding, so a PERPROF
         * of 12.345 comes back as 12.345.
         */
        public double getPERPROF1Y() {
            return pERPROF1Y;
        }

        public double getPERPROF1W() {
            return pERPROF1W;
        }

        public double getTILEVITHE() {
            return tILEVITHE;
        }

        public double getPERPROF() {
            return pERPROF;
        }

        public double getPERPROF1M() {
            return pERPROF1M;
        }

        public double getPOSITION() {
            return pOSITION;
        }

        public String getACCOUNTPSATRADER() {
            return aCCOUNTPSATRADER;
        }

        public double getMAXHDCOPY() {
            return mAXHDCOPY;
        }

        public String getUSERNAMEPSATRADER() {
            return uSERNAMEPSATRADER;
        }

        public double getCFEEOTHER() {
            return cFEEOTHER;
        }

        public double getONCOPY() {
            return oNCOPY;
        }

        public double getCFEECOPPY() {
            return cFEECOPPY;
        }

        public String getACCOUNTPSCUSTOMER() {
            return aCCOUNTPSCUSTOMER;
        }

        public String getTRANGTHAI() {
            return tRANGTHAI;
        }

        public String getACCOUNTPSTRADER() {
            return aCCOUNTPSTRADER;
        }
    }

}
