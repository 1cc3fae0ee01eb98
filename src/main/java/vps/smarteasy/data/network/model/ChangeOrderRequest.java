/*
 * Holds an outgoing request that Gson turns into JSON. A top-level envelope of group, user,
 * session and checksum strings wraps a nested Data object with the order fields. Callers fill both
 * levels through setters and attach the Data with setData before serialising. Nothing here
 * computes the checksum or checks any value, and fields left null are left out of the output under
 * Gson's default settings.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeOrderRequest {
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
     * Stored exactly as the caller supplies it; this class does not derive it from the other
     * fields.
     */
    @SerializedName("checksum")
    @Expose
    private String checksum;
    /**
     * Serialised as a nested JSON object under "data"; if setData is never called it stays null
     * and Gson's default settings omit the key.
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

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Static nested, so callers can create it with new ChangeOrderRequest.Data() on its own and
     * pass it to setData.
     */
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
        /**
         * Held as plain text in the object and written into the JSON exactly as set.
         */
        @SerializedName("pin")
        @Expose
        private String pin;
        /**
         * Volume is a boxed Integer and becomes a JSON number. By contrast, nprice below is a
         * String and becomes a JSON string, so a price of 12.5 is sent as "12.5" in quotes.
         */
        @SerializedName("nvol")
        @Expose
        private Integer nvol;
        @SerializedName("nprice")
        @Expose
        private String nprice;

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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getFisID() {
            return fisID;
        }

        public void setFisID(String fisID) {
            this.fisID = fisID;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public Integer getNvol() {
            return nvol;
        }

        public void setNvol(Integer nvol) {
            this.nvol = nvol;
        }

        public String getNprice() {
            return nprice;
        }

        public void setNprice(String nprice) {
            this.nprice = nprice;
        }

    }
}
