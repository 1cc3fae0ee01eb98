/*
 * Holds the five values that RegisterPsAoPresenter.updateUserInfo sends: user and session from
 * DataManager, plus the name, ID number and email the caller passes in. Fields can only be written
 * through setters. The @SerializedName keys are the names Gson uses, and @Expose keeps the fields
 * when Gson handles only exposed fields.
 */
package vps.smarteasy.ui.openacc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account information the verification screen sends, form-encoded, with the login's user and session.
 */
public class UpdateUserInfoRequest {
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("idnumber")
    @Expose
    private String idnumber;
    @SerializedName("email")
    @Expose
    private String email;

    public void setUser(String user) {
        this.user = user;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
