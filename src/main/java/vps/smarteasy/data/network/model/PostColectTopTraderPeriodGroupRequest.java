/*
 * Holds five String fields that Gson writes as a request body: tokenid, username, getcount, period
 * and group_id. Every field starts null and is only changed by its setter. getcount is a String,
 * so setGetcount("10") sends the JSON string "10", not the number 10.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostColectTopTraderPeriodGroupRequest {

    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("getcount")
    @Expose
    private String getcount;


    @SerializedName("period")
    @Expose
    private String period;

    /**
     * The field and its accessors keep the key's underscore, as getGroup_id and setGroup_id.
     */
    @SerializedName("group_id")
    @Expose
    private String group_id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getGetcount() {
        return getcount;
    }

    public void setGetcount(String getcount) {
        this.getcount = getcount;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
