/*
 * Gson model with five fields read from the JSON keys tl, tm, sb, sc and rf, each exposed through
 * a plain getter and setter with no conversion.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopNew {
    @SerializedName("tl")
    @Expose
    private String tl;
    @SerializedName("tm")
    @Expose
    private String tm;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, Double, Boolean, List
     * or map, or null; callers must check the runtime type before casting.
     */
    @SerializedName("sb")
    @Expose
    private Object sb;
    @SerializedName("sc")
    @Expose
    private String sc;
    @SerializedName("rf")
    @Expose
    private String rf;

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getRf() {
        return rf;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public Object getSb() {
        return sb;
    }

    public void setSb(Object sb) {
        this.sb = sb;
    }
}
