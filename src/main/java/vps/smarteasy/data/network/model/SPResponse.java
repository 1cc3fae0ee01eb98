/*
 * Parses a reply whose data key holds a list of Datum rows, with codes, dates, balances, fees and
 * counters read from uppercase keys. Each row also carries checkHideView, a flag outside the
 * annotated JSON mapping that can be toggled after parsing. Rows are Serializable, so a whole row
 * can pass through Java serialization.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SPResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Every field is a String, Double or Boolean, all of which are Serializable, so a whole row
     * serializes. No serialVersionUID is declared, so the JVM computes one from the class shape,
     * and adding or removing a field stops older serialized rows from being read back.
     */
    public static class Datum implements Serializable {

        /**
         * Some fields are public, and cCARDLIMIT, cCURRENTDATE and cTRANSFERFEE have no getter, so
         * those three can only be read directly.
         */
        @SerializedName("C_CARD_CODE")
        @Expose
        public String cCARDCODE;
        @SerializedName("C_SERIAL_NUMBER")
        @Expose
        public String cSERIALNUMBER;
        @SerializedName("C_CARD_STATUS")
        @Expose
        private String cCARDSTATUS;
        @SerializedName("C_CARD_LIMIT")
        @Expose
        public Double cCARDLIMIT;
        @SerializedName("C_CARD_BALANCE")
        @Expose
        private Double cCARDBALANCE;
        @SerializedName("C_REGIS_DATE")
        @Expose
        private String cREGISDATE;
        @SerializedName("C_EXPIRE_DATE")
        @Expose
        private String cEXPIREDATE;
        @SerializedName("C_EXPIRE_RENEW_DATE")
        @Expose
        private String cEXPIRERENEWDATE;
        @SerializedName("C_TRANSFER_DATE")
        @Expose
        private String cTRANSFERDATE;
        @SerializedName("C_CURRENT_DATE")
        @Expose
        public String cCURRENTDATE;
        /**
         * Numeric keys such as this one are Doubles, so a JSON 30 is read as 30.0; callers that
         * need a whole count must convert it.
         */
        @SerializedName("C_REMAIN_DAY")
        @Expose
        public Double cREMAINDAY;
        @SerializedName("C_TERM_DAY")
        @Expose
        private Double cTERMDAY;
        @SerializedName("C_RENEWER_FEE")
        @Expose
        private Double cRENEWERFEE;
        @SerializedName("C_TRANSFER_FEE")
        @Expose
        public Double cTRANSFERFEE;
        /**
         * A boxed Double, so comparing getCALLOWRENEW() with a primitive number unboxes it, and
         * that throws if the key was missing and the value is null.
         */
        @SerializedName("C_ALLOW_RENEW")
        @Expose
        private Double cALLOWRENEW;
        @SerializedName("C_ALLOW_TRANFER")
        @Expose
        private Double cALLOWTRANFER;
        @SerializedName("C_TOTAL_RECORD")
        @Expose
        private Double cTOTALRECORD;
        private Boolean checkHideView = false;

        public String getCCARDCODE() {
            return cCARDCODE;
        }

        public String getCSERIALNUMBER() {
            return cSERIALNUMBER;
        }

        public String getCCARDSTATUS() {
            return cCARDSTATUS;
        }

        public Double getCCARDBALANCE() {
            return cCARDBALANCE;
        }

        public String getCREGISDATE() {
            return cREGISDATE;
        }

        public String getCEXPIREDATE() {
            return cEXPIREDATE;
        }

        public String getCEXPIRERENEWDATE() {
            return cEXPIRERENEWDATE;
        }

        public String getCTRANSFERDATE() {
            return cTRANSFERDATE;
        }

        public Double getCREMAINDAY() {
            return cREMAINDAY;
        }

        public Double getCTERMDAY() {
            return cTERMDAY;
        }

        public Double getCRENEWERFEE() {
            return cRENEWERFEE;
        }

        public Double getCALLOWRENEW() {
            return cALLOWRENEW;
        }

        public Double getCALLOWTRANFER() {
            return cALLOWTRANFER;
        }

        public Double getCTOTALRECORD() {
            return cTOTALRECORD;
        }

        public Boolean getCheckHideView() {
            return checkHideView;
        }

        public void setCheckHideView(Boolean checkHideView) {
            this.checkHideView = checkHideView;
        }
    }
}
