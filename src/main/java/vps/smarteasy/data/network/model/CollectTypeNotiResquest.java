/*
 * Pairs an account string with a tooken string, each bound by Gson to a JSON key spelled like the
 * field, and read or changed through plain getters and setters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectTypeNotiResquest {

    @SerializedName("account")
    @Expose
    private String account;
    /**
     * The key is spelled "tooken"; editing the annotation changes the key Gson reads and writes.
     */
    @SerializedName("tooken")
    @Expose
    private String tooken;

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

}
