/*
 * Holds the parsed reply to a maximum-loan query: the cmd, oID, rc and rs envelope and a single
 * Data object of per-account loan figures. Gson maps each field by its SerializedName, and the
 * classes only store values and compute nothing. Both classes implement Serializable, so a whole
 * reply can be written with Java serialization.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaxLoanRespone implements Serializable {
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
    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so Java serialization of a Data also writes its enclosing
     * MaxLoanRespone. This works because that class is Serializable too.
     */
    public class Data implements Serializable {

        @SerializedName("accCode")
        @Expose
        private String accCode;
        @SerializedName("colla")
        @Expose
        private Double colla;
        /**
         * The JSON key is spelled "bengin_hd". Changing the SerializedName value would stop this
         * field from being filled.
         */
        @SerializedName("bengin_hd")
        @Expose
        private Integer benginHd;
        @SerializedName("maxLoanBg")
        @Expose
        private Double maxLoanBg;
        /**
         * Integer and Long fields need whole numbers in the JSON: Gson rejects a value such as 1.5
         * here with a parse error, while Double fields such as maxLoanBg accept both forms.
         */
        @SerializedName("maxLoan")
        @Expose
        private Long maxLoan;
        @SerializedName("debt")
        @Expose
        private Double debt;
        @SerializedName("end_hd")
        @Expose
        private Integer endHd;
        @SerializedName("unit")
        @Expose
        private Long unit;
        /**
         * Gson fills a String field from a JSON number as well, so heso, flag and interest arrive
         * as text whether or not the server quotes them.
         */
        @SerializedName("heso")
        @Expose
        private String heso;
        @SerializedName("flag")
        @Expose
        private String flag;
        @SerializedName("interest")
        @Expose
        private String interest;

        public String getAccCode() {
            return accCode;
        }

        public void setAccCode(String accCode) {
            this.accCode = accCode;
        }

        public Double getColla() {
            return colla;
        }

        public void setColla(Double colla) {
            this.colla = colla;
        }

        public Integer getBenginHd() {
            return benginHd;
        }

        public void setBenginHd(Integer benginHd) {
            this.benginHd = benginHd;
        }

        public Double getMaxLoanBg() {
            return maxLoanBg;
        }

        public void setMaxLoanBg(Double maxLoanBg) {
            this.maxLoanBg = maxLoanBg;
        }

        public Long getMaxLoan() {
            return maxLoan;
        }

        public void setMaxLoan(Long maxLoan) {
            this.maxLoan = maxLoan;
        }

        public Double getDebt() {
            return debt;
        }

        public void setDebt(Double debt) {
            this.debt = debt;
        }

        public Integer getEndHd() {
            return endHd;
        }

        public void setEndHd(Integer endHd) {
            this.endHd = endHd;
        }

        public Long getUnit() {
            return unit;
        }

        public void setUnit(Long unit) {
            this.unit = unit;
        }

        public String getHeso() {
            return heso;
        }

        public void setHeso(String heso) {
            this.heso = heso;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }
    }
}
