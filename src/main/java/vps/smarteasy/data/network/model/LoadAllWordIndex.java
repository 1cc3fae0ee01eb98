/*
 * Holds one row of index data as strings, either read from JSON by Gson through the serialized
 * names or built directly by the twelve-argument constructor. Every value, including the price and
 * change figures, stays a string, so any arithmetic or formatting is left to whoever reads the
 * row. Most fields can be changed later through setters, but index, statusIndex and plusMinus have
 * only getters and are fixed once set.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson cannot call one when deserializing; it creates the
 * object without running the constructor below, and fields whose keys are missing from the JSON
 * stay null.
 */
public class LoadAllWordIndex {
    @SerializedName("commodity")
    @Expose
    private String commodity;
    @SerializedName("last")
    @Expose
    private String last;
    @SerializedName("index")
    @Expose
    private String index;
    @SerializedName("change")
    @Expose
    private String change;
    @SerializedName("changePc")
    @Expose
    private String changePc;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("statusIndex")
    @Expose
    private String statusIndex;
    @SerializedName("plusMinus")
    @Expose
    private String plusMinus;

    /**
     * The callers build the domestic index rows with this constructor and pass "" in the third,
     * fourth, ninth and tenth places; nothing reads the fourth, ninth and tenth values back, so
     * they are not kept.
     */
    public LoadAllWordIndex(String commodity, String last, String index, String fourth,
                            String change, String changePc, String time, String color,
                            String ninth, String tenth, String statusIndex, String plusMinus) {
        // The arguments are positional and all strings, so the compiler cannot catch a swapped
        // pair; for example, passing time before changePc stores each value in the other's field.
        this.commodity = commodity;
        this.last = last;
        this.index = index;
        this.change = change;
        this.changePc = changePc;
        this.time = time;
        this.color = color;
        this.statusIndex = statusIndex;
        this.plusMinus = plusMinus;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getIndex() {
        return index;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangePc() {
        return changePc;
    }

    public void setChangePc(String changePc) {
        this.changePc = changePc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStatusIndex() {
        return statusIndex;
    }

    public String getPlusMinus() {
        return plusMinus;
    }
}
