/*
 * Carries the three string values that Gson writes as the JSON keys tokenid, username and
 * accountget. Callers fill it through the setters, and nothing here reads them back.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectAccountNavHisRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("accountget")
    @Expose
    private String accountget;

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAccountget(String accountget) {
        this.accountget = accountget;
    }
}
