/*
 * Holds four string values that Gson writes under tokenid, username, getcount and period. Nothing
 * here checks them, so empty or null values reach the request unchanged.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectTopTraderPeriodRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Typed as String, so setGetcount("10") is written as the JSON string "10", not the number 10.
     */
    @SerializedName("getcount")
    @Expose
    private String getcount;
    @SerializedName("period")
    @Expose
    private String period;

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGetcount(String getcount) {
        this.getcount = getcount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
