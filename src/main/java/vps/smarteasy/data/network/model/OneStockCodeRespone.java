/*
 * Reads one stock entry from JSON as three strings: the stock code, a short name and a postTo
 * value. There are only getters, so the values come solely from deserialization.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneStockCodeRespone {

    @SerializedName("stockCode")
    @Expose
    private String stockCode;
    @SerializedName("nameShort")
    @Expose
    private String nameShort;
    @SerializedName("postTo")
    @Expose
    private String postTo;

    public String getStockCode() {
        return stockCode;
    }

    public String getNameShort() {
        return nameShort;
    }

    public String getPostTo() {
        return postTo;
    }
}
