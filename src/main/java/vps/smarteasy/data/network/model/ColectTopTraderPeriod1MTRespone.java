/*
 * Holds a JSON reply that Gson parses into a status, a record total, a message and a list of rows,
 * each row an Arrdatum with many numeric and text metrics. Gson fills each annotated field by
 * reflection, using the key in @SerializedName, so Java names can change freely while the
 * annotation strings fix the wire format. Callers read the outer getters, then walk getArrdata()
 * and read each row's getters; nothing here checks or converts values. Two row fields,
 * isShowTopIcon and nameTop, carry no annotations and hold state that code sets through their
 * setters after parsing.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this class through its implicit no-argument constructor, so the arrdata initializer
 * runs before any JSON values are applied.
 */
public class ColectTopTraderPeriod1MTRespone {

    /**
     * Boxed Double, so a reply without a "status" key leaves it null, and comparing it with a
     * primitive such as status == 1 then throws NullPointerException. An integer JSON value such
     * as 1 arrives as 1.0.
     */
    @SerializedName("status")
    @Expose
    private Double status;
    /**
     * Parsed on its own, apart from the list, so nothing here makes it equal getArrdata().size();
     * it is null when the key is absent.
     */
    @SerializedName("recordsTotal")
    @Expose
    private Double recordsTotal;
    /**
     * Stays null until Gson meets an "arrdata" key. A reply without that key, or with "arrdata":
     * null, leaves it null rather than empty, so callers must check before iterating; an empty
     * JSON array gives an empty list.
     */
    @SerializedName("arrdata")
    @Expose
    private List<Arrdatum> arrdata = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Double getStatus() {
        return status;
    }

    public void setStatus(Double status) {
        this.status = status;
    }

