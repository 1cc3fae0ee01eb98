/*
 * Carries username and tokenid to Gson under those exact keys. Both start null, and Gson leaves a
 * null field out of the output unless it is built with serializeNulls.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectNotifyRequest {
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("tokenid")
    @Expose
    private String tokenid;

    public String getUsername() {
        return username;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }


}
