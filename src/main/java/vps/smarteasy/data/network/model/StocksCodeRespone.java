/*
 * Maps only the stockCode key. The field lacks @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation leaves it null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.SerializedName;

public class StocksCodeRespone {

    @SerializedName("stockCode")
    private String stockCode;

    public String getStockCode() {
        return stockCode;
    }
}
