/*
 * Holds one parsed quote reply in which Gson maps each JSON key to a field of mixed types. Prices
 * under "lastPrice", "r", "c" and "f" arrive as Double, while "lowPrice", "highPrice", "avePrice",
 * "changePc" and g1 to g6 stay as strings that callers must parse themselves. The class is
 * read-only from Java: only getters exist, and every wrapper field is null when its key is absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the object be written with Java serialization. With no declared
 * serialVersionUID, adding or removing fields changes the computed one, and older serialized
 * copies then fail to read back.
 */
public class DetailStockCodeRespone implements Serializable {
    @SerializedName("sym")
    @Expose
    private String sym;
    @SerializedName("lastPrice")
    @Expose
    private Double lastPrice;
    @SerializedName("ot")
    @Expose
    private String ot;
    @SerializedName("changePc")
    @Expose
    private String changePc;
    /**
     * An Integer, so a JSON value with a fraction or outside int range makes Gson's parse fail
     * instead of rounding.
     */
    @SerializedName("lot")
    @Expose
    private Integer lot;
    @SerializedName("r")
    @Expose
    private Double r;
    @SerializedName("c")
    @Expose
    private Double c;
    @SerializedName("f")
    @Expose
    private Double f;
    /**
     * Gson's string adapter also accepts a JSON number here and keeps its text, so 12.5 arrives as
     * "12.5" and needs parsing before any arithmetic.
     */
    @SerializedName("lowPrice")
    @Expose
    private String lowPrice;
    @SerializedName("highPrice")
    @Expose
    private String highPrice;
    @SerializedName("avePrice")
    @Expose
    private String avePrice;
    @SerializedName("g1")
    @Expose
    private String g1;
    @SerializedName("g2")
    @Expose
    private String g2;
    @SerializedName("g3")
    @Expose
    private String g3;
    @SerializedName("g4")
    @Expose
    private String g4;
    @SerializedName("g5")
    @Expose
    private String g5;
    @SerializedName("g6")
    @Expose
    private String g6;
    /**
     * The same Integer rule applies: a null getter result means the key was missing, and unboxing
     * it throws.
     */
    @SerializedName("fBVol")
    @Expose
    private Integer fBVol;
    @SerializedName("fSVolume")
    @Expose
    private Integer fSVolume;

    public String getSym() {
        return sym;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public String getOt() {
        return ot;
    }

    public String getChangePc() {
        return changePc;
    }

    public Integer getLot() {
        return lot;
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

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getAvePrice() {
        return avePrice;
    }

    public String getG1() {
        return g1;
    }

    public String getG2() {
        return g2;
    }

    public String getG3() {
        return g3;
    }

    public String getG4() {
        return g4;
    }

    public String getG5() {
        return g5;
    }

    public String getG6() {
        return g6;
    }

    public Integer getFBVol() {
        return fBVol;
    }

    public Integer getFSVolume() {
        return fSVolume;
    }
}
