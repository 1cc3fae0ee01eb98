/*
 * Maps a JSON reply for one market into Gson-filled fields. These are a market code, an opening
 * index and a list of Datum points, each point giving a time string, two index values, a volume
 * and a value. Missing keys leave the boxed fields and the list null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartIndexDataRespone {

    @SerializedName("marketCode")
    @Expose
    private String marketCode;
    @SerializedName("openIndex")
    @Expose
    private Double openIndex;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;


    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public Double getOpenIndex() {
        return openIndex;
    }

    public void setOpenIndex(Double openIndex) {
        this.openIndex = openIndex;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so creating one in Java code requires an enclosing
     * ChartIndexDataRespone instance.
     */
    public class Datum {

        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("cIndex")
        @Expose
        private Double cIndex;
        @SerializedName("oIndex")
        @Expose
        private Double oIndex;
        /**
         * Volume and value are Integer, so a JSON number above 2147483647 does not fit, and Gson
         * fails on it with an exception rather than wrapping the value around.
         */
        @SerializedName("vol")
        @Expose
        private Integer vol;
        @SerializedName("value")
        @Expose
        private Integer value;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Double getCIndex() {
            return cIndex;
        }

        public void setCIndex(Double cIndex) {
            this.cIndex = cIndex;
        }

        public Double getOIndex() {
            return oIndex;
        }

        public void setOIndex(Double oIndex) {
            this.oIndex = oIndex;
        }

        public Integer getVol() {
            return vol;
        }

        public void setVol(Integer vol) {
            this.vol = vol;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

    }
}
