/*
 * Gson model for a branch-list response with the usual "cmd", "oID", "rc" and "rs" envelope keys
 * and a "data" array of Datum records. Each Datum is one entry of nine String fields: bank,
 * province, city, CITAD and online bank codes, a province name, a channel, and a sub-branch code
 * and name. C_BANK_CODE uses the same JSON key as the bank list's Datum, but no code here links
 * the two lists; any matching of entries by that String happens in callers. Parsing goes through
 * the fields by reflection, and the getters simply hand back what Gson stored.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllBranchBankRespone {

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
     * Stays null when "data" is missing or JSON null, so callers must check before iterating
     * branch entries.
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

        @SerializedName("C_BANK_CODE")
        @Expose
        private String cBANKCODE;
        @SerializedName("C_PROVINCE_CODE")
        @Expose
        private String cPROVINCECODE;
        @SerializedName("C_PROVINCE_NAME")
        @Expose
        private String cPROVINCENAME;
        @SerializedName("C_CITY_CODE")
        @Expose
        private String cCITYCODE;
        /**
         * Codes are Strings, so a value sent as "0012" keeps its leading zeros and is not
         * reinterpreted as a number.
         */
        @SerializedName("C_CITAD_CODE")
        @Expose
        private String cCITADCODE;
        @SerializedName("C_CHANNEL")
        @Expose
        private String cCHANNEL;
        @SerializedName("C_ONLINE_BANK_CODE")
        @Expose
        private String cONLINEBANKCODE;
        @SerializedName("C_SUB_BRANCH_CODE")
        @Expose
        private String cSUBBRANCHCODE;
        @SerializedName("C_SUB_BRANCH_NAME")
        @Expose
        private String cSUBBRANCHNAME;

        /**
         * Accessors are listed in a different order from the fields, but each reads or writes only
         * its own field, with no null handling.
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

        /**
         * Returns the channel text exactly as received; any mapping of channel values to behaviour
         * is left to callers.
         */
        public String getCCHANNEL() {
            return cCHANNEL;
        }

        public void setCCHANNEL(String cCHANNEL) {
            this.cCHANNEL = cCHANNEL;
        }

    }

}
