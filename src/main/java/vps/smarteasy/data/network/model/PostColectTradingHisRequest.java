/*
 * Holds the five strings that Gson writes as tokenid, username, account, fromdate and todate. The
 * dates are plain strings, so the caller decides their format.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectTradingHisRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("account")
    @Expose
    private String account;
    /**
     * Nothing here checks that fromdate comes before todate; whatever the caller sets is sent as
     * it is.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("todate")
    @Expose
    private String todate;

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }
}
