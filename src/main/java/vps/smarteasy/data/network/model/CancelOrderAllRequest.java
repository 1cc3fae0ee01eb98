/*
 * Carries the JSON body for a cancel-all call: group, user and session at the top, with cmd,
 * orderType, account, symbol and pin nested under "data". Unlike most sibling requests it has no
 * top-level type field. It exposes getData, so a caller can reach the nested object after
 * attaching it.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderAllRequest {

    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("session")
    @Expose
    private String session;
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built on its own with new CancelOrderAllRequest.Data()
     * before being attached.
     */
    public static class Data {

        @SerializedName("cmd")
        @Expose
        private String cmd;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("symbol")
        @Expose
        private String symbol;
        /**
         * Stored as a plain string and serialized exactly as given.
         */
        @SerializedName("pin")
        @Expose
        private String pin;

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }
    }
}
