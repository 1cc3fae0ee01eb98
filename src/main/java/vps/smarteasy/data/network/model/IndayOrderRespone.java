/*
 * Holds one Gson-decoded reply whose data list carries order rows, and works out display values
 * from each row's raw string fields. The envelope keeps cmd, oID, rc and rs beside the list, and
 * each Datum maps one JSON object by its @SerializedName keys. The derived getters in Datum
 * recompute from the decoded fields on every call instead of caching. getStatusCustom passes the
 * raw status through the static getStatusCheck at the bottom. Datum fields without JSON
 * annotations hold state that callers set through the setters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndayOrderRespone {
    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * rc is a boxed Integer, so a reply without the key leaves null rather than 0, and unboxing it
     * then throws.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getOID() {
        return oID;
    }

    public void setOID(String oID) {
        this.oID = oID;
    }

    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be built without an enclosing response. Numeric-looking JSON
     * values such as volume, matchVolume and matchValue are kept as strings and are parsed only
     * inside the derived getters.
     */
    public static class Datum {

        /**
         * isCancelCustom parses this value with Long.parseLong, so it must hold an integer in text
         * form.
         */
        @SerializedName("orderNo")
        @Expose
        private String orderNo;
        @SerializedName("pk_orderNo")
        @Expose
        private String pkOrderNo;
        @SerializedName("orderTime")
        @Expose
        private String orderTime;
        @SerializedName("accountCode")
        @Expose
        private String accountCode;
        @SerializedName("side")
        @Expose
        private String side;
        @SerializedName("symbol")
        @Expose
        private String symbol;
        @SerializedName("volume")
        @Expose
        private String volume;
        @SerializedName("showPrice")
        @Expose
        private String showPrice;
        @SerializedName("matchVolume")
        @Expose
        private String matchVolume;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("channel")
        @Expose
        private String channel;
        @SerializedName("group")
        @Expose
        private String group;
        @SerializedName("cancelTime")
        @Expose
        private String cancelTime;
        @SerializedName("info")
        @Expose
        private String info;


        @SerializedName("maxPrice")
        @Expose
        private String maxPrice;
        @SerializedName("matchValue")
        @Expose
        private String matchValue;
        @SerializedName("quote")
        @Expose
        private String quote;
        @SerializedName("autoType")
        @Expose
        private String autoType;

        private String colorType = "";


        public boolean isShowCheckBox() {
            return isShowCheckBox;
        }

        public void setShowCheckBox(boolean showCheckBox) {
            isShowCheckBox = showCheckBox;

        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Returns true only when every test fails. That means status has no 'X' or 'R' after its
         * first character, volume and matchVolume differ as strings, and orderNo parses to a
         * positive long. Otherwise it returns the isCancelCustom field, which starts false and
         * which nothing in this class assigns. Example: status "P", volume "100", matchVolume "40"
         * and orderNo "57" give true, while matchVolume "100" gives false. The volumes are
         * compared as text, so "100" and "100.0" count as different. A null status, volume or
         * orderNo throws.
         */
        public boolean isCancelCustom() {
            // an order can be cancelled while it is neither cancelled, fully matched nor rejected
            if (status.indexOf('X') > 0 || volume.equals(matchVolume) || status.indexOf('R') > 0 || Long.parseLong(orderNo) <= 0) {
                return isCancelCustom;
            } else {
                return true;
            }
        }

        private boolean isCancelCustom = false;
        private boolean isChecked = false;
        private boolean isShowCheckBox = false;

        public String getGiaTB() {
            // average match price = match value / match volume, scaled down by 100
            try {
                Double giakhop = Double.parseDouble(matchValue);
                Double klkhop = Double.parseDouble(matchVolume);
                // Example: matchValue "1234500" and matchVolume "100" give 1234500 / 100 / 100,
                // which is "123.45". A zero matched volume returns the dash before any division
                // happens.
                if (klkhop==0)return "-";

                return String.valueOf(giakhop/klkhop/100);
            } catch (Exception e) {
                // A null or unparsable matchValue or matchVolume ends up here and returns giaTB.
                // giaTB is initialised to an empty string and nothing in this class reassigns it.
                return giaTB;
            }
        }
        private String giaTB = "";

        /**
         * Maps the three labels from getStatusCheck to fixed '#'-prefixed hex strings. The
         * Vietnamese rejected label and the empty result both fall through to statusCustom, which
         * defaults to empty and changes only through setStatusCustom. Example: status "PCM" gives
         * "Complete" and so "#2cf16d". A null status throws inside getStatusCheck.
         */
        public String getStatusCustom() {
            String stattemp = IndayOrderRespone.getStatusCheck(status);
            if (stattemp.equals("Canceled")) {
                return "#CCCCCC";
            } else if (stattemp.equals("Pending")) {
                return "#10dff8";
            } else if (stattemp.equals("Complete")) {
                return "#2cf16d";
            } else {
                return statusCustom;
            }
        }


        public void setStatusCustom(String statusCustom) {
            this.statusCustom = statusCustom;
        }

        private String statusCustom = "";
        private String sideCustom = "";

        /**
         * Turns side "B" into "LONG" and "S" into "SHORT"; any other code returns sideCustom.
         * There is no catch here, so side must be non-null.
         */
        public String getSideCustom() {
            if (this.side.equals("B")) {
                return "LONG";
            } else if (this.side.equals("S")) {
                return "SHORT";
            } else {
                return sideCustom;
            }
        }

        public void setSideCustom(String sideCustom) {
            this.sideCustom = sideCustom;
        }


        /**
         * Resets colorType to the default string on every call before choosing a result. Side "S"
         * and side "B" each return their own fixed string, and any other side returns the default.
         * A null side throws a NullPointerException, which the catch prints, and then the default
         * is returned.
         */
        public String getColorType() {
            colorType = "#cccccc";
            try {
                if (this.side.equals("S")) {
                    return "#f5373c";
                } else if (this.side.equals("B")) {
                    return "#2cf16d";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return colorType;
        }


        public void setColorType(String colorType) {
            this.colorType = colorType;
        }


        /**
         * An empty autoType becomes a fixed Vietnamese label and any other value passes through
         * unchanged. A null autoType, as when the JSON has no autoType key, throws from equals.
         */
        public String getAutoType() {
            if (autoType.equals("")) {

                return "Lệnh thường";
            } else {
                return autoType;
            }

        }

        public void setAutoType(String autoType) {
            this.autoType = autoType;
        }

        /**
         * Unannotated flags that start false and change only through their setters.
         */
        private boolean isShowActio = false;
        private boolean isShowHuySua = false;
        private boolean isCancel = false;

        public void setShowActio(boolean showActio) {
            isShowActio = showActio;
        }

        public boolean isShowActio() {
            return isShowActio;
        }

        public boolean isShowHuySua() {
            return isShowHuySua;
        }

        public void setShowHuySua(boolean showHuySua) {
            isShowHuySua = showHuySua;
        }

        public boolean isCancel() {
            return isCancel;
        }

        public void setCancel(boolean cancel) {
            isCancel = cancel;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPkOrderNo() {
            return pkOrderNo;
        }

        public void setPkOrderNo(String pkOrderNo) {
            this.pkOrderNo = pkOrderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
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

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public String getMatchVolume() {
            return matchVolume;
        }

        public void setMatchVolume(String matchVolume) {
            this.matchVolume = matchVolume;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMatchValue() {
            return matchValue;
        }

        public void setMatchValue(String matchValue) {
            this.matchValue = matchValue;
        }

        public String getQuote() {
            return quote;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }


    }

    // maps an order status code to the display status
    public static String getStatusCheck(String sttcode) {
        // The 'X' test runs first, so any code containing X, such as "PCX", is reported Canceled
        // before the exact-match tests are tried. Exact codes then map by equality, so "PW" gives
        // Pending and "PM" gives Complete. sttcode must be non-null.
        if (sttcode.indexOf('X') >= 0) {
            return "Canceled";
        }

        if (sttcode.equals("P")) {
            return "Pending";
        }
        if (sttcode.equals("PW") || sttcode.equals("PCW") || sttcode.equals("PMW")) {
            return "Pending";
        }
        if (sttcode.equals("PM") || sttcode.equals("PCM")) {
            return "Complete";
        }

        if (sttcode.equals("PMX")) {
            return "Pending";
        }

        if (sttcode.equals("PC")) {
            return "Pending";
        }

        if (sttcode.equals("PCWX")) {
            return "Canceled";
        }


        // Tried last. An 'R' after the first character, as in "PR", returns a fixed Vietnamese
        // label. Codes that match nothing, including one that starts with R, return an empty
        // string.
        if (sttcode.indexOf("R") > 0) {
            return "Bị từ chối";
        }
        return "";
    }
}
