/*
 * Gson request body with string fields under tokenid, username and jsoninfo; getters return
 * exactly what was set, with no conversion.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRequestAddFriendRequest {
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Holds text, so a nested payload goes out as one escaped JSON string rather than an object.
     */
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
