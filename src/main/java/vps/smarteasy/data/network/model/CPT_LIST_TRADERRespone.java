/*
 * Holds the parsed reply of a trader-list request: the usual cmd/oID/rc/rs envelope around a list
 * of trader records. Each Datum maps account and user-name strings plus profit percentages over
 * several spans, fees, registration figures, asset and position, the numbers as nullable Doubles.
 * Two spots do more than pass a field through: getORDINDEX() rounds the stored Double to an
 * Integer, and two differently capitalised getter/setter pairs share the single PERPROF field.
 * Field declarations are spread through the class body, which does not affect parsing, since Gson
 * maps by key and not by declaration order.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CPT_LIST_TRADERRespone {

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

        @SerializedName("USERNAME_PSA_TRADER")
        @Expose
        private String uSERNAMEPSATRADER;
        @SerializedName("ACCOUNT_PSA_TRADER")
        @Expose
        private String aCCOUNTPSATRADER;
        /**
         * Stored as Double so a decimal in the JSON parses, while its getter returns Integer; the
         * field type and the getter type differ.
         */
        @SerializedName("ORDINDEX")
        @Expose
        private Double ORDINDEX;
        @SerializedName("PERPROF1W")
        @Expose
        private Double PERPROF1W;
        @SerializedName("PERPROF1M")
        @Expose
        private Double PERPROF1M;
        @SerializedName("PERPROF3M")
        @Expose
        private Double PERPROF3M;
        @SerializedName("PERPROF1Y")
        @Expose
        private Double PERPROF1Y;

        /**
         * Backing field for the "PERPROF" key, reached through getpERPROF/setpERPROF and
         * getPERPROF/setPERPROF; a write through either pair is seen by both.
         */
        @SerializedName("PERPROF")
        @Expose
        private Double pERPROF;
        @SerializedName("C_FEE_COPPY")
        @Expose
        private Double cFEECOPPY;
        @SerializedName("C_FEE_OTHER")
        @Expose
        private Double C_FEE_OTHER;
        /**
         * Registration status held as a Double under its own key, separate from the string
         * TRANG_THAI field further down.
         */
        @SerializedName("STATUS_REG")
        @Expose
        private Double sTATUSREG;

        public int i;

        public Double getpERPROF() {
            return pERPROF;
        }

        public void setpERPROF(Double pERPROF) {
            this.pERPROF = pERPROF;
        }

        public Double getPERPROF1W() {
            return PERPROF1W;
        }

        public void setPERPROF1W(Double PERPROF1W) {
            this.PERPROF1W = PERPROF1W;
        }

        public Double getPERPROF1M() {
            return PERPROF1M;
        }

        public void setPERPROF1M(Double PERPROF1M) {
            this.PERPROF1M = PERPROF1M;
        }

        public Double getPERPROF3M() {
            return PERPROF3M;
        }

        public void setPERPROF3M(Double PERPROF3M) {
            this.PERPROF3M = PERPROF3M;
        }

        public Double getPERPROF1Y() {
            return PERPROF1Y;
        }

        public void setPERPROF1Y(Double PERPROF1Y) {
            this.PERPROF1Y = PERPROF1Y;
        }

        @SerializedName("NUM_CUST_REG")
        @Expose
        private Double NUM_CUST_REG;

        @SerializedName("TRANG_THAI")
        @Expose
        private String tRANGTHAI;

        /**
         * Math.round rounds half up toward positive infinity, then the long is narrowed to int:
         * 2.5 gives 3, 2.4 gives 2, -2.5 gives -2. A missing ORDINDEX leaves the field null, and
         * unboxing it here throws NullPointerException; a result beyond int range is cut to its
         * low 32 bits by the cast.
         */
        public Integer getORDINDEX() {
            return (int) Math.round(ORDINDEX);
        }

        public void setORDINDEX(Double ORDINDEX) {
            this.ORDINDEX = ORDINDEX;
        }

        public Double getNUM_CUST_REG() {
            return NUM_CUST_REG;
        }

        public void setNUM_CUST_REG(Double NUM_CUST_REG) {
            this.NUM_CUST_REG = NUM_CUST_REG;
        }

        public String getACCOUNTPSATRADER() {
            return aCCOUNTPSATRADER;
        }

        public void setACCOUNTPSATRADER(String aCCOUNTPSATRADER) {
            this.aCCOUNTPSATRADER = aCCOUNTPSATRADER;
        }

        /**
         * ASSET and POSITION arrive as nullable Doubles; a JSON 100 reads back as 100.0.
         */
        @SerializedName("ASSET")
        @Expose
        private Double aSSET;
        @SerializedName("POSITION")
        @Expose
        private Double pOSITION;

        public Double getASSET() {
            return aSSET;
        }

        public void setASSET(Double aSSET) {
            this.aSSET = aSSET;
        }

        public Double getPOSITION() {
            return pOSITION;
        }

        public void setPOSITION(Double pOSITION) {
            this.pOSITION = pOSITION;
        }

        public Double getPERPROF() {
            return pERPROF;
        }

        public void setPERPROF(Double pERPROF) {
            this.pERPROF = pERPROF;
        }


        public String getUSERNAMEPSATRADER() {
            return uSERNAMEPSATRADER;
        }

        public void setUSERNAMEPSATRADER(String uSERNAMEPSATRADER) {
            this.uSERNAMEPSATRADER = uSERNAMEPSATRADER;
        }

        public Double getCFEECOPPY() {
            return cFEECOPPY;
        }

        public void setCFEECOPPY(Double cFEECOPPY) {
            this.cFEECOPPY = cFEECOPPY;
        }

        public Double getC_FEE_OTHER() {
            return C_FEE_OTHER;
        }

        /**
         * Works without this. because the parameter c_FEE_OTHER differs in case from the field
         * C_FEE_OTHER.
         */
        public void setC_FEE_OTHER(Double c_FEE_OTHER) {
            C_FEE_OTHER = c_FEE_OTHER;
        }

        public Double getSTATUSREG() {
            return sTATUSREG;
        }

        public void setSTATUSREG(Double sTATUSREG) {
            this.sTATUSREG = sTATUSREG;
        }

        public String getTRANGTHAI() {
            return tRANGTHAI;
        }

        public void setTRANGTHAI(String tRANGTHAI) {
            this.tRANGTHAI = tRANGTHAI;
        }

    }

}
