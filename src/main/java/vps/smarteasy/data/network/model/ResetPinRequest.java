/*
 * Builds a body of group, user, session and otp strings plus a data object. The data object reuses
 * ChangePinRequest.Data, so any field added to that nested type also appears in this request.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPinRequest {

    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Typed with another class's nested Data, so the data keys of both requests stay in step.
     */
    @SerializedName("data")
    @Expose
    private ChangePinRequest.Data data;

    public void setGroup(String group) {
        this.group = group;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setData(ChangePinRequest.Data data) {
        this.data = data;
    }
}
