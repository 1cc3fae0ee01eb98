/*
 * Holds the reply to a login as Gson reads it: rc and rs at the top level and, under "data", a
 * nested object with the session id, user details, account and password notice fields. There are
 * only getters, so every value comes from deserialization and other code cannot change it
 * afterwards.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * data is null when the reply has no "data" key, and getData().getSid() then throws a
     * NullPointerException, so check it first.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("sid")
        @Expose
        private String sid;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("mobileURL")
        @Expose
        private String mobileURL;
        @SerializedName("authenType")
        @Expose
        private String authenType;
        @SerializedName("defaultAcc")
        @Expose
        private String defaultAcc;
        @SerializedName("notiChangePass")
        @Expose
        private String notiChangePass;
        /**
         * pwdRemainDay is kept as a string, not a number, so it must be parsed before any numeric
         * comparison.
         */
        @SerializedName("pwdRemainDay")
        @Expose
        private String pwdRemainDay;

        public String getSid() {
            return sid;
        }

        public String getUser() {
            return user;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getMobileURL() {
            return mobileURL;
        }

        public String getAuthenType() {
            return authenType;
        }

        public String getDefaultAcc() {
            return defaultAcc;
        }

        public String getNotiChangePass() {
            return notiChangePass;
        }

        public String getPwdRemainDay() {
            return pwdRemainDay;
        }
    }
}
