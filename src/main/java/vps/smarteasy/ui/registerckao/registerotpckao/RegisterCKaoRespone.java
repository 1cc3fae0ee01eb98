/*
 * Registration reply read by Gson, with getters only.
 */
package vps.smarteasy.ui.registerckao.registerotpckao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * rc 1 with the new account's code in rs, or rc 0 with the reason.
 */
public class RegisterCKaoRespone {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;

    /**
     * The type is boxed, so a reply without rc leaves null here; check for null or use equals
     * before comparing with 1.
     */
    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }
}
