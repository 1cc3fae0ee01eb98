/*
 * Gson model of a portfolio-status reply: the same cmd, oID, rc and rs envelope around a list of
 * Datum position rows. Besides the mapped fields, each row derives a side code from the sign of
 * net, a parsed end Date, and a millisecond countdown to endTime measured against the server time
 * held in systemDate. systemDate must be set through setSystemDate before getTimeCountDow is
 * called, since with its default "" the parse fails and 0 comes back.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PortfolioStatus2Respone {

    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("oID")
    @Expose
    private String oID;
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * Null when the reply has no data array; getData returns it as is.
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
     * A non-static inner class, so building a row in code needs an enclosing
     * PortfolioStatus2Respone instance.
     */
    public class Datum {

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
         * Nullable; its sign alone decides what getSide returns.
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
        private Double imValue;
        @SerializedName("vmValue")
        @Expose
        private Double vmValue;
        @SerializedName("mrValue")
        @Expose
        private Double mrValue;
        @SerializedName("duedate")
        @Expose
        private String duedate;
        @SerializedName("netoffvol")
        @Expose
        private Integer netoffvol;
        @SerializedName("avg_remain")
        @Expose
        private Double avgRemain;
        @SerializedName("vm_remain")
        @Expose
        private Double vmRemain;

        /**
         * Fallback for getSide when net is zero or null; starts as "".
         */
        private String side = "";

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Parsed as yyyy-MM-dd HH:mm:ss by both getTimeCountDow and getDateEndTime; a value in any
         * other layout makes both take their fallbacks.
         */
        @SerializedName("endTime")
        @Expose
        private String endTime;

        /**
         * Read as dd/MM/yyyy HH:mm:ss, a different layout from endTime.
         */
        private String systemDate = "";

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        private long timeCountDow;

        /**
         * Milliseconds from the server's current time to endTime. Because tamp is system time
         * minus device time, the device clock cancels out and the result equals endTime minus
         * systemDate: with systemDate ten minutes before endTime it returns 600000 whatever the
         * device clock reads. A past endTime gives a negative value.
         */
        public long getTimeCountDow() {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date strDate = sdf.parse(endTime);
                long timeToEnd = strDate.getTime();
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Formatting the current instant and parsing it back drops its milliseconds, so
                // timeNow is in whole seconds like the other two times.
                String strTime = sdf2.format(c.getTimeInMillis());
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date nowDate = sdfNow.parse(strTime);
                long timeNow = nowDate.getTime();
                SimpleDateFormat sdfSysDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date dateSystem = sdfSysDate.parse(getSystemDate());
                long timeSysDate = dateSystem.getTime();
                // offset between the server's clock and the device's clock
                long tamp = timeSysDate - timeNow;

                return timeToEnd - timeNow - tamp;
            } catch (ParseException | NullPointerException e) {
                // The exception is printed and not rethrown, so a caller cannot tell a failed
                // parse from an endTime equal to systemDate; both give 0.
                e.printStackTrace();
            }
            // Only a ParseException or a missing date string reaches this fallback. The field has no setter, so this
            // returns its default of 0.
            return timeCountDow;
        }

        /**
         * A positive net gives "S", a negative one "L".
         */
        public String getSide() {
            try {
                if (net > 0)
                    return "S";
                else if (net < 0)
                    return "L";
            } catch (Exception e) {
            }
            // Reached for a net of zero and, through the silently caught unboxing error, for a
            // null net; returns whatever setSide stored, "" by default.
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        private Date dateEndTime;

        /**
         * Parses endTime afresh on each call, so a Date passed to setDateEndTime is returned only
         * when endTime is null or fails to parse.
         */
        public Date getDateEndTime() {
            Date strDate = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                strDate = sdf.parse(endTime);
            } catch (Exception e) {
                e.printStackTrace();
                // dateEndTime starts null, so without an earlier setDateEndTime call a bad endTime
                // yields null.
                return dateEndTime;
            }
            return strDate;
        }

        public void setDateEndTime(Date dateEndTime) {
            this.dateEndTime = dateEndTime;
        }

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

        public Double getImValue() {
            return imValue;
        }

        public void setImValue(Double imValue) {
            this.imValue = imValue;
        }

        public Double getVmValue() {
            return vmValue;
        }

        public void setVmValue(Double vmValue) {
            this.vmValue = vmValue;
        }

        public Double getMrValue() {
            return mrValue;
        }

        public void setMrValue(Double mrValue) {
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

        public Double getAvgRemain() {
            return avgRemain;
        }

        public void setAvgRemain(Double avgRemain) {
            this.avgRemain = avgRemain;
        }

        public Double getVmRemain() {
            return vmRemain;
        }

        public void setVmRemain(Double vmRemain) {
            this.vmRemain = vmRemain;
        }

    }

}
