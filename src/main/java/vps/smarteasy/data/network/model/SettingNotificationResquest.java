/*
 * Gson request body with three strings under the JSON keys account, tooken and listnoti, set by
 * the caller and sent unchanged.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingNotificationResquest {
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("tooken")
    @Expose
    private String tooken;
    /**
     * A single String, so any list must be joined into one text value before setListnoti.
     */
    @SerializedName("listnoti")
    @Expose
    private String listnoti;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTooken() {
        return tooken;
    }

    public void setTooken(String tooken) {
        this.tooken = tooken;
    }

    public String getListnoti() {
        return listnoti;
    }

    public void setListnoti(String listnoti) {
        this.listnoti = listnoti;
    }
}
