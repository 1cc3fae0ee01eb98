/*
 * Gson request body with one string under the JSON key tokenfb; left unset, Gson's default
 * settings write an empty object.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegAuthenPublicRequest {
    @SerializedName("tokenfb")
    @Expose
    private String tokenfb;

    public String getTokenfb() {
        return tokenfb;
    }

    public void setTokenfb(String tokenfb) {
        this.tokenfb = tokenfb;
    }
}
