/*
 * Carries three text fields that Gson writes under the keys username, susername and tokenid when
 * this object is serialized. A field left unset stays null, and Gson omits null fields from its
 * output unless it is configured to serialize nulls.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectUserRequest {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("susername")
    private String susername;

    /**
     * Stored exactly as given; nothing here checks or formats the token before serialization.
     */
    @Expose
    @SerializedName("tokenid")
    private String tokenid;

    public String getSusername() {
        return susername;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getUsername() {
        return username;
    }

    public void setSusername(String susername) {
        this.susername = susername;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
