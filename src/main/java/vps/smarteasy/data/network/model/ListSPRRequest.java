/*
 * Holds the body of a JSON request that Gson writes: three string header fields (group, user and
 * session) and a nested Data object under the key "data". The caller fills each part through
 * setters before serialization, and the getters let the same object be read back. Nothing here
 * checks or defaults a value, so whatever the setters received is sent unchanged.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListSPRRequest {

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
     * Stays null until setData is called; with Gson's default settings a null field is left out of
     * the JSON, so the request then carries no "data" key.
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

    public Data getData() {
        return data;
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
         * The positional parameters p1 to p4 are plain strings; what each one holds depends on the
         * type and cmd values the caller sets alongside them.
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
    }
}
