/*
 * Maps a server reply holding a list of per-market status entries from JSON through Gson, then
 * turns each entry's raw status code into a display label and a colour string. The outer object
 * holds only the reply envelope (cmd, oID, rc, rs) and the list, and all logic sits in Datum. For
 * each Datum, getNameStatus must run before getColorStatus, because the colour comes from the
 * label that getNameStatus caches in nameStatus, not from statusCode.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vps.smarteasy.utils.ConstStatusMarket;

public class LoadMarketStatusRespone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * Boxed, so it stays null when the reply has no rc key, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Stays null when the reply has no data key, so code that iterates over getData() needs a null
     * check first.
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

        @SerializedName("marketCode")
        @Expose
        private String marketCode;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("outtime")
        @Expose
        private String outtime;
        @SerializedName("statusCode")
        @Expose
        private String statusCode;

        private String nameStatus = "";
        private String colorStatus = "#ffffff";

        public String getMarketCode() {
            return marketCode;
        }

        public void setMarketCode(String marketCode) {
            this.marketCode = marketCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        /**
         * Matches statusCode case-sensitively, first against single letters and then against
         * English phrases, stores the mapped constant in nameStatus and returns it. "Opening
         * Auction" and "Call Auction Opening" both give CALL_AUCTION_OPENING, and the two closing
         * phrases both give CALL_AUCTION_CLOSING. Any other text, such as "open" in lower case,
         * falls to STATUS_NOT_ALLOW_ORDER. A null statusCode makes the String switch throw
         * NullPointerException.
         */
        public String getNameStatus() {
            nameStatus = "";
            switch (statusCode) {
                case "P":
                    nameStatus = ConstStatusMarket.STATUS_P_ORDER;
                    break;
                case "O":
                    nameStatus = ConstStatusMarket.STATUS_O_ORDER;
                    break;
                case "A":
                    nameStatus = ConstStatusMarket.STATUS_A_ORDER;
                    break;
                case "I":
                    nameStatus = ConstStatusMarket.STATUS_I_ORDER;
                    break;
                case "C":
                    nameStatus = ConstStatusMarket.STATUS_C_ORDER;
                    break;
                case "K":
                    nameStatus = ConstStatusMarket.STATUS_K_ORDER;
                    break;
                case "Opening Auction":
                    nameStatus = ConstStatusMarket.CALL_AUCTION_OPENING;
                    break;
                case "Call Auction Opening":
                    nameStatus = ConstStatusMarket.CALL_AUCTION_OPENING;
                    break;
                case "Available":
                    nameStatus = ConstStatusMarket.AVAILABLE;
                    break;
                case "Open":
                    nameStatus = ConstStatusMarket.OPEN;
                    break;
                case "Closing Auction":
                    nameStatus = ConstStatusMarket.CALL_AUCTION_CLOSING;
                    break;
                case "Call Auction Closing":
                    nameStatus = ConstStatusMarket.CALL_AUCTION_CLOSING;
                    break;
                case "Close":
                    nameStatus = ConstStatusMarket.CLOSED;
                    break;
                default:
                    nameStatus = ConstStatusMarket.STATUS_NOT_ALLOW_ORDER;
                    break;
            }
            return nameStatus;
        }

        /**
         * Resets colorStatus to its default and chooses only from the cached nameStatus, so a
         * value given to setColorStatus never reaches the result. Trace: statusCode "Close" gives
         * CLOSED in getNameStatus, and this then returns "#f5373c", the same string as for
         * STATUS_NOT_ALLOW_ORDER. A label in none of the three groups returns "#ffffff".
         */
        public String getColorStatus() {
            colorStatus = "#ffffff";
            if (nameStatus.equals(ConstStatusMarket.AVAILABLE)) {
                return "#fadf4b";
            } else if (nameStatus.equals(ConstStatusMarket.CLOSED) || nameStatus.equals(ConstStatusMarket.STATUS_NOT_ALLOW_ORDER)) {
                return "#f5373c";
            } else if (nameStatus.equals(ConstStatusMarket.CALL_AUCTION_CLOSING)
                    || nameStatus.equals(ConstStatusMarket.CALL_AUCTION_OPENING)
                    || nameStatus.equals(ConstStatusMarket.OPEN)) {
                return "#2cf16d";
            } else {
                return colorStatus;
            }

        }

        /**
         * Sets the label directly, which getColorStatus then uses without a getNameStatus call.
         * The next getNameStatus call replaces it.
         */
        public void setNameStatus(String nameStatus) {
            this.nameStatus = nameStatus;
        }

        public void setColorStatus(String colorStatus) {
            this.colorStatus = colorStatus;
        }
    }
}
