/*
 * Has the same shape as UpdateCashDeDepositRequest: group, user, session and otp at the top level,
 * and a nested Data of type, cmd and p1 to p10 under data. Its Data is a separate nested class, so
 * a deposit Data object cannot be passed to setData here even though the keys match.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCashDeWithdrawRequest {

    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
    /**
     * Written at the top level next to session; under Gson's defaults, leaving it unset drops the
     * otp key from the body.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * setData stores the reference it is given, so edits to that Data after attaching it still
     * appear when the request is serialized.
     */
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

    /**
     * Each setter only assigns. There are no defaults, so every key must be set explicitly, and
     * calling a setter again replaces the earlier value.
     */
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
        @SerializedName("p2")
        @Expose
        private String p2;
        @SerializedName("p3")
        @Expose
        private String p3;
        @SerializedName("p4")
        @Expose
        private String p4;
        @SerializedName("p5")
        @Expose
        private String p5;
        @SerializedName("p6")
        @Expose
        private String p6;
        @SerializedName("p7")
        @Expose
        private String p7;
        @SerializedName("p8")
        @Expose
        private String p8;
        @SerializedName("p9")
        @Expose
        private String p9;
        @SerializedName("p10")
        @Expose
        private String p10;

        public void setType(String type) {
            this.type = type;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }

        public void setP2(String p2) {
            this.p2 = p2;
        }

        public void setP3(String p3) {
            this.p3 = p3;
        }

        public void setP4(String p4) {
            this.p4 = p4;
        }

        public void setP5(String p5) {
            this.p5 = p5;
        }

        public void setP6(String p6) {
            this.p6 = p6;
        }

        public void setP7(String p7) {
            this.p7 = p7;
        }

        public void setP8(String p8) {
            this.p8 = p8;
        }

        public void setP9(String p9) {
            this.p9 = p9;
        }

        public void setP10(String p10) {
            this.p10 = p10;
        }
    }
}
