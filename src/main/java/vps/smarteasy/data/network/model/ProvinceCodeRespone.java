/*
 * Parses a reply with an Integer rc, a String rs and a list of Datum rows. Each row holds two
 * strings read from the uppercase keys C_CODE and C_NAME.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProvinceCodeRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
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

    public static class Datum {

        @SerializedName("C_CODE")
        @Expose
        private String cCODE;
        @SerializedName("C_NAME")
        @Expose
        private String cNAME;

        public String getCCODE() {
            return cCODE;
        }

        public String getCNAME() {
            return cNAME;
        }
    }
}
