/*
 * Maps a reply that Gson parses into an rc integer, an rs string and a data array whose elements
 * each hold one C_FEE_VALUE number. Only getters exist, so Gson fills the private fields by
 * reflection, and an absent key leaves its field null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeeOnlineRespone {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("C_FEE_VALUE")
        @Expose
        private Double cFEEVALUE;

        public Double getCFEEVALUE() {
            return cFEEVALUE;
        }
    }
}
