/*
 * Maps a reply that Gson parses into an rc integer, an rs string and a data array of Datum
 * entries. Each entry holds symbol and contract strings, Double prices, volume counts and two
 * nested quote objects, QuoteBuy and QuoteSell. Gson fills every field by reflection, so parsing
 * needs no setters; the setters let code overwrite single values on an already parsed Datum or
 * quote, and the getters expose only a subset of the fields. Numeric fields are boxed, so a key
 * missing from the reply leaves null rather than zero, and unboxing such a value throws.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPriceFutureRespone {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * The parsed list, or null when the reply has no data key; setData replaces the whole list
     * reference.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson and callers can create it without a ListPriceFutureRespone instance;
     * Gson writes its fields directly, whether or not a setter exists for them.
     */
    public static class Datum {

        @SerializedName("sym")
        @Expose
        private String sym;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("im")
        @Expose
        private String im;
        /**
         * The JSON key is end_date with an underscore; SerializedName maps it onto the camel-case
         * field, so renaming the field is harmless but changing the annotation stops the value
         * from being read.
         */
        @SerializedName("end_date")
        @Expose
        private String endDate;
        /**
         * Prices arrive as JSON numbers parsed into Double; for example "lastPrice": 1234.5 gives
         * getLastPrice() == 1234.5, "lastPrice": 1234 gives 1234.0, and an absent key gives null.
         */
        @SerializedName("lastPrice")
        @Expose
        private Double lastPrice;
        @SerializedName("ceilPrice")
        @Expose
        private Double ceilPrice;
        @SerializedName("floorPrice")
        @Expose
        private Double floorPrice;
        @SerializedName("stepPrice")
        @Expose
        private Double stepPrice;
        @SerializedName("refPrice")
        @Expose
        private Double refPrice;
        /**
         * lastVol is an Integer while totalVol is a Double, so a lastVol value with a fraction or
         * beyond the int range makes Gson's parse of the whole reply fail, whereas totalVol
         * accepts either.
         */
        @SerializedName("lastVol")
        @Expose
        private Integer lastVol;
        @SerializedName("totalVol")
        @Expose
        private Double totalVol;
        @SerializedName("m")
        @Expose
        private Integer m;
        @SerializedName("dsp")
        @Expose
        private Double dsp;
        /**
         * Kept as the raw string from the reply; it has a getter but no setter, so only Gson
         * assigns it.
         */
        @SerializedName("lastColor")
        @Expose
        private String lastColor;
        /**
         * An absent quoteBuy or quoteSell object leaves the field null, so getQuoteBuy().getP1()
         * throws when the reply omits quoteBuy.
         */
        @SerializedName("quoteBuy")
        @Expose
        private QuoteBuy quoteBuy;
        @SerializedName("quoteSell")
        @Expose
        private QuoteSell quoteSell;

        public String getSym() {
            return sym;
        }

        public void setSym(String sym) {
            this.sym = sym;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setIm(String im) {
            this.im = im;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(Double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public Double getCeilPrice() {
            return ceilPrice;
        }

        public void setCeilPrice(Double ceilPrice) {
            this.ceilPrice = ceilPrice;
        }

        public Double getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(Double floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setStepPrice(Double stepPrice) {
            this.stepPrice = stepPrice;
        }

        public Double getRefPrice() {
            return refPrice;
        }

        public void setRefPrice(Double refPrice) {
            this.refPrice = refPrice;
        }

        public void setLastVol(Integer lastVol) {
            this.lastVol = lastVol;
        }

        public Double getTotalVol() {
            return totalVol;
        }

        public void setTotalVol(Double totalVol) {
            this.totalVol = totalVol;
        }

        public void setM(Integer m) {
            this.m = m;
        }

        public void setDsp(Double dsp) {
            this.dsp = dsp;
        }

        public String getLastColor() {
            return lastColor;
        }

        public QuoteBuy getQuoteBuy() {
            return quoteBuy;
        }

        public void setQuoteBuy(QuoteBuy quoteBuy) {
            this.quoteBuy = quoteBuy;
        }

        public QuoteSell getQuoteSell() {
            return quoteSell;
        }

        public void setQuoteSell(QuoteSell quoteSell) {
            this.quoteSell = quoteSell;
        }
    }

    /**
     * Three Double p fields are paired by suffix with three Integer v fields and three pNStr
     * strings, plus two iColor strings. Each setter touches one field only: setP1 does not update
     * p1Str, so code that changes a number and also relies on its pNStr counterpart must set both.
     */
    public static class QuoteBuy {

        @SerializedName("p1")
        @Expose
        private Double p1;
        @SerializedName("p2")
        @Expose
        private Double p2;
        @SerializedName("p3")
        @Expose
        private Double p3;
        /**
         * v1 to v3 are Integers, so a fractional or out-of-int-range value in the reply makes
         * Gson's parse fail.
         */
        @SerializedName("v1")
        @Expose
        private Integer v1;
        @SerializedName("v2")
        @Expose
        private Integer v2;
        @SerializedName("v3")
        @Expose
        private Integer v3;
        @SerializedName("p1Str")
        @Expose
        private String p1Str;
        @SerializedName("p2Str")
        @Expose
        private String p2Str;
        @SerializedName("p3Str")
        @Expose
        private String p3Str;
        /**
         * iColor1 and iColor2 have getters but no setters, so only Gson assigns them; the getter
         * names keep the lowercase i, as in getiColor1.
         */
        @SerializedName("iColor1")
        @Expose
        private String iColor1;
        @SerializedName("iColor2")
        @Expose
        private String iColor2;

        public Double getP1() {
            return p1;
        }

        public void setP1(Double p1) {
            this.p1 = p1;
        }

        public Double getP2() {
            return p2;
        }

        public void setP2(Double p2) {
            this.p2 = p2;
        }

        public void setP3(Double p3) {
            this.p3 = p3;
        }

        public Integer getV1() {
            return v1;
        }

        public void setV1(Integer v1) {
            this.v1 = v1;
        }

        public Integer getV2() {
            return v2;
        }

        public void setV2(Integer v2) {
            this.v2 = v2;
        }

        public void setV3(Integer v3) {
            this.v3 = v3;
        }

        public void setP1Str(String p1Str) {
            this.p1Str = p1Str;
        }

        public void setP2Str(String p2Str) {
            this.p2Str = p2Str;
        }

        public void setP3Str(String p3Str) {
            this.p3Str = p3Str;
        }

        public String getiColor1() {
            return iColor1;
        }

        public String getiColor2() {
            return iColor2;
        }
    }

    /**
     * Has the same fields, keys and accessors as QuoteBuy but is a separate class, so the two are
     * not interchangeable: setQuoteSell accepts only a QuoteSell, and copying between them means
     * setting each field.
     */
    public static class QuoteSell {

        @SerializedName("p1")
        @Expose
        private Double p1;
        @SerializedName("p2")
        @Expose
        private Double p2;
        @SerializedName("p3")
        @Expose
        private Double p3;
        @SerializedName("v1")
        @Expose
        private Integer v1;
        @SerializedName("v2")
        @Expose
        private Integer v2;
        @SerializedName("v3")
        @Expose
        private Integer v3;
        @SerializedName("p1Str")
        @Expose
        private String p1Str;
        @SerializedName("p2Str")
        @Expose
        private String p2Str;
        @SerializedName("p3Str")
        @Expose
        private String p3Str;
        @SerializedName("iColor1")
        @Expose
        private String iColor1;
        @SerializedName("iColor2")
        @Expose
        private String iColor2;

        /**
         * Returns the boxed value, null when the key was absent; for example {"p1":10.5} gives
         * 10.5 and {} gives null.
         */
        public Double getP1() {
            return p1;
        }

        public void setP1(Double p1) {
            this.p1 = p1;
        }

        public Double getP2() {
            return p2;
        }

        public void setP2(Double p2) {
            this.p2 = p2;
        }

        public void setP3(Double p3) {
            this.p3 = p3;
        }

        public Integer getV1() {
            return v1;
        }

        public void setV1(Integer v1) {
            this.v1 = v1;
        }

        public Integer getV2() {
            return v2;
        }

        public void setV2(Integer v2) {
            this.v2 = v2;
        }

        public void setV3(Integer v3) {
            this.v3 = v3;
        }

        public void setP1Str(String p1Str) {
            this.p1Str = p1Str;
        }

        public void setP2Str(String p2Str) {
            this.p2Str = p2Str;
        }

        public void setP3Str(String p3Str) {
            this.p3Str = p3Str;
        }

        public String getiColor1() {
            return iColor1;
        }

        public String getiColor2() {
            return iColor2;
        }
    }
}
