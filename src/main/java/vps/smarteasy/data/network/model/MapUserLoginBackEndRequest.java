/*
 * Carries three strings (tokenid, username and account) that the caller sets and Gson writes out;
 * there are no getters, so the object exists only to be serialized.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapUserLoginBackEndRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("account")
    @Expose
    private String account;

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
