/*
 * Maps one reply parsed by Gson: a status code, a message and a list of per-account rows. Each row
 * has perprof, sohopdong and valueprof figures over windows tagged 1w, 1m, 3m, 6m and ydt, along
 * with account, position, margin, assets, username and jsoninfo fields. The row type matches the
 * group variant field for field, except that it has no group_id. Callers read rows through
 * getters: those for perprof1w, 1m, 3m and 6m replace a missing number with 0.0, and getPermargin
 * replaces a missing margin with an empty string. nameTop lies outside the JSON mapping and holds
 * only what callers store with setNameTop.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostColectTopTraderPeriodRespone {
    /**
     * Boxed, so a reply with no "status" key leaves it null, and callers must check before
     * unboxing.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Remains null unless the reply carries a non-null "result" array, so callers must guard
     * getResult before looping over it.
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
     * Hands back the live list, so edits made through it affect this object.
     */
    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so every row object holds a reference to the response object that
     * encloses it.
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
         * Null when the key is absent, because the type is boxed.
         */
        @Expose
        @SerializedName("position")
        private Integer position;
        /**
         * Double, so fractional JSON values parse; null when absent.
         */
        @Expose
        @SerializedName("tradedcount")
        private Double tradedcount;
        @Expose
        @SerializedName("std")
        private Integer std;
        /**
         * Held as text; getPermargin blanks the missing cases.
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
         * Kept as an unparsed string; no method here reads inside it.
         */
        @Expose
        @SerializedName("jsoninfo")
        private String jsoninfo;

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
         * valueprof and its window getters return the stored value as is, including null when the
         * reply left it out.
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
         * No zero default: returns null for a missing value.
         */
        public Double getPerprof() {
            return perprof;
        }

        public void setPerprof(Double perprof) {
            this.perprof = perprof;
        }

        /**
         * Returns 0.0 for a null field, so a missing 1w value can be unboxed or shown as a number;
         * otherwise the parsed value is returned. Example: a row parsed from JSON without
         * "perprof1w" reads 0.0 here.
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
         * Zero default as in getPerprof1w, for the 1m field.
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
         * Zero default, for the 3m field.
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
         * Zero default, for the 6m field.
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
         * Passes null through for a missing ydt value, unlike the 1w to 6m getters.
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
         * Gives "" for a null field or for the literal text "null", so either form reaches callers
         * as blank. Any other string, an empty one included, is returned unchanged.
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

        /**
         * Typed String here, so a non-string JSON value under "username" does not fit this field
         * the way it would fit the Object-typed field of the plain top-trader row.
         */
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
    }
}
