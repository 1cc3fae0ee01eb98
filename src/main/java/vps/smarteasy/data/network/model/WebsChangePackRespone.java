/*
 * Gson fills this reply from JSON: rc and rs sit at the top level, plus a nested data object whose
 * status is an Integer and whose p1 to p4 are Doubles. Everything is read through getters, and any
 * key missing from the reply leaves its field null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebsChangePackRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    /**
     * Returns null when the reply has no data object, so check it before calling the Data getters.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("p1")
        @Expose
        private Double p1;
        @SerializedName("p2")
        @Expose
        private Double p2;
        @SerializedName("p3")
        @Expose
        private Double p3;
        @SerializedName("p4")
        @Expose
        private Double p4;

        public Integer getStatus() {
            return status;
        }

        public Double getP1() {
            return p1;
        }

        public Double getP2() {
            return p2;
        }

        public Double getP3() {
            return p3;
        }

        public Double getP4() {
            return p4;
        }
    }
}
