/*
 * Builds a flat JSON body of p1, p2 and p3, with no group, user, session or nested data wrapper,
 * unlike most requests in this package.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassAoRequest {

    @SerializedName("p1")
    @Expose
    private String p1;
    @SerializedName("p2")
    @Expose
    private String p2;
    @SerializedName("p3")
    @Expose
    private String p3;

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }
}
