/*
 * Reads only the cIndex key as a boxed Double, which stays null when the key is absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetchartdataotherindexRespone {
    @SerializedName("cIndex")
    @Expose
    private Double cIndex;

    public Double getCIndex() {
        return cIndex;
    }
}
