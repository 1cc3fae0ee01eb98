/*
 * Models a JSON response read by Gson: the same cmd, oID, rc, rs and data values as the other
 * responses, where data is a list of Datum rows. Each row is a flat set of nine strings holding
 * sub-branch, bank, online bank, province, city, CITAD and channel codes or names. Gson writes the
 * fields straight from the keys named in @SerializedName, and the getters and setters only read or
 * replace them. An absent key leaves its field null, including data.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSingleBranchBankRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed, so it is null when the key is missing; unboxing it in a comparison then throws
     * NullPointerException.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Null, not an empty list, when the JSON lacks data, so iterate only after a null check.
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
     * All nine fields are String, so codes keep their exact text as sent, including leading zeros
     * when the JSON gives them as strings. Matching rows by code must compare with equals, not ==.
     */
    public class Datum {

        @SerializedName("C_SUB_BRANCH_NAME")
        @Expose
        private String cSUBBRANCHNAME;
        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_SUB_BRANCH_CODE")
        @Expose
        private String cSUBBRANCHCODE;
        @SerializedName("C_ONLINE_BANK_CODE")
        @Expose
        private String cONLINEBANKCODE;
        @SerializedName("C_PROVINCE_CODE")
        @Expose
        private String cPROVINCECODE;
        @SerializedName("C_PROVINCE_NAME")
        @Expose
        private String cPROVINCENAME;
        @SerializedName("C_CITY_CODE")
        @Expose
        private String cCITYCODE;
        @SerializedName("C_CITAD_CODE")
        @Expose
        private String cCITADCODE;
        @SerializedName("C_CHANNEL")
        @Expose
        private String cCHANNEL;

        /**
         * Getter order differs from field order; Gson ignores both orders because it maps fields
         * by key name.
         */
        public String getCSUBBRANCHCODE() {
            return cSUBBRANCHCODE;
        }

        public void setCSUBBRANCHCODE(String cSUBBRANCHCODE) {
            this.cSUBBRANCHCODE = cSUBBRANCHCODE;
        }

        public String getCSUBBRANCHNAME() {
            return cSUBBRANCHNAME;
        }

        public void setCSUBBRANCHNAME(String cSUBBRANCHNAME) {
            this.cSUBBRANCHNAME = cSUBBRANCHNAME;
        }

        public String getCBANKCODE() {
            return cBANKCODE;
        }

        public void setCBANKCODE(String cBANKCODE) {
            this.cBANKCODE = cBANKCODE;
        }

        public String getCONLINEBANKCODE() {
            return cONLINEBANKCODE;
        }

        public void setCONLINEBANKCODE(String cONLINEBANKCODE) {
            this.cONLINEBANKCODE = cONLINEBANKCODE;
        }

        public String getCPROVINCECODE() {
            return cPROVINCECODE;
        }

        public void setCPROVINCECODE(String cPROVINCECODE) {
            this.cPROVINCECODE = cPROVINCECODE;
        }

        public String getCPROVINCENAME() {
            return cPROVINCENAME;
        }

        public void setCPROVINCENAME(String cPROVINCENAME) {
            this.cPROVINCENAME = cPROVINCENAME;
        }

        public String getCCITYCODE() {
            return cCITYCODE;
        }

        public void setCCITYCODE(String cCITYCODE) {
            this.cCITYCODE = cCITYCODE;
        }

        public String getCCITADCODE() {
            return cCITADCODE;
        }

        public void setCCITADCODE(String cCITADCODE) {
            this.cCITADCODE = cCITADCODE;
        }

        public String getCCHANNEL() {
            return cCHANNEL;
        }

        public void setCCHANNEL(String cCHANNEL) {
            this.cCHANNEL = cCHANNEL;
        }
    }


}
