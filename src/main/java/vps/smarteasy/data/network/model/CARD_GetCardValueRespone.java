/*
 * Holds the parsed reply of a card-value request in the same envelope shape as the card list (cmd,
 * oID, rc, rs, data). Here each Datum carries pricing figures: card limit and value, two
 * rate/value pairs, a discount, a sale total, and totals for limit and value. Every figure is a
 * nullable Double filled straight from JSON, and no total or value is recomputed here, so the
 * numbers read back are exactly what the JSON held.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CARD_GetCardValueRespone {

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
     * Null when the reply has no "data" key; getting a single record means indexing this list,
     * which has to be guarded against both null and size zero.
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
     * Inner class like its counterpart in the card-list reply, but it shares only the C_CARD_LIMIT
     * and C_CARD_VALUE keys with it, so the two Datum types are not interchangeable.
     */
    public class Datum {

        @SerializedName("C_CARD_LIMIT")
        @Expose
        private Double cCARDLIMIT;
        @SerializedName("C_CARD_VALUE")
        @Expose
        private Double cCARDVALUE;
        /**
         * Each rate has a value under a parallel key (C_SHALE_RATE/C_SHALE_VALUE,
         * C_PROMOTION_RATE/C_PROMOTION_VALUE). Both are parsed as given, so a value is not derived
         * from its rate here and the two can disagree.
         */
        @SerializedName("C_SHALE_RATE")
        @Expose
        private Double cSHALERATE;
        @SerializedName("C_SHALE_VALUE")
        @Expose
        private Double cSHALEVALUE;
        @SerializedName("C_PROMOTION_RATE")
        @Expose
        private Double cPROMOTIONRATE;
        @SerializedName("C_PROMOTION_VALUE")
        @Expose
        private Double cPROMOTIONVALUE;
        @SerializedName("C_DISCOUNT_VALUE")
        @Expose
        private Double cDISCOUNTVALUE;
        /**
         * Totals are null when their key is missing, so arithmetic on these getters unboxes them
         * and needs a null check first.
         */
        @SerializedName("C_TOTAL_SALE")
        @Expose
        private Double cTOTALSALE;
        @SerializedName("C_TOTAL_CARD_LIMIT")
        @Expose
        private Double cTOTALCARDLIMIT;
        @SerializedName("C_TOTAL_CARD_VALUE")
        @Expose
        private Double cTOTALCARDVALUE;

        public Double getCCARDLIMIT() {
            return cCARDLIMIT;
        }

        public void setCCARDLIMIT(Double cCARDLIMIT) {
            this.cCARDLIMIT = cCARDLIMIT;
        }

        public Double getCCARDVALUE() {
            return cCARDVALUE;
        }

        public void setCCARDVALUE(Double cCARDVALUE) {
            this.cCARDVALUE = cCARDVALUE;
        }

        public Double getCSHALERATE() {
            return cSHALERATE;
        }

        public void setCSHALERATE(Double cSHALERATE) {
            this.cSHALERATE = cSHALERATE;
        }

        public Double getCSHALEVALUE() {
            return cSHALEVALUE;
        }

        public void setCSHALEVALUE(Double cSHALEVALUE) {
            this.cSHALEVALUE = cSHALEVALUE;
        }

        public Double getCPROMOTIONRATE() {
            return cPROMOTIONRATE;
        }

        public void setCPROMOTIONRATE(Double cPROMOTIONRATE) {
            this.cPROMOTIONRATE = cPROMOTIONRATE;
        }

        public Double getCPROMOTIONVALUE() {
            return cPROMOTIONVALUE;
        }

        public void setCPROMOTIONVALUE(Double cPROMOTIONVALUE) {
            this.cPROMOTIONVALUE = cPROMOTIONVALUE;
        }

        public Double getCDISCOUNTVALUE() {
            return cDISCOUNTVALUE;
        }

        public void setCDISCOUNTVALUE(Double cDISCOUNTVALUE) {
            this.cDISCOUNTVALUE = cDISCOUNTVALUE;
        }

        public Double getCTOTALSALE() {
            return cTOTALSALE;
        }

        public void setCTOTALSALE(Double cTOTALSALE) {
            this.cTOTALSALE = cTOTALSALE;
        }

        public Double getCTOTALCARDLIMIT() {
            return cTOTALCARDLIMIT;
        }

        public void setCTOTALCARDLIMIT(Double cTOTALCARDLIMIT) {
            this.cTOTALCARDLIMIT = cTOTALCARDLIMIT;
        }

        public Double getCTOTALCARDVALUE() {
            return cTOTALCARDVALUE;
        }

        public void setCTOTALCARDVALUE(Double cTOTALCARDVALUE) {
            this.cTOTALCARDVALUE = cTOTALCARDVALUE;
        }

    }

}
