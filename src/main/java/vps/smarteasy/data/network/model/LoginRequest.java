/*
 * Groups the login request body. The nested ServerLoginRequest takes user and pass once in its
 * constructor and has no setters or getters, so Gson serializes exactly those two keys.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    public static class ServerLoginRequest {

        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("pass")
        @Expose
        private String pass;

        public ServerLoginRequest(String user, String pass) {
            this.user = user;
            this.pass = pass;
        }
    }
}
