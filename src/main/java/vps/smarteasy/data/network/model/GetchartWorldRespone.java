/*
 * Reads only the last key of a reply, kept as a String, through Gson; every other key is ignored.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetchartWorldRespone {
    @SerializedName("last")
    @Expose
    private String last;

    public String getLast() {
        return last;
    }
}
