package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the reply's rc as an Integer and rs as a String; nothing here interprets either value.
 */
public class UpdateCashDeWithdrawRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }
}
