/*
 * Maps a reply whose only read key is data, a list of entries each carrying one cPREVIOUSDATE
 * string; getData() returns null when the reply has no data key, so callers check before
 * iterating.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPreviousTradingDate_Respone {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("cPREVIOUSDATE")
        @Expose
        private String cPREVIOUSDATE;

        public String getCPREVIOUSDATE() {
            return cPREVIOUSDATE;
        }
    }
}
