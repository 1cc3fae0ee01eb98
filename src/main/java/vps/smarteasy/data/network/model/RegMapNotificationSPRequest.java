/*
 * Gson request body of four strings under the JSON keys tokenfirebase, accountlogin, mobi_type and
 * lang. Each is set independently through its setter and serialized as given, with no checks on
 * content; any left null is omitted under Gson's default settings.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegMapNotificationSPRequest {
    @SerializedName("tokenfirebase")
    @Expose
    private String tokenfirebase;
    @SerializedName("accountlogin")
    @Expose
    private String accountlogin;
    /**
     * The Java name keeps the underscore of its JSON key, so the accessors are getMobi_type and
     * setMobi_type.
     */
    @SerializedName("mobi_type")
    @Expose
    private String mobi_type;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getTokenfirebase() {
        return tokenfirebase;
    }

    public void setTokenfirebase(String tokenfirebase) {
        this.tokenfirebase = tokenfirebase;
    }

    public String getAccountlogin() {
        return accountlogin;
    }

    public void setAccountlogin(String accountlogin) {
        this.accountlogin = accountlogin;
    }

    public String getMobi_type() {
        return mobi_type;
    }

    public void setMobi_type(String mobi_type) {
        this.mobi_type = mobi_type;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
