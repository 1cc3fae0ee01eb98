/*
 * Holds the six values of the account registration call. @SerializedName fixes each field's key on
 * the wire. @Expose keeps every field when the serializer is limited to exposed fields. The class
 * has setters only, so callers fill in each value before the request is sent.
 */
package vps.smarteasy.ui.registerckao.registerotpckao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The virtual securities account registration, form-encoded: the login's user and session, the OTP the
 * backend sent and the registrant's details.
 */
public class RegisterCKaoRequest {
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;

    public void setUser(String user) {
        this.user = user;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
