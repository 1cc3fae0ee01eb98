/*
 * Reads rc, rs and an untyped data value. Gson fills an Object field with maps, lists, strings,
 * doubles or booleans to match the JSON, so callers must cast it.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCashTransferOnlineRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("data")
    @Expose
    private Object data;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public Object getData() {
        return data;
    }
}
