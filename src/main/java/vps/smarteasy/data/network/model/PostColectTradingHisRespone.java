/*
 * Parses the reply into a list of Result rows, each with symbol, side, qty, price, time and
 * colorType. Every getter returns the raw parsed value with no conversion.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PostColectTradingHisRespone {

    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("symbol")
        @Expose
        private String symbol;
        @SerializedName("side")
        @Expose
        private String side;
        /**
         * Gson reads this as an Integer, so a whole JSON number such as 100 parses, while a
         * fractional one such as 2.5 makes the whole parse fail.
         */
        @SerializedName("qty")
        @Expose
        private Integer qty;
        @SerializedName("price")
        @Expose
        private Double price;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("colorType")
        @Expose
        private String colorType;

        public String getSymbol() {
            return symbol;
        }

        public String getSide() {
            return side;
        }

        public Integer getQty() {
            return qty;
        }

        public Double getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getColorType() {
            return colorType;
        }
    }
}
