/*
 * Builds a request body for Gson with group, user, session and otp at the top and a nested data
 * object holding type, cmd, p1, p11 and p12. Callers set the outer fields and a Data through
 * setters, and nothing is read back. Unset fields stay null, and Gson's default settings drop them
 * from the JSON.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Update_contract_renew_flag_request {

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

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("cmd")
        @Expose
        private String cmd;
        /**
         * Only p1, p11 and p12 exist here; the numbering jumps, so the JSON keys p2 to p10 can
         * never appear in this body.
         */
        @SerializedName("p1")
        @Expose
        private String p1;
        @SerializedName("p11")
        @Expose
        private String p11;
        @SerializedName("p12")
        @Expose
        private String p12;

        public void setType(String type) {
            this.type = type;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }

        public void setP11(String p11) {
            this.p11 = p11;
        }

        public void setP12(String p12) {
            this.p12 = p12;
        }
    }
}
