package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadDerivativeDetail {
    @SerializedName("sym")
    @Expose
    private String sym;

    public String getSym() {
        return sym;
    }
}
