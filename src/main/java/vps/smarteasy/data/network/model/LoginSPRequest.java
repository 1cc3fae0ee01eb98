/*
 * Builds the JSON body for a login call: an envelope with session, user and group around a nested
 * Data that holds the command and four parameters. The no-argument constructors fill defaults,
 * which leaves p1 and p2 as the only Data fields without one. Session and user default to the
 * four-letter text "null", which Gson writes as a quoted string, not as a JSON null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LoginSPRequest {
    @SerializedName("session")
    private String mSession;
    @SerializedName("user")
    private String mUser;
    @SerializedName("data")
    private Data mData;
    @SerializedName("group")
    private String mGroup;

    public LoginSPRequest() {
        // Created here so getData() does not return null on a new request; setData(null) would
        // remove it again.
        mData = new Data();
        mGroup = "L";
        mSession = "null";
        mUser = "null";
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public String getGroup() {
        return mGroup;
    }

    public void setGroup(String mGroup) {
        this.mGroup = mGroup;
    }

    public String getSession() {
        return mSession;
    }

    public void setSession(String mSession) {
        this.mSession = mSession;
    }

    public String getUser() {
        return mUser;
    }

    public void setUser(String mUser) {
        this.mUser = mUser;
    }

    public static class Data {
        @SerializedName("cmd")
        private String mCmd;
        @SerializedName("p1")
        private String mP1;
        @SerializedName("p2")
        private String mP2;
        @SerializedName("p3")
        private String mP3;
        @SerializedName("p4")
        private String mP4;
        @SerializedName("type")
        private String mType;

        /**
         * With Gson's default settings, p1 and p2 are left out of the JSON while they are still
         * null, so they must be set before serialization for the body to carry them.
         */
        public Data() {
            mCmd = "Web.sCheckLogin";
            mP3 = "S";
            mP4 = "127.0.0.1";
            mType = "string";
        }

        public String getCmd() {
            return mCmd;
        }

        public void setCmd(String mCmd) {
            this.mCmd = mCmd;
        }

        public String getP1() {
            return mP1;
        }

        public void setP1(String mP1) {
            this.mP1 = mP1;
        }

        public String getP2() {
            return mP2;
        }

        public void setP2(String mP2) {
            this.mP2 = mP2;
        }

        public String getP3() {
            return mP3;
        }

        public void setP3(String mP3) {
            this.mP3 = mP3;
        }

        public String getP4() {
            return mP4;
        }

        public void setP4(String mP4) {
            this.mP4 = mP4;
        }

        public String getType() {
            return mType;
        }

        public void setType(String mType) {
            this.mType = mType;
        }
    }
}
