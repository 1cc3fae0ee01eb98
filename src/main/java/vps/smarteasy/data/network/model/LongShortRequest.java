/*
 * Builds an order-style JSON request for Gson: a header of group, user, session and checksum, and
 * a nested Data object with the account, side, symbol, price, volume, order type, pin and related
 * fields. The caller creates a Data, fills it through its setters, attaches it with setData, fills
 * the header and then serializes the whole object. Several fields are write-only, so the object is
 * built to be sent rather than read back, apart from the Data values that have getters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LongShortRequest {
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
     * checksum is stored as the caller gives it; nothing here computes it or checks it against the
     * other fields.
     */
    @SerializedName("checksum")
    @Expose
    private String checksum;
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

    public void setChecksum(String checksum) {
        this.checksum = checksum;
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
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("side")
        @Expose
        private String side;
        @SerializedName("symbol")
        @Expose
        private String symbol;
        /**
         * price is a string while volume is an Integer, so Gson writes price as a quoted JSON
         * string and volume as a JSON number, for example "price":"25.5" and "volume":100.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("volume")
        @Expose
        private Integer volume;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        /**
         * pin has a setter but no getter, so once set it leaves this object only through
         * serialization.
         */
        @SerializedName("pin")
        @Expose
        private String pin;
        @SerializedName("advance")
        @Expose
        private String advance;
        @SerializedName("refId")
        @Expose
        private String refId;

        public void setType(String type) {
            this.type = type;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getVolume() {
            return volume;
        }

        public void setVolume(Integer volume) {
            this.volume = volume;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public void setAdvance(String advance) {
            this.advance = advance;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }
    }
}
