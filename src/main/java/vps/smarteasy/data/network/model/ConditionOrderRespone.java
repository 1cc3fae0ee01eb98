/*
 * Receives a list of condition orders: rc and rs plus a "data" array whose elements Gson turns
 * into Datum objects. Each Datum carries the server's order fields as read-only strings. It also
 * holds one client-side boolean, showHuySua, that the app sets and reads itself. setData lets code
 * replace the list after parsing.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionOrderRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Stays null, not an empty list, when the reply has no "data" key, so callers must check it
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Datum {

        @SerializedName("pk_orderNo")
        @Expose
        private String pkOrderNo;
        @SerializedName("accountCode")
        @Expose
        private String accountCode;
        @SerializedName("side")
        @Expose
        private String side;
        @SerializedName("symbol")
        @Expose
        private String symbol;
        /**
         * volume and the price fields arrive as strings, so any arithmetic needs explicit parsing.
         */
        @SerializedName("volume")
        @Expose
        private String volume;
        @SerializedName("showPrice")
        @Expose
        private String showPrice;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        @SerializedName("soPrice")
        @Expose
        private String soPrice;
        @SerializedName("status")
        @Expose
        private String status;
        private boolean showHuySua;

        public String getPkOrderNo() {
            return pkOrderNo;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public String getSide() {
            return side;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getVolume() {
            return volume;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getSoPrice() {
            return soPrice;
        }

        public String getStatus() {
            return status;
        }

        public boolean isShowHuySua() {
            return showHuySua;
        }

        public void setShowHuySua(boolean showHuySua) {
            this.showHuySua = showHuySua;
        }
    }
}
