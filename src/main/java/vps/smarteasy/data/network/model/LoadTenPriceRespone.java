/*
 * Reads a single string from the "ndata" key and exposes it unchanged; it is null when the key is
 * missing.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadTenPriceRespone {
    @SerializedName("ndata")
    @Expose
    private String ndata;

    public String getNdata() {
        return ndata;
    }
}
