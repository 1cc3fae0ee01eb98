/*
 * Maps one JSON reply onto a flat set of fields through Gson. At the top sit status and message,
 * plus a result list of Result rows. Twelve String fields named top and topsohopdong cover the
 * periods day, week, month, 3month, 6month and ydt. Further fields hold friend, follow, pending
 * and block counts, list strings and Boolean flags. Every accessor only reads or replaces its own
 * field, with no checks or derived values, so a key the reply omits stays null. Some fields are
 * declared after the accessors that use them; Java and Gson ignore declaration order and match
 * only by the @SerializedName key.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostColectAccountTradingViewStatusRespone {

    /**
     * status is an Integer, so a reply without it leaves null. Comparing it with == against an int
     * then unboxes and throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The explicit null is the default anyway. getResult returns null rather than an empty list
     * when the key is missing; otherwise each array element becomes one Result.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    /**
     * The six topsohopdong fields are Strings, so Gson also accepts a JSON number here and stores
     * its text. Any conversion to a number is left to callers.
     */
    @SerializedName("topsohopdongday")
    @Expose
    private String topsohopdongday;

    @SerializedName("topsohopdongweek")
    @Expose
    private String topsohopdongweek;

    @SerializedName("topsohopdongmonth")
    @Expose
    private String topsohopdongmonth;

    @SerializedName("topsohopdong3month")
    @Expose
    private String topsohopdong3month;

    @SerializedName("topsohopdong6month")
    @Expose
    private String topsohopdong6month;

    @SerializedName("topsohopdongydt")
    @Expose
    private String topsohopdongydt;


    /**
     * topday through topydt follow the same six periods as the topsohopdong set, under keys
     * without that middle part.
     */
    @SerializedName("topday")
    @Expose
    private String topday;


    @SerializedName("topweek")
    @Expose
    private String topweek;

    @SerializedName("topmonth")
    @Expose
    private String topmonth;

    @SerializedName("top3month")
    @Expose
    private String top3month;

    @SerializedName("top6month")
    @Expose
    private String top6month;

    @SerializedName("topydt")
    @Expose
    private String topydt;

    /**
     * totalacc is an Integer, so a decimal such as 3.5 in the reply makes Gson throw, whereas the
     * Double fields in Result accept it.
     */
    @SerializedName("totalacc")
    @Expose
    private Integer totalacc;

    /**
     * totalfollowcount, totalfriendcount and the pending totals are separate Integers. Nothing
     * here checks them against the matching list strings.
     */
    @SerializedName("totalfollowcount")
    @Expose
    private Integer totalfollowcount;
    /**
     * listfollow, listfriend and the two pending lists arrive as single Strings, not JSON arrays.
     * Gson fails with a syntax error if the server sends an array here.
     */
    @SerializedName("listfollow")
    @Expose
    private String listfollow;

    @SerializedName("totalfriendcount")
    @Expose
    private Integer totalfriendcount;
    @SerializedName("listfriend")
    @Expose
    private String listfriend;

    private String listfriendBlock;

    /**
     * The Java name is camel case while the key keeps its underscore, total_pendingaccept. Gson
     * goes by the key, so renaming the field is harmless but editing the string is not.
     */
    @SerializedName("total_pendingaccept")
    @Expose
    private Integer totalPendingaccept;
    @SerializedName("listfriend_pendingaccept")
    @Expose
    private String listfriendPendingaccept;


    /**
     * Declared after the other counters but mapped the same way; getTotalfollowmecount returns
     * null when the key is absent.
     */
    @SerializedName("totalfollowmecount")
    @Expose
    private Integer totalfollowmecount;

    public Integer getTotalfollowmecount() {
        return totalfollowmecount;
    }

    public void setTotalfollowmecount(Integer totalfollowmecount) {
        this.totalfollowmecount = totalfollowmecount;
    }

    public String getListfriendBlock() {
        return listfriendBlock;
    }

    public void setListfriendBlock(String listfriendBlock) {
        this.listfriendBlock = listfriendBlock;
    }

    public String getListfriend() {
        return listfriend;
    }

    public void setListfriend(String listfriend) {
        this.listfriend = listfriend;
    }

    public String getListfriendPendingaccept() {
        return listfriendPendingaccept;
    }

    public void setListfriendPendingaccept(String listfriendPendingaccept) {
        this.listfriendPendingaccept = listfriendPendingaccept;
    }

    public Integer getTotalfriendcount() {
        return totalfriendcount;
    }

    public void setTotalfriendcount(Integer totalfriendcount) {
        this.totalfriendcount = totalfriendcount;
    }

    public String getListfollow() {
        return listfollow;
    }

    public void setListfollow(String listfollow) {
        this.listfollow = listfollow;
    }

    public Integer getTotalfollowcount() {
        return totalfollowcount;
    }

    public void setTotalfollowcount(Integer totalfollowcount) {
        this.totalfollowcount = totalfollowcount;
    }

    public Integer getTotalPendingaccept() {
        return totalPendingaccept;
    }

    public void setTotalPendingaccept(Integer totalPendingaccept) {
        this.totalPendingaccept = totalPendingaccept;
    }


    /**
     * Reads a field declared further down; where a field is declared has no effect in Java.
     */
    public String getListfriendPendingrequest() {
        return listfriendPendingrequest;
    }

    public void setListfriendPendingrequest(String listfriendPendingrequest) {
        this.listfriendPendingrequest = listfriendPendingrequest;
    }

    public Integer getTotalPendingrequest() {
        return totalPendingrequest;
    }

    public void setTotalPendingrequest(Integer totalPendingrequest) {
        this.totalPendingrequest = totalPendingrequest;
    }

    public Integer getTotalFriendblock() {
        return totalFriendblock;
    }

    public void setTotalFriendblock(Integer totalFriendblock) {
        this.totalFriendblock = totalFriendblock;
    }

    /**
     * Boolean, not boolean, so there are three states: true, false, and null for an absent key. if
     * (getIsfriend()) throws NullPointerException on null.
     */
    public Boolean getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(Boolean isfriend) {
        this.isfriend = isfriend;
    }

    public Boolean getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(Boolean isfollow) {
        this.isfollow = isfollow;
    }

    public Boolean getIsfriendPendingaccept() {
        return isfriendPendingaccept;
    }

    public void setIsfriendPendingaccept(Boolean isfriendPendingaccept) {
        this.isfriendPendingaccept = isfriendPendingaccept;
    }

    public Boolean getIsfriendPendingrequest() {
        return isfriendPendingrequest;
    }

    public void setIsfriendPendingrequest(Boolean isfriendPendingrequest) {
        this.isfriendPendingrequest = isfriendPendingrequest;
    }

    public Boolean getIsfriendblock() {
        return isfriendblock;
    }

    public void setIsfriendblock(Boolean isfriendblock) {
        this.isfriendblock = isfriendblock;
    }



    /**
     * The fields from here to the end of the outer field list back the accessors defined above
     * them.
     */
    @SerializedName("listfriend_pendingrequest")
    @Expose
    private String listfriendPendingrequest;


    @SerializedName("total_pendingrequest")
    @Expose
    private Integer totalPendingrequest;

    /**
     * The key total_friendblock maps to totalFriendblock, a count kept apart from listfriendBlock,
     * which has no key annotation at all.
     */
    @SerializedName("total_friendblock")
    @Expose
    private Integer totalFriendblock;

    @SerializedName("isfriend")
    @Expose
    private Boolean isfriend;

    @SerializedName("isfollow")
    @Expose
    private Boolean isfollow;


    @SerializedName("isfriend_pendingaccept")
    @Expose
    private Boolean isfriendPendingaccept;



    @SerializedName("isfriend_pendingrequest")
    @Expose
    private Boolean isfriendPendingrequest;

    /**
     * isfriendblock has no underscore in its key, unlike isfriend_pendingaccept and
     * isfriend_pendingrequest. Each string must match the server's key exactly, case included.
     */
    @SerializedName("isfriendblock")
    @Expose
    private Boolean isfriendblock;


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
     * Returns the list object itself, so any change a caller makes to it shows up in this
     * response.
     */
    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public Integer getTotalacc() {
        return totalacc;
    }

    public void setTotalacc(Integer totalacc) {
        this.totalacc = totalacc;
    }

    public String getTopday() {
        return topday;
    }

    public void setTopday(String topday) {
        this.topday = topday;
    }

    public String getTopweek() {
        return topweek;
    }

    public void setTopweek(String topweek) {
        this.topweek = topweek;
    }

    public String getTopmonth() {
        return topmonth;
    }

    public void setTopmonth(String topmonth) {
        this.topmonth = topmonth;
    }

    public String getTop3month() {
        return top3month;
    }

    public void setTop3month(String top3month) {
        this.top3month = top3month;
    }

    public String getTop6month() {
        return top6month;
    }

    public void setTop6month(String top6month) {
        this.top6month = top6month;
    }

    public String getTopydt() {
        return topydt;
    }

    public void setTopydt(String topydt) {
        this.topydt = topydt;
    }

    /**
     * Setters for topsohopdong come before their getters. Each pair touches one field only, so the
     * six periods never affect one another.
     */
    public void setTopsohopdongday(String topsohopdongday) {
        this.topsohopdongday = topsohopdongday;
    }

    public void setTopsohopdongmonth(String topsohopdongmonth) {
        this.topsohopdongmonth = topsohopdongmonth;
    }

    public void setTopsohopdong3month(String topsohopdong3month) {
        this.topsohopdong3month = topsohopdong3month;
    }

    public void setTopsohopdongweek(String topsohopdongweek) {
        this.topsohopdongweek = topsohopdongweek;
    }

    public void setTopsohopdong6month(String topsohopdong6month) {
        this.topsohopdong6month = topsohopdong6month;
    }

    public void setTopsohopdongydt(String topsohopdongydt) {
        this.topsohopdongydt = topsohopdongydt;
    }

    public String getTopsohopdong3month() {
        return topsohopdong3month;
    }

    public String getTopsohopdong6month() {
        return topsohopdong6month;
    }

    public String getTopsohopdongday() {
        return topsohopdongday;
    }

    public String getTopsohopdongmonth() {
        return topsohopdongmonth;
    }

    public String getTopsohopdongweek() {
        return topsohopdongweek;
    }

    public String getTopsohopdongydt() {
        return topsohopdongydt;
    }

    /**
     * Result is a non-static inner class, one per element of result. Making one in code needs an
     * outer instance, as in reply.new Result().
     */
    public class Result {

        /**
         * countrefer and countrefer_month are Double, so an integer in the JSON such as 4 reads
         * back as 4.0.
         */
        @SerializedName("countrefer")
        @Expose
        private Double countrefer;

        /**
         * The Java field keeps the underscore of its key, so its accessors are getCountrefer_month
         * and setCountrefer_month.
         */
        @SerializedName("countrefer_month")
        @Expose
        private Double countrefer_month;

        /**
         * imgavatar is stored as given; this class neither decodes nor checks it.
         */
        @SerializedName("imgavatar")
        @Expose
        private String imgavatar;


        /**
         * tradedcount for 1m, 3m and 1w, and sohopdong for 1w, 1m, 3m and 6m, are parallel Double
         * series keyed by period suffix. Plain tradedcount and sohopdong carry no suffix.
         */
        @SerializedName("tradedcount1m")
        @Expose
        private Double tradedcount1m;

        @SerializedName("tradedcount3m")
        @Expose
        private Double tradedcount3m;

        @SerializedName("tradedcount1w")
        @Expose
        private Double tradedcount1w;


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

        @SerializedName("account")
        @Expose
        private String account;
        /**
         * assets is a Double, so amounts beyond 2^53 lose precision in their last digits.
         */
        @SerializedName("assets")
        @Expose
        private Double assets;

        /**
         * datetime stays a String. Gson does no date parsing here, so its format is whatever the
         * server sends.
         */
        @SerializedName("datetime")
        @Expose
        private String datetime;
        /**
         * jsoninfo is held as a String. If the server nests an object here instead of quoted text,
         * Gson throws while parsing.
         */
        @SerializedName("jsoninfo")
        @Expose
        private String jsoninfo;
        /**
         * permargin is a String while the other per* values are Double, so it comes back as text
         * and must be parsed before any arithmetic.
         */
        @SerializedName("permargin")
        @Expose
        private String permargin;

        /**
         * perprof and its 1w, 1m, 3m, 6m and ydt variants are six separate Double fields. No code
         * here relates them to one another or to valueprof.
         */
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
         * position is the only Integer in Result; a fractional JSON value here makes parsing fail
         * rather than truncate.
         */
        @SerializedName("position")
        @Expose
        private Integer position;
        @SerializedName("state_eod")
        @Expose
        private Double stateEod;
        @SerializedName("std")
        @Expose
        private Double std;

        @SerializedName("tradedcount")
        @Expose
        private Double tradedcount;

        @SerializedName("username")
        @Expose
        private String username;
        /**
         * valueprof uses the same period suffixes as perprof (1w, 1m, 3m, 6m, ydt), and each field
         * is again independent.
         */
        @SerializedName("valueprof")
        @Expose
        private Double valueprof;


        @SerializedName("valueprof1m")
        @Expose
        private Double valueprof1m;

        @SerializedName("valueprof1w")
        @Expose
        private Double valueprof1w;


        @SerializedName("valueprof3m")
        @Expose
        private Double valueprof3m;


        @SerializedName("valueprof6m")
        @Expose
        private Double valueprof6m;

        @SerializedName("valueprofydt")
        @Expose
        private Double valueprofydt;

        @SerializedName("sohopdong")
        @Expose
        private Double sohopdong;

        /**
         * Each getter and setter below reads or writes one field and does no conversion. Any
         * Double may come back null, so arithmetic on it without a check unboxes null and throws.
         */
        public Double getCountrefer() {
            return countrefer;
        }

        public Double getCountrefer_month() {
            return countrefer_month;
        }

        public void setCountrefer(Double countrefer) {
            this.countrefer = countrefer;
        }

        public void setCountrefer_month(Double countrefer_month) {
            this.countrefer_month = countrefer_month;
        }

        public String getImgavatar() {
            return imgavatar;
        }

        public void setImgavatar(String imgavatar) {
            this.imgavatar = imgavatar;
        }

        /**
         * The three tradedcount setters come before their getters; the order of methods does not
         * change behaviour.
         */
        public void setTradedcount1m(Double tradedcount1m) {
            this.tradedcount1m = tradedcount1m;
        }

        public void setTradedcount3m(Double tradedcount3m) {
            this.tradedcount3m = tradedcount3m;
        }

        public void setTradedcount1w(Double tradedcount1w) {
            this.tradedcount1w = tradedcount1w;
        }

        public Double getTradedcount1m() {
            return tradedcount1m;
        }

        public Double getTradedcount1w() {
            return tradedcount1w;
        }

        public Double getTradedcount3m() {
            return tradedcount3m;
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

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Double getAssets() {
            return assets;
        }

        public void setAssets(Double assets) {
            this.assets = assets;
        }


        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getJsoninfo() {
            return jsoninfo;
        }

        public void setJsoninfo(String jsoninfo) {
            this.jsoninfo = jsoninfo;
        }

        public String getPermargin() {
            return permargin;
        }

        public void setPermargin(String permargin) {
            this.permargin = permargin;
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

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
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

        public Double getTradedcount() {
            return tradedcount;
        }

        public void setTradedcount(Double tradedcount) {
            this.tradedcount = tradedcount;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Double getValueprof() {
            return valueprof;
        }

        public void setValueprof(Double valueprof) {
            this.valueprof = valueprof;
        }

        public Double getValueprof1w() {
            return valueprof1w;
        }

        public void setValueprof1w(Double valueprof1w) {
            this.valueprof1w = valueprof1w;
        }

        public Double getValueprof1m() {
            return valueprof1m;
        }

        public void setValueprof1m(Double valueprof1m) {
            this.valueprof1m = valueprof1m;
        }

        public Double getValueprof3m() {
            return valueprof3m;
        }

        public void setValueprof3m(Double valueprof3m) {
            this.valueprof3m = valueprof3m;
        }

        public Double getValueprof6m() {
            return valueprof6m;
        }

        public void setValueprof6m(Double valueprof6m) {
            this.valueprof6m = valueprof6m;
        }

        public Double getValueprofydt() {
            return valueprofydt;
        }

        public void setValueprofydt(Double valueprofydt) {
            this.valueprofydt = valueprofydt;
        }

        /**
         * Plain sohopdong sits apart from sohopdong1w through sohopdong6m; setting one leaves the
         * others unchanged.
         */
        public Double getSohopdong() {
            return sohopdong;
        }

        public void setSohopdong(Double sohopdong) {
            this.sohopdong = sohopdong;
        }

    }
}
