/*
 * Gson model of an order-list reply: an envelope of cmd, oID, rc and rs around a list of Datum
 * rows, one per order. Each Datum carries the raw order fields plus display helpers that turn the
 * side code in cSIDE and the status codes in cORDERSTATUS and cSHOWSTATUS into labels and hex
 * colors. getStatusCustom passes cORDERSTATUS through the static getStatusCheck and maps the
 * English label it returns to a color. The helpers share state: getTypeColor may write "B" into
 * cSIDE, which then changes what getCSIDE, getTypeText and getColorType return for that row.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderListRespone {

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
     * Left null when the reply carries no data array, so callers must null-check getData() before
     * iterating.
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
     * A row of the reply; its only declared constructor takes a header string, so code that builds
     * rows by hand must pass one.
     */
    public static class Datum {

        @SerializedName("ROW_NUM")
        @Expose
        private Double rOWNUM;

        /**
         * UI flag with no JSON mapping annotation; it is separate from isShowActio below, so
         * setting one leaves the other unchanged.
         */
        private boolean isShowAction=false;
        public boolean isShowAction() {
            return isShowAction;
        }

        public void setShowAction(boolean showAction) {
            isShowAction = showAction;
        }

        /**
         * Set only through the constructor or setHeader; none of the order helpers in this class
         * read it.
         */
        private String header;

        public Datum(String header) {
            this.header = header;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public Double getROWNUM() {
            return rOWNUM;
        }

        public void setROWNUM(Double rOWNUM) {
            this.rOWNUM = rOWNUM;
        }


        @SerializedName("PK_ORDER")
        @Expose
        private String pKORDER;
        @SerializedName("C_ORDER_NO")
        @Expose
        private Double cORDERNO;
        @SerializedName("C_ACCOUNT_CODE")
        @Expose
        private String cACCOUNTCODE;
        @SerializedName("C_SHARE_CODE")
        @Expose
        private String cSHARECODE;
        @SerializedName("C_SIDE")
        @Expose
        private String cSIDE;
        @SerializedName("C_SIDE_TYPE")
        @Expose
        private String cSIDETYPE;
        @SerializedName("C_CHANEL")
        @Expose
        private String cCHANEL;
        @SerializedName("C_CHANEL_NAME")
        @Expose
        private String cCHANELNAME;
        @SerializedName("C_ORDER_DATE")
        @Expose
        private String cORDERDATE;
        @SerializedName("C_ORDER_TIME")
        @Expose
        private String cORDERTIME;
        @SerializedName("C_ORDER_VOLUME")
        @Expose
        private Double cORDERVOLUME;
        @SerializedName("C_ORDER_PRICE")
        @Expose
        private Double cORDERPRICE;
        @SerializedName("C_ORDER_STATUS")
        @Expose
        private String cORDERSTATUS;
        @SerializedName("C_SHOW_STATUS")
        @Expose
        private String cSHOWSTATUS;
        @SerializedName("C_STATUS_NAME")
        @Expose
        private String cSTATUSNAME;
        @SerializedName("C_STATUS_NAME_EN")
        @Expose
        private String cSTATUSNAMEEN;
        @SerializedName("C_SHOW_PRICE")
        @Expose
        private String cSHOWPRICE;
        @SerializedName("C_SET_ORDER_TYPE")
        @Expose
        private String cSETORDERTYPE;
        @SerializedName("C_CONFIRM_STATUS")
        @Expose
        private String cCONFIRMSTATUS;
        @SerializedName("C_CONFIRM_TIME")
        @Expose
        private String cCONFIRMTIME;
        @SerializedName("C_MATCH_VOL")
        @Expose
        private Double cMATCHVOL;
        @SerializedName("C_UNMATCH_VOL")
        @Expose
        private Double cUNMATCHVOL;
        @SerializedName("C_MATCH_PRICE")
        @Expose
        private Double cMATCHPRICE;
        @SerializedName("C_FEE_VALUE")
        @Expose
        private Double cFEEVALUE;
        @SerializedName("C_TAX_VALUE")
        @Expose
        private Double cTAXVALUE;
        @SerializedName("C_MATCHED_VALUE")
        @Expose
        private Double cMATCHEDVALUE;
        @SerializedName("C_TOTAL_RECORD")
        @Expose
        private Double cTOTALRECORD;
        @SerializedName("C_CANCEL_TIME")
        @Expose
        private String cCANCELTIME;
        @SerializedName("C_MATCHED_TIME")
        @Expose
        private String cMATCHEDTIME;

        /**
         * Average matched price: cMATCHEDVALUE divided by cMATCHVOL, then by 100, returned as a
         * string. For example a matched value of 2500000 over a matched volume of 10 gives 2500.0,
         * returned as "2500.0".
         */
        public String getGiaTB() {
            try {
                double d1 = 0;
                // A zero volume returns "-" before the division, so no Infinity or NaN text is
                // produced.
                if (cMATCHVOL == 0) {
                    return "-";
                } else {
                    d1 = (cMATCHEDVALUE / cMATCHVOL / 100);
                    return String.valueOf(d1);
                }


            } catch (Exception e) {
                // Reached when cMATCHVOL or cMATCHEDVALUE is null and unboxing throws; the result
                // is the giaTB field, which starts as "".
                return giaTB;
            }
        }

        private String colorType = "";

        public String getColorType() {
          // Reset on every call, so a value passed to setColorType never reaches the caller; this
          // grey is returned for any side other than "S" and "B".
          colorType = "#cccccc";
            try {
                // The comparison is case-sensitive, so "s" gets grey; a null cSIDE throws inside
                // the try, is printed, and also falls through to grey.
                if (this.cSIDE.equals("S")) {
                    return "#f5373c";
                }else if(this.cSIDE.equals("B")){
                   return "#2cf16d";
                }
            }catch (Exception e){e.printStackTrace();}
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        private String sideCustom="";
        private String statusCustom="";
        /**
         * Read only as the fallback of getGiaTB; no setter is declared for it.
         */
        private String giaTB = "";
        /**
         * Maps the order status through getStatusCheck to a color: any code containing "X" gives
         * #CCCCCC, "P" or "PW" gives #10dff8, "PM" or "PCM" gives #2cf16d. A rejected status, or
         * one getStatusCheck does not list, falls back to statusCustom, which starts as "".
         * cORDERSTATUS must not be null, since getStatusCheck throws on it and nothing here
         * catches that.
         */
        public String getStatusCustom() {
            String s=getStatusCheck(this.cORDERSTATUS);
            if(s.equals("Canceled"))
                return "#CCCCCC";
            if(s.equals("Pending"))
                return "#10dff8";
            if(s.equals("Complete"))
                return "#2cf16d";
            else
            return statusCustom;
        }

        public void setStatusCustom(String statusCustom) {
            this.statusCustom = statusCustom;
        }

        /**
         * Case-sensitive: only an uppercase "B" or "S" gets a label, any other value returns
         * sideCustom, and a null cSIDE throws because nothing catches it.
         */
        public String getTypeText() {
            if(cSIDE.equals("B"))
                return "LONG";
            if(cSIDE.equals("S"))
                return "SHORT";
            else
            return sideCustom;
        }

        public void setSideCustom(String sideCustom) {
            this.sideCustom = sideCustom;
        }

        public void setCCANCELTIME(String cCANCELTIME) {
            this.cCANCELTIME = cCANCELTIME;
        }
        public String getCCANCELTIME() {
            return cCANCELTIME;
        }
        public void setCMATCHEDTIME(String cMATCHEDTIME) {
            this.cMATCHEDTIME = cMATCHEDTIME;
        }

        public String getCMATCHEDTIME() {
            return cMATCHEDTIME;
        }

        private boolean isCancelCustom=false;
        private boolean isShowActio=false;

        public void setShowActio(boolean showActio) {
            isShowActio = showActio;
        }

        public boolean isShowActio() {
            return isShowActio;
        }

        public String getPKORDER() {
            return pKORDER;
        }

        public void setPKORDER(String pKORDER) {
            this.pKORDER = pKORDER;
        }

        public Double getCORDERNO() {
            return cORDERNO;
        }

        public void setCORDERNO(Double cORDERNO) {
            this.cORDERNO = cORDERNO;
        }

        public String getCACCOUNTCODE() {
            return cACCOUNTCODE;
        }

        public void setCACCOUNTCODE(String cACCOUNTCODE) {
            this.cACCOUNTCODE = cACCOUNTCODE;
        }

        public String getCSHARECODE() {
            return cSHARECODE;
        }

        public void setCSHARECODE(String cSHARECODE) {
            this.cSHARECODE = cSHARECODE;
        }

        /**
         * Returns the label "LONG" or "SHORT" for "B" or "S" and the stored value for any other
         * code, so no getter hands back the raw B or S; a null cSIDE throws.
         */
        public String getCSIDE() {

            if(cSIDE.equals("B"))
                return "LONG";
            if(cSIDE.equals("S"))
                return "SHORT";
            else
            return cSIDE;
        }

        public void setCSIDE(String cSIDE) {
            this.cSIDE = cSIDE;
        }

        public String getCSIDETYPE() {
            return cSIDETYPE;
        }

        public void setCSIDETYPE(String cSIDETYPE) {
            this.cSIDETYPE = cSIDETYPE;
        }

        public String getCCHANEL() {
            return cCHANEL;
        }

        public void setCCHANEL(String cCHANEL) {
            this.cCHANEL = cCHANEL;
        }

        public String getCCHANELNAME() {
            return cCHANELNAME;
        }

        public void setCCHANELNAME(String cCHANELNAME) {
            this.cCHANELNAME = cCHANELNAME;
        }

        public String getCORDERDATE() {
            return cORDERDATE;
        }

        public void setCORDERDATE(String cORDERDATE) {
            this.cORDERDATE = cORDERDATE;
        }

        public String getCORDERTIME() {
            return cORDERTIME;
        }

        public void setCORDERTIME(String cORDERTIME) {
            this.cORDERTIME = cORDERTIME;
        }

        public Double getCORDERVOLUME() {
            return cORDERVOLUME;
        }

        public void setCORDERVOLUME(Double cORDERVOLUME) {
            this.cORDERVOLUME = cORDERVOLUME;
        }

        public Double getCORDERPRICE() {
            return cORDERPRICE;
        }

        public void setCORDERPRICE(Double cORDERPRICE) {
            this.cORDERPRICE = cORDERPRICE;
        }

        public String getCORDERSTATUS() {
            return cORDERSTATUS;
        }

        public void setCORDERSTATUS(String cORDERSTATUS) {
            this.cORDERSTATUS = cORDERSTATUS;
        }

        public String getCSHOWSTATUS() {
            return cSHOWSTATUS;
        }

        public void setCSHOWSTATUS(String cSHOWSTATUS) {
            this.cSHOWSTATUS = cSHOWSTATUS;
        }

        public String getCSTATUSNAME() {
            return cSTATUSNAME;
        }

        public void setCSTATUSNAME(String cSTATUSNAME) {
            this.cSTATUSNAME = cSTATUSNAME;
        }

        public String getCSTATUSNAMEEN() {
            return cSTATUSNAMEEN;
        }

        public void setCSTATUSNAMEEN(String cSTATUSNAMEEN) {
            this.cSTATUSNAMEEN = cSTATUSNAMEEN;
        }

        public String getCSHOWPRICE() {
            return cSHOWPRICE;
        }

        public void setCSHOWPRICE(String cSHOWPRICE) {
            this.cSHOWPRICE = cSHOWPRICE;
        }

        public String getCSETORDERTYPE() {
            return cSETORDERTYPE;
        }

        public void setCSETORDERTYPE(String cSETORDERTYPE) {
            this.cSETORDERTYPE = cSETORDERTYPE;
        }

        public String getCCONFIRMSTATUS() {
            return cCONFIRMSTATUS;
        }

        public void setCCONFIRMSTATUS(String cCONFIRMSTATUS) {
            this.cCONFIRMSTATUS = cCONFIRMSTATUS;
        }

        public String getCCONFIRMTIME() {
            return cCONFIRMTIME;
        }

        public void setCCONFIRMTIME(String cCONFIRMTIME) {
            this.cCONFIRMTIME = cCONFIRMTIME;
        }

        public Double getCMATCHVOL() {
            return cMATCHVOL;
        }

        public void setCMATCHVOL(Double cMATCHVOL) {
            this.cMATCHVOL = cMATCHVOL;
        }

        public Double getCUNMATCHVOL() {
            return cUNMATCHVOL;
        }

        public void setCUNMATCHVOL(Double cUNMATCHVOL) {
            this.cUNMATCHVOL = cUNMATCHVOL;
        }

        public Double getCMATCHPRICE() {
            return cMATCHPRICE;
        }

        public void setCMATCHPRICE(Double cMATCHPRICE) {
            this.cMATCHPRICE = cMATCHPRICE;
        }

        public Double getCFEEVALUE() {
            return cFEEVALUE;
        }

        public void setCFEEVALUE(Double cFEEVALUE) {
            this.cFEEVALUE = cFEEVALUE;
        }

        public Double getCTAXVALUE() {
            return cTAXVALUE;
        }

        public void setCTAXVALUE(Double cTAXVALUE) {
            this.cTAXVALUE = cTAXVALUE;
        }

        public Double getCMATCHEDVALUE() {
            return cMATCHEDVALUE;
        }

        public void setCMATCHEDVALUE(Double cMATCHEDVALUE) {
            this.cMATCHEDVALUE = cMATCHEDVALUE;
        }

        public Double getCTOTALRECORD() {
            return cTOTALRECORD;
        }

        public void setCTOTALRECORD(Double cTOTALRECORD) {
            this.cTOTALRECORD = cTOTALRECORD;
        }
        /**
         * Compares cSHOWSTATUS case-insensitively: "m" or "M" gives #1CB540, "p" or "P" gives
         * #6269F1, and an empty, null or other value gives #A8AEBE.
         */
        public String getStatusColor() {
            if (StringUtils.isEmpty(this.cSHOWSTATUS)) {
                return "#A8AEBE";
            }
            if (this.cSHOWSTATUS.toUpperCase().equals("M")) {
                return "#1CB540";
            } else if (this.cSHOWSTATUS.toUpperCase().equals("P")) {
                return "#6269F1";
            }
            return "#A8AEBE";
        }

        /**
         * Uses the same status branches as getOrderTime, so the label and the time shown with it
         * stay paired; change both together. "M" selects the matched-time label, "X" the
         * cancel-time label, and anything else an empty string.
         */
        public String getTitle() {
            if (StringUtils.isEmpty(this.cSHOWSTATUS)) {
                return "";
            }
            if (this.cSHOWSTATUS.toUpperCase().equals("M")) {
                return "Thời gian khớp";
            }else if (this.cSHOWSTATUS.toUpperCase().equals("X")) {
                return "Thời gian hủy";
            }
            else
                return "";
        }
        /**
         * Returns cMATCHEDTIME for "M" and cCANCELTIME for "X", either of which is null if the
         * reply left that key out; other statuses give "".
         */
        public String getOrderTime() {
            if (StringUtils.isEmpty(this.cSHOWSTATUS)) {
                return "";
            }
            if (this.cSHOWSTATUS.toUpperCase().equals("M")) {
                return cMATCHEDTIME;
            }else if (this.cSHOWSTATUS.toUpperCase().equals("X")) {
                return cCANCELTIME;
            }
            else
                return "";
        }

        /**
         * An empty or null side is first written back into cSIDE as "B", so after this call
         * getCSIDE and getTypeText report "LONG" for that row. The upper-case compare means "s"
         * gives red here, while getColorType, which compares exactly, gives grey for it.
         */
        public String getTypeColor() {
            if(StringUtils.isEmpty(this.cSIDE)){
                this.cSIDE = "B";
            }
            if (this.cSIDE.toUpperCase().equals("S")) {
                return "#f5373c";
            } else {
                return "#2cf16d";
            }
        }

    }
    /**
     * Turns a raw status code into a label. The contains-"X" test runs first, so every code
     * holding an X, such as "PMX" or "PCWX", yields "Canceled". Among the rest, "P", "PW", "PCW",
     * "PMW" and "PC" yield "Pending", and "PM" and "PCM" yield "Complete".
     */
    public static String getStatusCheck(String oderStatus) {
        if (oderStatus.indexOf("X") >= 0) {
            return "Canceled";
        } else if (oderStatus.equals("P")) {
            return "Pending";
        } else if (oderStatus.equals("PW") || oderStatus.equals("PCW") || oderStatus.equals("PMW")) {
            return "Pending";
        } else if (oderStatus.equals("PM") || oderStatus.equals("PCM")) {
            return "Complete";
        } else if (oderStatus.equals("PMX")) {
            return "Pending";
        }  else if (oderStatus.equals("PC")) {
            return "Pending";
        } else if (oderStatus.equals("PCWX")) {
            return "Canceled";
        } else if (oderStatus.indexOf("R") > 0) {
            return "Bị từ chối";
        }
        // Any unlisted code returns the empty string; a null code throws at the first indexOf.
        return "";
    }

}