    public Double getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Double recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * response's state.
     */
    public List<Arrdatum> getArrdata() {
        return arrdata;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show through getArrdata().
     */
    public void setArrdata(List<Arrdatum> arrdata) {
        this.arrdata = arrdata;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    /**
     * Non-static inner class, so each instance is tied to an enclosing
     * ColectTopTraderPeriod1MTRespone, and code that builds one directly must write response.new
     * Arrdatum(). Count-like keys are boxed Doubles like the amounts, so 12 in JSON reads as 12.0
     * and a missing key reads as null.
     */
    public class Arrdatum {

        @SerializedName("countdayloss20m")
        @Expose
        private Double countdayloss20m;
        @SerializedName("avaicolla")
        @Expose
        private Double avaicolla;
        @SerializedName("countrefer")
        @Expose
        private Double countrefer;
        @SerializedName("assets")
        @Expose
        private Double assets;
        /**
         * vm repeats across one field per suffix (none, 1w, 1m, 3m, 6m, ydt), and the same
         * suffixes repeat for perprof, sohopdong, ordindex, ordindexhd and tradedcount. Adding a
         * period means adding a field, an annotation, a getter and a setter to each family.
         */
        @SerializedName("vm")
        @Expose
        private Double vm;
        @SerializedName("indexcount")
        @Expose
        private Double indexcount;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("ngaygdcount1m")
        @Expose
        private Double ngaygdcount1m;
        /**
         * Typed String, so Gson takes a JSON string here, or a bare number or boolean, which its
         * String adapter turns into text. A JSON object under this key makes parsing of the whole
         * reply fail. Any structure inside the string stays unparsed until a caller decodes it.
         */
        @SerializedName("jsoninfo")
        @Expose
        private String jsoninfo;
        /**
         * The ordindex and ordindexhd families are Strings while the sibling metrics are Doubles,
         * so sorting them numerically needs parsing first; compared as text, "10" sorts before
         * "9".
         */
        @SerializedName("ordindex1w")
        @Expose
        private String ordindex1w;
        /**
         * The unsuffixed member of the ordindexhd family is spelled ordhdindex, both in its key
         * and in its Java name.
         */
        @SerializedName("ordhdindex")
        @Expose
        private String ordhdindex;
        @SerializedName("ordindex1m")
        @Expose
        private String ordindex1m;
        @SerializedName("perprof6m")
        @Expose
        private Double perprof6m;
        @SerializedName("vm1m")
        @Expose
        private Double vm1m;
        @SerializedName("sohopdong6m")
        @Expose
        private Double sohopdong6m;
        @SerializedName("vmydt")
        @Expose
        private Double vmydt;
        @SerializedName("vm1w")
        @Expose
        private Double vm1w;
        /**
         * Typed Object, so Gson picks the Java type from the JSON token: a number becomes a
         * Double, a string a String, an array a List and an object a Map. Callers of
         * getTotalcount() must check the runtime type before casting; 5 arrives as the Double 5.0,
         * while "5" arrives as a String.
         */
        @SerializedName("totalcount")
        @Expose
        private Object totalcount;
        @SerializedName("tradedcount")
        @Expose
        private Double tradedcount;
        @SerializedName("vm6m")
        @Expose
        private Double vm6m;
        @SerializedName("permargin")
        @Expose
        private String permargin;
        @SerializedName("std")
        @Expose
        private Double std;
        /**
         * periodtype and toptype are plain Strings with no fixed set of values enforced here, so
         * any text in the JSON is accepted as is.
         */
        @SerializedName("periodtype")
        @Expose
        private String periodtype;
        /**
         * The Java name differs from its key "countrefer_month". Gson matches on the annotation,
         * so renaming the field is harmless, but editing the string breaks the binding and the
         * field silently stays null.
         */
        @SerializedName("countrefer_month")
        @Expose
        private Double countreferMonth;
        @SerializedName("ordindex")
        @Expose
        private String ordindex;
        @SerializedName("ordindexhd1m")
        @Expose
        private String ordindexhd1m;
        @SerializedName("ordindexhdydt")
        @Expose
        private String ordindexhdydt;
        @SerializedName("perprof1m")
        @Expose
        private Double perprof1m;
        @SerializedName("sohopdong3m")
        @Expose
        private Double sohopdong3m;
        @SerializedName("perprof1w")
        @Expose
        private Double perprof1w;
        @SerializedName("vm3m")
        @Expose
        private Double vm3m;
        @SerializedName("position")
        @Expose
        private Double position;
        @SerializedName("unrelizevm")
        @Expose
        private Double unrelizevm;
        @SerializedName("perprof3m")
        @Expose
        private Double perprof3m;
        /**
         * Kept as the raw text Gson reads; no date parsing happens here, so callers deal with its
         * format.
         */
        @SerializedName("datetime")
        @Expose
        private String datetime;
        /**
         * Also bound from a snake_case key, "state_eod", under a camelCase Java name.
         */
        @SerializedName("state_eod")
        @Expose
        private Double stateEod;
        @SerializedName("perprofydt")
        @Expose
        private Double perprofydt;
        @SerializedName("others")
        @Expose
        private Double others;
        @SerializedName("sohopdongydt")
        @Expose
        private Double sohopdongydt;
        @SerializedName("perprof")
        @Expose
        private Double perprof;
        @SerializedName("sohopdong1w")
        @Expose
        private Double sohopdong1w;
        @SerializedName("sohopdong")
        @Expose
        private Double sohopdong;
        @SerializedName("ordindex3m")
        @Expose
        private String ordindex3m;
        @SerializedName("sohopdong1m")
        @Expose
        private Double sohopdong1m;
        @SerializedName("ordindex6m")
        @Expose
        private String ordindex6m;
        @SerializedName("ordindexhd1w")
        @Expose
        private String ordindexhd1w;
        @SerializedName("ordindexydt")
        @Expose
        private String ordindexydt;
        @SerializedName("ordindexhd6m")
        @Expose
        private String ordindexhd6m;
        @SerializedName("ordindexhd3m")
        @Expose
        private String ordindexhd3m;

        @SerializedName("toptype")
        @Expose
        private String toptype;

        private boolean isShowTopIcon = false;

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

        /**
         * Declared after its accessors, which Java allows; like isShowTopIcon it has no annotation
         * and stays null until setNameTop is called.
         */
        private String nameTop;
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

        public Double getAvaicolla() {
            return avaicolla;
        }

        public void setAvaicolla(Double avaicolla) {
            this.avaicolla = avaicolla;
        }

        public Double getCountrefer() {
            return countrefer;
        }

        public void setCountrefer(Double countrefer) {
            this.countrefer = countrefer;
        }

        public Double getCountreferMonth() {
            return countreferMonth;
        }

        public void setCountreferMonth(Double countreferMonth) {
            this.countreferMonth = countreferMonth;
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

        public String getOrdhdindex() {
            return ordhdindex;
        }

        public void setOrdhdindex(String ordhdindex) {
            this.ordhdindex = ordhdindex;
        }

        public String getOrdindex() {
            return ordindex;
        }

        public void setOrdindex(String ordindex) {
            this.ordindex = ordindex;
        }

        public String getOrdindex1m() {
            return ordindex1m;
        }

        public void setOrdindex1m(String ordindex1m) {
            this.ordindex1m = ordindex1m;
        }

        public String getOrdindex1w() {
            return ordindex1w;
        }

        public void setOrdindex1w(String ordindex1w) {
            this.ordindex1w = ordindex1w;
        }

        public String getOrdindex3m() {
            return ordindex3m;
        }

        public void setOrdindex3m(String ordindex3m) {
            this.ordindex3m = ordindex3m;
        }

        public String getOrdindex6m() {
            return ordindex6m;
        }

        public void setOrdindex6m(String ordindex6m) {
            this.ordindex6m = ordindex6m;
        }

        public String getOrdindexhd1m() {
            return ordindexhd1m;
        }

        public void setOrdindexhd1m(String ordindexhd1m) {
            this.ordindexhd1m = ordindexhd1m;
        }

        public String getOrdindexhd1w() {
            return ordindexhd1w;
        }

        public void setOrdindexhd1w(String ordindexhd1w) {
            this.ordindexhd1w = ordindexhd1w;
        }

        public String getOrdindexhd3m() {
            return ordindexhd3m;
        }

        public void setOrdindexhd3m(String ordindexhd3m) {
            this.ordindexhd3m = ordindexhd3m;
        }

        public String getOrdindexhd6m() {
            return ordindexhd6m;
        }

        public void setOrdindexhd6m(String ordindexhd6m) {
            this.ordindexhd6m = ordindexhd6m;
        }

        public String getOrdindexhdydt() {
            return ordindexhdydt;
        }

        public void setOrdindexhdydt(String ordindexhdydt) {
            this.ordindexhdydt = ordindexhdydt;
        }

        public String getOrdindexydt() {
            return ordindexydt;
        }

        public void setOrdindexydt(String ordindexydt) {
            this.ordindexydt = ordindexydt;
        }

        public Double getOthers() {
            return others;
        }

        public void setOthers(Double others) {
            this.others = others;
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

        public Object getTotalcount() {
            return totalcount;
        }

        /**
         * Accepts any object, so a value stored here need not match what Gson would produce from
         * JSON; readers should still not assume a Double.
         */
        public void setTotalcount(Object totalcount) {
            this.totalcount = totalcount;
        }

        public Double getTradedcount() {
            return tradedcount;
        }

        public void setTradedcount(Double tradedcount) {
            this.tradedcount = tradedcount;
        }

        public Double getTradedcount1m() {
            return tradedcount1m;
        }

        public void setTradedcount1m(Double tradedcount1m) {
            this.tradedcount1m = tradedcount1m;
        }

        public Double getTradedcount1w() {
            return tradedcount1w;
        }

        public void setTradedcount1w(Double tradedcount1w) {
            this.tradedcount1w = tradedcount1w;
        }

        public Double getTradedcount3m() {
            return tradedcount3m;
        }

        public void setTradedcount3m(Double tradedcount3m) {
            this.tradedcount3m = tradedcount3m;
        }

        public Double getTradedcount6m() {
            return tradedcount6m;
        }

        public void setTradedcount6m(Double tradedcount6m) {
            this.tradedcount6m = tradedcount6m;
        }

        public Double getTradedcountydt() {
            return tradedcountydt;
        }

        public void setTradedcountydt(Double tradedcountydt) {
            this.tradedcountydt = tradedcountydt;
        }

        public Double getUnrelizevm() {
            return unrelizevm;
        }

        public void setUnrelizevm(Double unrelizevm) {
            this.unrelizevm = unrelizevm;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Double getVm() {
            return vm;
        }

        public void setVm(Double vm) {
            this.vm = vm;
        }

        public Double getVm1m() {
            return vm1m;
        }

        public void setVm1m(Double vm1m) {
            this.vm1m = vm1m;
        }

        public Double getVm1w() {
            return vm1w;
        }

        public void setVm1w(Double vm1w) {
            this.vm1w = vm1w;
        }

        public Double getVm3m() {
            return vm3m;
        }

        public void setVm3m(Double vm3m) {
            this.vm3m = vm3m;
        }

        public Double getVm6m() {
            return vm6m;
        }

        public void setVm6m(Double vm6m) {
            this.vm6m = vm6m;
        }

        public Double getVmydt() {
            return vmydt;
        }

        public void setVmydt(Double vmydt) {
            this.vmydt = vmydt;
        }

        public Double getIndexcount() {
            return indexcount;
        }

        public void setIndexcount(Double indexcount) {
            this.indexcount = indexcount;
        }

        public Double getNgaygdcount1m() {
            return ngaygdcount1m;
        }

        public void setNgaygdcount1m(Double ngaygdcount1m) {
            this.ngaygdcount1m = ngaygdcount1m;
        }

        public Double getCountdayloss20m() {
            return countdayloss20m;
        }

        public void setCountdayloss20m(Double countdayloss20m) {
            this.countdayloss20m = countdayloss20m;
        }

        public String getToptype() {
            return toptype;
        }

        public void setToptype(String toptype) {
            this.toptype = toptype;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
        }



        /**
         * tradedcount1m through tradedcountydt are declared after the accessors. Neither Java nor
         * Gson depends on field order, so they bind exactly like the fields above; the unsuffixed
         * tradedcount is declared earlier with the others.
         */
        @SerializedName("tradedcount1m")
        @Expose
        private Double tradedcount1m;
        @SerializedName("tradedcount1w")
        @Expose
        private Double tradedcount1w;


        @SerializedName("tradedcount3m")
        @Expose
        private Double tradedcount3m;


        @SerializedName("tradedcount6m")
        @Expose
        private Double tradedcount6m;
        @SerializedName("tradedcountydt")
        @Expose
        private Double tradedcountydt;

    }
}
