/*
 * Holds the parsed reply as a list of Result rows. Each row pairs a dateview string with two
 * Double values read from the keys assets and perprof.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PostColectAccountNavHisRespone {

    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("dateview")
        @Expose
        private String dateview;
        @SerializedName("assets")
        @Expose
        private Double assets;
        @SerializedName("perprof")
        @Expose
        private Double perprof;

        public String getDateview() {
            return dateview;
        }

        public Double getAssets() {
            return assets;
        }

        public Double getPerprof() {
            return perprof;
        }
    }
}
