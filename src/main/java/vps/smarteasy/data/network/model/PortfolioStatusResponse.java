/*
 * Holds a JSON reply that Gson reads through @SerializedName. Five top-level keys map onto fields:
 * cmd, oID, rc, rs and data. The data array becomes a list of Datum rows, one object per array
 * element. No method computes anything: every getter returns its stored field and every setter
 * replaces it, so any key the reply leaves out stays null. The JSON key strings decide the
 * mapping, not the Java field names, so renaming a field is harmless but changing a key string
 * breaks parsing.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortfolioStatusResponse {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    /**
     * rc is a boxed Integer rather than int, so a missing rc arrives as null. Unboxing that null
     * into an int throws NullPointerException.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * The explicit null matches the default. getData returns null, not an empty list, when the
     * reply has no data key, so callers must check before iterating.
     */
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
     * Datum is a non-static inner class, so creating one in code needs an enclosing instance, as
     * in response.new Datum().
     */
    public  class Datum {

        @SerializedName("symbol")
        @Expose
        private String symbol;
        @SerializedName("im")
        @Expose
        private String im;
        @SerializedName("deliver")
        @Expose
        private String deliver;
        @SerializedName("receive")
        @Expose
        private String receive;
        /**
         * net, imValue, vmValue, mrValue and netoffvol are Integer, so a JSON value with a
         * fraction such as 1.5 makes Gson throw here. wasp, wapb and lastPrice are Double and
         * accept such a value.
         */
        @SerializedName("net")
        @Expose
        private Integer net;
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("wasp")
        @Expose
        private Double wasp;
        @SerializedName("wapb")
        @Expose
        private Double wapb;
        @SerializedName("lastPrice")
        @Expose
        private Double lastPrice;
        @SerializedName("imValue")
        @Expose
        private Integer imValue;
        @SerializedName("vmValue")
        @Expose
        private Integer vmValue;
        @SerializedName("mrValue")
        @Expose
        private Integer mrValue;
        @SerializedName("duedate")
        @Expose
        private String duedate;
        @SerializedName("netoffvol")
        @Expose
        private Integer netoffvol;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public Integer getNet() {
            return net;
        }

        public void setNet(Integer net) {
            this.net = net;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Double getWasp() {
            return wasp;
        }

        public void setWasp(Double wasp) {
            this.wasp = wasp;
        }

        public Double getWapb() {
            return wapb;
        }

        public void setWapb(Double wapb) {
            this.wapb = wapb;
        }

        public Double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(Double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public Integer getImValue() {
            return imValue;
        }

        public void setImValue(Integer imValue) {
            this.imValue = imValue;
        }

        public Integer getVmValue() {
            return vmValue;
        }

        public void setVmValue(Integer vmValue) {
            this.vmValue = vmValue;
        }

        public Integer getMrValue() {
            return mrValue;
        }

        public void setMrValue(Integer mrValue) {
            this.mrValue = mrValue;
        }

        public String getDuedate() {
            return duedate;
        }

        public void setDuedate(String duedate) {
            this.duedate = duedate;
        }

        public Integer getNetoffvol() {
            return netoffvol;
        }

        public void setNetoffvol(Integer netoffvol) {
            this.netoffvol = netoffvol;
        }

    }


}
