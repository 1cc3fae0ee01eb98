/*
 * Holds a JSON reply that Gson decodes into an rc integer, an rs string and a list of Datum
 * records, each a flat set of string-valued figures. Gson fills the private fields by reflection
 * through their @SerializedName keys. Since there are no setters, callers only read the values
 * back through the getters. Every Datum value arrives as a String, so any arithmetic needs parsing
 * by the caller, which must also handle null when the reply leaves a key out.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountStatusResponse {

    /**
     * Boxed Integer rather than int, so a reply without "rc" leaves this null; unboxing it for an
     * == test against an int then throws NullPointerException, so null-check first.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * The = null initializer matches Gson's own default. A reply without "data" leaves this null
     * rather than an empty list, while an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing AccountStatusResponse; each
     * JSON object in the "data" array becomes one Datum.
     */
    public static class Datum {

        @SerializedName("assets")
        @Expose
        private String assets;
        @SerializedName("avaiCash")
        @Expose
        private String avaiCash;
        @SerializedName("avaiColla")
        @Expose
        private String avaiColla;
        @SerializedName("cash")
        @Expose
        private String cash;
        @SerializedName("debt")
        @Expose
        private String debt;
        @SerializedName("im")
        @Expose
        private String im;
        @SerializedName("vm")
        @Expose
        private String vm;
        @SerializedName("vmunpay")
        @Expose
        private String vmunpay;
        @SerializedName("unrelizeVM")
        @Expose
        private String unrelizeVM;
        @SerializedName("others")
        @Expose
        private String others;
        @SerializedName("phitraVSD")
        @Expose
        private String phitraVSD;
        @SerializedName("tyle")
        @Expose
        private String tyle;
        @SerializedName("tyleat")
        @Expose
        private String tyleat;
        @SerializedName("fee_trade")
        @Expose
        private String fee_trade;
        @SerializedName("fee_share")
        @Expose
        private String fee_share;
        @SerializedName("fee_trade_online")
        @Expose
        private String fee_trade_online;
        @SerializedName("fee_hnx")
        @Expose
        private String fee_hnx;
        @SerializedName("tax")
        @Expose
        private String tax;
        @SerializedName("feePos")
        @Expose
        private String feePos;
        @SerializedName("feeMan")
        @Expose
        private String feeMan;
        @SerializedName("cashpay_htdt")
        @Expose
        private String cashpay_htdt;
        @SerializedName("product")
        @Expose
        private String product;

        public String getAssets() {
            return assets;
        }

        public String getAvaiCash() {
            return avaiCash;
        }

        public String getAvaiColla() {
            return avaiColla;
        }

        public String getCash() {
            return cash;
        }

        public String getDebt() {
            return debt;
        }

        public String getIm() {
            return im;
        }

        public String getVm() {
            return vm;
        }

        public String getVmunpay() {
            return vmunpay;
        }

        public String getUnrelizeVM() {
            return unrelizeVM;
        }

        public String getOthers() {
            return others;
        }

        public String getPhitraVSD() {
            return phitraVSD;
        }

        public String getTyle() {
            return tyle;
        }

        public String getTyleat() {
            return tyleat;
        }

        public String getFee_trade() {
            return fee_trade;
        }

        public String getFee_share() {
            return fee_share;
        }

        public String getFee_trade_online() {
            return fee_trade_online;
        }

        public String getFee_hnx() {
            return fee_hnx;
        }

        public String getTax() {
            return tax;
        }

        public String getFeePos() {
            return feePos;
        }

        public String getFeeMan() {
            return feeMan;
        }

        public String getCashpay_htdt() {
            return cashpay_htdt;
        }

        public String getProduct() {
            return product;
        }
    }
}
