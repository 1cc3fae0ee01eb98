/*
 * Builds a body of group, user, session and type strings plus a nested Data under data, which has
 * its own type key alongside cmd and p1. The outer and inner type are separate fields, so setting
 * one does not set the other. Callers get a Data either with new or through the instance method
 * Data(), fill it, and attach it with setData.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STATUS_COPY_Request {

    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private Data data;

    public void setGroup(String group) {
        this.group = group;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    // RegisterCopyTradeListPresenter.kt names its local variable after this class, so its
    // "STATUS_COPY_Request.Data()" is a call on the instance.
    public Data Data() {
        // Returns a new, empty Data on each call and does not store it, so the caller must still
        // fill it and pass it to setData before the body carries it.
        return new Data();
    }

    public static class Data {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("cmd")
        @Expose
        private String cmd;
        @SerializedName("p1")
        @Expose
        private String p1;

        public void setType(String type) {
            this.type = type;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }
    }
}
