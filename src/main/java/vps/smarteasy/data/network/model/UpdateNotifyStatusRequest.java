/*
 * Gson request body of three strings under tokenid, username and jsoninfo, each stored and
 * returned as set, with jsoninfo carrying any payload as text.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNotifyStatusRequest {
    /**
     * All three start null; Gson's default settings leave null fields out of the JSON.
     */
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("jsoninfo")
    @Expose
    private String jsoninfo;

    public String getJsoninfo() {
        return jsoninfo;
    }

    public String getUsername() {
        return username;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setJsoninfo(String jsoninfo) {
        this.jsoninfo = jsoninfo;
    }
}
