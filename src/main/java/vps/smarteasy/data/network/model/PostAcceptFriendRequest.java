/*
 * Carries three strings, tokenid, username and jsoninfo, which Gson writes under those same keys.
 * jsoninfo goes out as a quoted JSON string, so any structured content must be turned into text
 * before setJsoninfo is called.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAcceptFriendRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("jsoninfo")
    @Expose
    private String jsoninfo;

    public String getTokenid() {
        return tokenid;
    }

    public String getUsername() {
        return username;
    }

    public String getJsoninfo() {
        return jsoninfo;
    }

    public void setJsoninfo(String jsoninfo) {
        this.jsoninfo = jsoninfo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }
}
