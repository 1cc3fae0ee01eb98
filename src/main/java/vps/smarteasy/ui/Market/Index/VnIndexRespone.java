/*
 * Holds one index record mapped from JSON by Gson, with the fields named by @SerializedName.
 * getPlusMinus and getColorChange do not return their stored fields on the normal path. They
 * compute a sign and a colour string from cIndex minus oIndex, and return the stored values only
 * when that calculation throws, such as when either Double is null and unboxing fails.
 */
package vps.smarteasy.ui.Market.Index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VnIndexRespone {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("mc")
    @Expose
    private String mc;
    @SerializedName("cIndex")
    @Expose
    private Double cIndex;
    @SerializedName("oIndex")
    @Expose
    private Double oIndex;
    @SerializedName("vol")
    @Expose
    private Integer vol;
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("accVol")
    @Expose
    private Integer accVol;
    @SerializedName("ot")
    @Expose
    private String ot;
    private String colorChange = "";

    /**
     * Example: cIndex 980.5 and oIndex 975.0 give 5.5, so the result is "+". Equal values give "",
     * and a lower cIndex gives "-".
     */
    public String getPlusMinus() {
        try{
            double a = getCIndex() - getOIndex();
            if(a > 0){
                return "+";
            }
            else if(a < 0)
            {
                return "-";
            }
            else {
                return "";
            }

        }
        catch (Exception e){
            // Reached only when the subtraction throws; it returns whatever setPlusMinus stored,
            // which is "" by default.
            return plusMinus;
        }

    }

    public void setPlusMinus(String plusMinus) {
        this.plusMinus = plusMinus;
    }

    private String plusMinus = "";


    /**
     * Same branches as getPlusMinus: a rise, a fall and no change each map to a fixed colour
     * string. For example, 970 against 975 returns the second one.
     */
    public String getColorChange() {
        try{
            double a = getCIndex() - getOIndex();
            if(a > 0){
                return "#2cf16d";
            }
            else if(a < 0)
            {
                return "#f5373c";
            }
            else {
                return "#fadf4b";
            }

        }
        catch (Exception e){
            // Reached only when the subtraction throws; it returns the value set through
            // setColorChange, which is "" by default.
            return colorChange;
        }

    }

    public void setColorChange(String colorChange) {
        this.colorChange = colorChange;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public Double getCIndex() {
        return cIndex;
    }

    public void setCIndex(Double cIndex) {
        this.cIndex = cIndex;
    }

    public Double getOIndex() {
        return oIndex;
    }

    public void setOIndex(Double oIndex) {
        this.oIndex = oIndex;
    }

    public Integer getVol() {
        return vol;
    }

    public void setVol(Integer vol) {
        this.vol = vol;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getAccVol() {
        return accVol;
    }

    public void setAccVol(Integer accVol) {
        this.accVol = accVol;
    }

    public String getOt() {
        return ot;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }

}
