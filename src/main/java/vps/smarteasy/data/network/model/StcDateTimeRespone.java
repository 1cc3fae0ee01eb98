/*
 * Parses rc, rs and a nested Data holding sysdate as a String and unit as an Integer. sysdate is
 * kept as raw text, so any date parsing is up to the caller.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StcDateTimeRespone {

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

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("sysdate")
        @Expose
        private String sysdate;
        /**
         * A boxed Integer, so it is null if the key is missing, and unboxing it then throws.
         */
        @SerializedName("unit")
        @Expose
        private Integer unit;

        public String getSysdate() {
            return sysdate;
        }

        public Integer getUnit() {
            return unit;
        }
    }
}
