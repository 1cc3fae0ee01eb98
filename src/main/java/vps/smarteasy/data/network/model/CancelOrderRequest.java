/*
 * Holds the JSON body for cancelling one order: group, user and session at the top, with cmd,
 * orderNo, refId, fisID, orderType, type and pin nested under "data". A caller creates Data on its
 * own, sets the fields it needs, attaches it with setData and hands the outer object to Gson.
 * Fields never set stay null and, with Gson's defaults, do not appear in the JSON.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {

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

    public static class Data {

        @SerializedName("cmd")
        @Expose
        private String cmd;
        @SerializedName("orderNo")
        @Expose
        private String orderNo;
        @SerializedName("refId")
        @Expose
        private String refId;
        @SerializedName("fisID")
        @Expose
        private String fisID;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("pin")
        @Expose
        private String pin;

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public void setFisID(String fisID) {
            this.fisID = fisID;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }
    }
}
