/*
 * Holds the parsed reply of a records request whose envelope has only rc, rs and data, with no cmd
 * or oID keys as in the other replies here. Each Datum pairs a profit figure with a count figure
 * for the same spans (overall, 1w, 1m, 3m, 6m, ydt) under lower-case JSON keys, plus std,
 * position, fee, assets, two Integer counters and state_eod. Two more fields, nameTop and
 * isShowTopIcon, carry no @SerializedName or @Expose. Under a Gson restricted to exposed fields
 * they keep their defaults after parsing and get values only through their setters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CacheChampionRespone {
    /**
     * Boxed, so a reply without "rc" leaves it null, and unboxing it in a comparison then throws
     * NullPointerException.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Null rather than empty when the reply lacks a "data" key, so getData() needs a null check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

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

    public class Datum {
        /**
         * Not annotated, so a Gson that maps only exposed fields never fills it; it stays null
         * until setNameTop is called.
         */
        private String nameTop;
        /**
         * Defaults to false. The is-prefixed field gives the accessor pair
         * isShowTopIcon()/setShowTopIcon(). If Gson builds a Datum without running field
         * initializers the value is still false, since that is also boolean's default.
         */
        private boolean isShowTopIcon = false;

        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("perprof")
        @Expose
        private Double perprof;
        @SerializedName("perprof1m")
        @Expose
        private Double perprof1m;
        @SerializedName("perprof1w")
        @Expose
        private Double perprof1w;
        @SerializedName("perprof3m")
        @Expose
        private Double perprof3m;
        @SerializedName("perprof6m")
        @Expose
        private Double perprof6m;
        @SerializedName("perprofydt")
        @Expose
        private Double perprofydt;
        /**
         * Read from the "std" key as given; nothing here computes it from the perprof fields.
         */
        @SerializedName("std")
        @Expose
        private Double std;
        /**
         * Counts under the sohopdong keys are Doubles, so a JSON 12 reads back as 12.0 and needs
         * intValue() wherever an integer is required.
         */
        @SerializedName("sohopdong")
        @Expose
        private Double sohopdong;
        @SerializedName("sohopdong1m")
        @Expose
        private Double sohopdong1m;
        @SerializedName("sohopdong1w")
        @Expose
        private Double sohopdong1w;
        @SerializedName("sohopdong3m")
        @Expose
        private Double sohopdong3m;
        @SerializedName("sohopdong6m")
        @Expose
        private Double sohopdong6m;
        @SerializedName("sohopdongydt")
        @Expose
        private Double sohopdongydt;
        @SerializedName("position")
        @Expose
        private Double position;
        @SerializedName("fee")
        @Expose
        private Double fee;
        @SerializedName("assets")
        @Expose
        private Double assets;
        /**
         * numberOfFlows and indexcount are Integer, unlike the Double counts above. Gson accepts 3
         * or 3.0 for them but rejects a fractional value such as 3.5 with a JsonSyntaxException,
         * which fails the whole parse.
         */
        @SerializedName("numberOfFlows")
        @Expose
        private Integer numberOfFlows;
        @SerializedName("indexcount")
        @Expose
        private Integer indexcount;
        /**
         * The JSON key state_eod is bound to the camel-case field stateEod only by this
         * annotation, so dropping the annotation would change the key Gson looks for.
         */
        @SerializedName("state_eod")
        @Expose
        private Double stateEod;

        /**
         * username and account come from separate keys, so either can be null while the other is
         * set.
         */
        @SerializedName("username")
        @Expose
        private String username;

        public boolean isShowTopIcon() {
            return isShowTopIcon;
        }

        public void setShowTopIcon(boolean showTopIcon) {
            isShowTopIcon = showTopIcon;
        }

        public String getNameTop() {
            return nameTop;
        }

        public void setNameTop(String nameTop) {
            this.nameTop = nameTop;
        }

        public Integer getIndexcount() {
            return indexcount;
        }

        public void setIndexcount(Integer indexcount) {
            this.indexcount = indexcount;
        }

        public Integer getNumberOfFlows() {
            return numberOfFlows;
        }

        public void setNumberOfFlows(Integer numberOfFlows) {
            this.numberOfFlows = numberOfFlows;
        }

        public Double getAssets() {
            return assets;
        }

        public void setAssets(Double assets) {
            this.assets = assets;
        }

        public Double getPerprof() {
            return perprof;
        }

        public void setPerprof(Double perprof) {
            this.perprof = perprof;
        }

        public Double getPerprof1m() {
            return perprof1m;
        }

        public void setPerprof1m(Double perprof1m) {
            this.perprof1m = perprof1m;
        }

        public Double getPerprof1w() {
            return perprof1w;
        }

        public void setPerprof1w(Double perprof1w) {
            this.perprof1w = perprof1w;
        }

        public Double getPerprof3m() {
            return perprof3m;
        }

        public void setPerprof3m(Double perprof3m) {
            this.perprof3m = perprof3m;
        }

        public Double getPerprof6m() {
            return perprof6m;
        }

        public void setPerprof6m(Double perprof6m) {
            this.perprof6m = perprof6m;
        }

        public Double getPerprofydt() {
            return perprofydt;
        }

        public void setPerprofydt(Double perprofydt) {
            this.perprofydt = perprofydt;
        }

        public Double getPosition() {
            return position;
        }

        public void setPosition(Double position) {
            this.position = position;
        }

        public Double getSohopdong() {
            return sohopdong;
        }

        public void setSohopdong(Double sohopdong) {
            this.sohopdong = sohopdong;
        }

        public Double getSohopdong1m() {
            return sohopdong1m;
        }

        public void setSohopdong1m(Double sohopdong1m) {
            this.sohopdong1m = sohopdong1m;
        }

        public Double getSohopdong1w() {
            return sohopdong1w;
        }

        public void setSohopdong1w(Double sohopdong1w) {
            this.sohopdong1w = sohopdong1w;
        }

        public Double getSohopdong3m() {
            return sohopdong3m;
        }

        public void setSohopdong3m(Double sohopdong3m) {
            this.sohopdong3m = sohopdong3m;
        }

        public Double getSohopdong6m() {
            return sohopdong6m;
        }

        public void setSohopdong6m(Double sohopdong6m) {
            this.sohopdong6m = sohopdong6m;
        }

        public Double getSohopdongydt() {
            return sohopdongydt;
        }

        public void setSohopdongydt(Double sohopdongydt) {
            this.sohopdongydt = sohopdongydt;
        }

        public Double getStateEod() {
            return stateEod;
        }

        public void setStateEod(Double stateEod) {
            this.stateEod = stateEod;
        }

        public Double getStd() {
            return std;
        }

        public void setStd(Double std) {
            this.std = std;
        }

        public Double getFee() {
            return fee;
        }

        public void setFee(Double fee) {
            this.fee = fee;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
