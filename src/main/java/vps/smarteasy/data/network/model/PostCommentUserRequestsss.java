/*
 * Gson request body with the same three string keys, tokenid, username and jsoninfo, each set by
 * the caller before the object is serialized.
 */
package vps.smarteasy.data.network.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommentUserRequestsss {
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;
    @Keep
    @SerializedName("jsoninfo")
    @Expose
    private String jsoninfo;

    public String getJsoninfo() {
        return jsoninfo;
    }

    public void setJsoninfo(String jsoninfo) {
        this.jsoninfo = jsoninfo;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getUsername() {
        return username;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
