/*
 * Holds one derivative quote as Gson reads it from JSON: a symbol and numeric values kept as boxed
 * Double objects, plus a showDetail flag that the JSON does not carry.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadDerivativeDetail {
    @SerializedName("sym")
    @Expose
    private String sym;
    /**
     * The numbers are Double rather than double, so a key missing from the JSON leaves null, and a
     * caller that unboxes it gets a NullPointerException.
     */
    @SerializedName("lastPrice")
    @Expose
    private Double lastPrice;
    @SerializedName("r")
    @Expose
    private Double r;
    @SerializedName("c")
    @Expose
    private Double c;
    @SerializedName("f")
    @Expose
    private Double f;
    @SerializedName("lot")
    @Expose
    private Double lot;
    @SerializedName("lastVolume")
    @Expose
    private Double lastVolume;
    private boolean showDetail;

    public String getSym() {
        return sym;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(Double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public Double getR() {
        return r;
    }

    public Double getC() {
        return c;
    }

    public Double getF() {
        return f;
    }

    public Double getLot() {
        return lot;
    }

    public Double getLastVolume() {
        return lastVolume;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
