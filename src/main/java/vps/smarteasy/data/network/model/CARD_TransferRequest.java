/*
 * Prepares a JSON request with an envelope of group, user, session and otp, plus a nested Data
 * object of type, cmd and twelve string slots p1 to p12. The envelope fields have getters and
 * setters, but data has only a setter, so once attached the Data cannot be read back through this
 * class. Callers fill a Data, call setData, and hand the request to Gson. Gson writes the private
 * fields under their @SerializedName keys and, by default, skips those still null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CARD_TransferRequest {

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
    /**
     * There is no getData, so a caller that needs the slots again must keep its own reference to
     * the Data it passed in.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the enclosing class's data field, Data has a getter for every slot, so code holding a
     * Data reference can inspect its values before serialization.
     */
    public static class Data {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("cmd")
        @Expose
        private String cmd;
        /**
         * p1 to p12 are untyped strings written under keys of the same name; nothing here checks
         * which value lands in which slot, so each call site fixes the order.
         */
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
        @SerializedName("p11")
        @Expose
        private String p11;
        /**
         * Last of twelve slots; Gson writes only declared fields, so a thirteenth value has
         * nowhere to go in this class.
         */
        @SerializedName("p12")
        @Expose
        private String p12;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getP1() {
            return p1;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }

        public String getP2() {
            return p2;
        }

        public void setP2(String p2) {
            this.p2 = p2;
        }

        public String getP3() {
            return p3;
        }

        public void setP3(String p3) {
            this.p3 = p3;
        }

        public String getP4() {
            return p4;
        }

        public void setP4(String p4) {
            this.p4 = p4;
        }

        public String getP5() {
            return p5;
        }

        public void setP5(String p5) {
            this.p5 = p5;
        }

        public String getP6() {
            return p6;
        }

        public void setP6(String p6) {
            this.p6 = p6;
        }

        public String getP7() {
            return p7;
        }

        public void setP7(String p7) {
            this.p7 = p7;
        }

        public String getP8() {
            return p8;
        }

        public void setP8(String p8) {
            this.p8 = p8;
        }

        public String getP9() {
            return p9;
        }

        public void setP9(String p9) {
            this.p9 = p9;
        }

        public String getP10() {
            return p10;
        }

        public void setP10(String p10) {
            this.p10 = p10;
        }

        public String getP11() {
            return p11;
        }

        public void setP11(String p11) {
            this.p11 = p11;
        }

        public String getP12() {
            return p12;
        }

        public void setP12(String p12) {
            this.p12 = p12;
        }
    }
}
