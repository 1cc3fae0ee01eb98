/*
 * Holds one reply parsed by Gson: a status code, a message and a list of per-account rows. Each
 * row carries profit percentages, perprof figures, sohopdong counts and valueprof figures over
 * windows tagged 1w, 1m, 3m, 6m and ydt, plus a group id. Gson fills the fields through their
 * serialized names, and callers then read rows through the getters. The perprof1w/1m/3m/6m getters
 * turn a missing value into 0.0, and getPermargin turns a missing value into an empty string.
 * nameTop is outside the JSON mapping and holds only what callers store with setNameTop.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostColectTopTraderPeriodGroupRespone {
    /**
     * Boxed Integer, so it reads null when the reply has no "status" key, and unboxing it into an
     * int without a check would throw a NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stays null when the reply has no "result" key or the key holds JSON null, so getResult can
     * return null and callers must check before iterating.
     */
    @Expose
    @SerializedName("result")
    private List<Result> result = null;


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list field itself, not a copy, so adding or removing rows through it changes
     * this response object.
     */
    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * One row of the result list. As a non-static inner class, each instance is tied to an
     * enclosing response instance rather than standing alone.
     */
    public class Result implements Serializable {
        @Expose
        @SerializedName("account")
        private String account;
        @Expose
        @SerializedName("perprof")
        private Double perprof;
        @Expose
        @SerializedName("perprof1w")
        private Double perprof1w;
        @Expose
        @SerializedName("perprof1m")
        private Double perprof1m;
        @Expose
        @SerializedName("perprof3m")
        private Double perprof3m;
        @Expose
        @SerializedName("perprof6m")
        private Double perprof6m;
        @Expose
        @SerializedName("perprofydt")
        private Double perprofydt;
        /**
         * Boxed, so it is null when absent; callers comparing or sorting by it must handle that.
         */
        @Expose
        @SerializedName("position")
        private Integer position;
        /**
         * Declared Double here, so a fractional JSON number parses, and the getter returns null
         * when the key is absent.
         */
        @Expose
        @SerializedName("tradedcount")
        private Double tradedcount;
        @Expose
        @SerializedName("std")
        private Integer std;
        /**
         * Kept as raw text rather than a number; getPermargin applies the blank default.
         */
        @Expose
        @SerializedName("permargin")
        private String permargin;
        @Expose
        @SerializedName("assets")
        private Double assets;
        @Expose
        @SerializedName("sohopdong")
        private Double sohopdong;
        @Expose
        @SerializedName("sohopdong1m")
        private Double sohopdong1m;
        @Expose
        @SerializedName("sohopdong3m")
        private Double sohopdong3m;
        @Expose
        @SerializedName("sohopdong6m")
        private Double sohopdong6m;
        @Expose
        @SerializedName("sohopdongydt")
        private Double sohopdongydt;
        @Expose
        @SerializedName("sohopdong1w")
        private Double sohopdong1w;
        @Expose
        @SerializedName("valueprof")
        private Double valueprof;
        @Expose
        @SerializedName("valueprof1m")
        private Double valueprof1m;
        @Expose
        @SerializedName("valueprof1w")
        private Double valueprof1w;
        @Expose
        @SerializedName("valueprof3m")
        private Double valueprof3m;
        @Expose
        @SerializedName("valueprof6m")
        private Double valueprof6m;
        @Expose
        @SerializedName("valueprofydt")
        private Double valueprofydt;
        @Expose
        @SerializedName("username")
        private String username;
        /**
         * Held as a plain string; nothing in this class parses its contents.
         */
        @Expose
        @SerializedName("jsoninfo")
        private String jsoninfo;
        /**
         * Present in this row type only; the period and plain top-trader rows have no such field.
         */
        @Expose
        @SerializedName("group_id")
        private Integer group_id;

        private String nameTop;

        public Double getSohopdongydt() {
            return this.sohopdongydt;
        }

        public void setSohopdongydt(Double sohopdongydt) {
            this.sohopdongydt = sohopdongydt;
        }

        public Double getSohopdong1m() {
            return this.sohopdong1m;
        }

        public void setSohopdong1m(Double sohopdong1m) {
            this.sohopdong1m = sohopdong1m;
        }

        public Double getSohopdong1w() {
            return this.sohopdong1w;
        }

        public void setSohopdong1w(Double sohopdong1w) {
            this.sohopdong1w = sohopdong1w;
        }

        public Double getSohopdong3m() {
            return this.sohopdong3m;
        }

        public void setSohopdong3m(Double sohopdong3m) {
            this.sohopdong3m = sohopdong3m;
        }

        public Double getSohopdong6m() {
            return this.sohopdong6m;
        }

        public void setSohopdong6m(Double sohopdong6m) {
            this.sohopdong6m = sohopdong6m;
        }


        public Double getSohopdong() {
            return sohopdong;
        }

        public void setSohopdong(Double sohopdong) {
            this.sohopdong = sohopdong;
        }

        public String getNameTop() {
            return this.nameTop;
        }

        public void setNameTop(String nameTop) {
            this.nameTop = nameTop;
        }

        /**
         * The valueprof getters apply no default: a value absent from the reply comes back as
         * null.
         */
        public Double getValueprof() {
            return this.valueprof;
        }

        public void setValueprof(Double valueprof) {
            this.valueprof = valueprof;
        }

        public Double getValueprof1m() {
            return this.valueprof1m;
        }

        public Double getValueprof1w() {
            return this.valueprof1w;
        }

        public Double getValueprof3m() {
            return this.valueprof3m;
        }

        public Double getValueprof6m() {
            return this.valueprof6m;
        }

        public Double getValueprofydt() {
            return this.valueprofydt;
        }

        public void setValueprof1m(Double valueprof1m) {
            this.valueprof1m = valueprof1m;
        }

        public void setValueprof1w(Double valueprof1w) {
            this.valueprof1w = valueprof1w;
        }

        public void setValueprof3m(Double valueprof3m) {
            this.valueprof3m = valueprof3m;
        }

        public void setValueprof6m(Double valueprof6m) {
            this.valueprof6m = valueprof6m;
        }

        public void setValueprofydt(Double valueprofydt) {
            this.valueprofydt = valueprofydt;
        }


        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        /**
         * Returns null when absent; in this row only the 1w, 1m, 3m and 6m percentage getters
         * substitute 0.0.
         */
        public Double getPerprof() {
            return perprof;
        }

        public void setPerprof(Double perprof) {
            this.perprof = perprof;
        }

        /**
         * Substitutes 0.0 when the field is null, so callers can unbox or format it without a null
         * check; any other stored number is returned unchanged. Example: a row whose JSON lacks
         * "perprof1w" reads 0.0 here, while getPerprof on the same row still returns null.
         */
        public Double getPerprof1w() {
            try {
                if (perprof1w == null || perprof1w.equals("null")) {
                    return Double.valueOf("0");
                }
            } catch (Exception e) {

            }
            return perprof1w;
        }

        public void setPerprof1w(Double perprof1w) {
            this.perprof1w = perprof1w;
        }

        /**
         * Same zero default as getPerprof1w, applied to the 1m value.
         */
        public Double getPerprof1m() {
            try {
                if (perprof1m == null || perprof1m.equals("null")) {
                    return Double.valueOf("0");
                }
            } catch (Exception e) {

            }
            return perprof1m;
        }

        public void setPerprof1m(Double perprof1m) {
            this.perprof1m = perprof1m;
        }

        /**
         * Same zero default, for the 3m value.
         */
        public Double getPerprof3m() {
            try {
                if (perprof3m == null || perprof3m.equals("null")) {
                    return Double.valueOf("0");
                }
            } catch (Exception e) {

            }

            return perprof3m;
        }

        public void setPerprof3m(Double perprof3m) {
            this.perprof3m = perprof3m;
        }

        /**
         * Same zero default, for the 6m value.
         */
        public Double getPerprof6m() {
            try {
                if (perprof6m == null || perprof6m.equals("null")) {
                    return Double.valueOf("0");
                }
            } catch (Exception e) {

            }
            return perprof6m;
        }

        public void setPerprof6m(Double perprof6m) {
            this.perprof6m = perprof6m;
        }

        /**
         * No default here: the ydt percentage comes back null when absent, unlike the four window
         * getters above.
         */
        public Double getPerprofydt() {
            return perprofydt;
        }

        public void setPerprofydt(Double perprofydt) {
            this.perprofydt = perprofydt;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public Double getTradedcount() {
            return tradedcount;
        }

        public void setTradedcount(Double tradedcount) {
            this.tradedcount = tradedcount;
        }

        public Integer getStd() {
            return std;
        }

        public void setStd(Integer std) {
            this.std = std;
        }

        /**
         * Returns "" when the field is null or holds the four-character text "null". So a JSON
         * null and a JSON string "null" both show as blank, while any other text, including an
         * empty string, is returned as stored.
         */
        public String getPermargin() {
            try {
                if (permargin == null || permargin.equals("null")) {
                    return "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return permargin;
        }

        public void setPermargin(String permargin) {
            this.permargin = permargin;
        }

        public Double getAssets() {
            return assets;
        }

        public void setAssets(Double assets) {
            this.assets = assets;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getJsoninfo() {
            return jsoninfo;
        }

        public void setJsoninfo(String jsoninfo) {
            this.jsoninfo = jsoninfo;
        }

        /**
         * Boxed Integer, so it is null for a row whose reply has no "group_id" key.
         */
        public Integer getGroup_id() {
            return group_id;
        }

        public void setGroup_id(Integer group_id) {
            this.group_id = group_id;
        }
    }
}
