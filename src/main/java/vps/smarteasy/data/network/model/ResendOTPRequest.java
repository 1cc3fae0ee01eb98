/*
 * Sends a single string under the key p1; nothing else goes into the JSON body.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOTPRequest {

    @SerializedName("p1")
    @Expose
    private String p1;

    public void setP1(String p1) {
        this.p1 = p1;
    }
}
