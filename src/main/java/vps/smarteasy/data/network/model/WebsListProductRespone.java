/*
 * Gson model for a response with the keys cmd, oID, rc and rs plus a data array whose elements are
 * read into Datum. Datum mixes JSON-mapped fields with two local flags that start false and change
 * only through their setters. Several Datum getters reshape the stored value instead of returning
 * it, while serialization reads fields directly, so JSON written back out carries the raw stored
 * values.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebsListProductRespone {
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
     * Starts null and stays null when the response has no data key, so getData can return null as
     * well as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * No args constructor for use in serialization
     */
    public WebsListProductRespone() {
    }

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
     * One element of the data array; it has an implicit no-arg constructor, which Gson uses, so
     * the false initializers of the flags below run.
     */
    public static class Datum {
        @SerializedName("productCode")
        @Expose
        private String productCode;
        @SerializedName("productName")
        @Expose
        private String productName;
        /**
         * Integer rather than int here and in the other numeric fields, so a key absent from the
         * JSON reads back as null.
         */
        @SerializedName("tyleVay")
        @Expose
        private Integer tyleVay;
        @SerializedName("tyleAntoan")
        @Expose
        private Integer tyleAntoan;
        @SerializedName("tyleXuly")
        @Expose
        private Integer tyleXuly;

        @SerializedName("endTime")
        @Expose
        private Integer endTime;

        @SerializedName("maxPostion")
        @Expose
        private Integer maxPostion;

        @SerializedName("blockTime")
        @Expose
        private String blockTime;

        @SerializedName("forceTime")
        @Expose
        private String forceTime;

        @SerializedName("term")
        @Expose
        private String term;

        @SerializedName("newchange")
        @Expose
        private String newchange;

        private  boolean isCurrent=false;
        private  boolean isCheck=false;

        private String tenType;
        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getNewchange() {
            return newchange;
        }

        public void setNewchange(String newchange) {
            this.newchange = newchange;
        }

        /**
         * Drops the last three characters, so a 5-character value returns its first 2 and a
         * 3-character value returns an empty string; null, or a value under three characters,
         * throws inside the try and is returned unchanged.
         */
        public String getBlockTime() {
            try {
                return blockTime.substring(0, blockTime.length() - 3);
            }catch (Exception ex)
            {
                return blockTime;
            }
        }

        public void setBlockTime(String blockTime) {
            this.blockTime = blockTime;
        }

        /**
         * Same trimming as getBlockTime: an 8-character value returns its first 5, while null or a
         * value under three characters comes back as stored.
         */
        public String getForceTime() {
            try {
                return forceTime.substring(0, forceTime.length() - 3);
            }catch (Exception ex)
            {
                return forceTime;
            }
        }

        public void setForceTime(String forceTime) {
            this.forceTime = forceTime;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Computed on each call from the raw productCode field, not from getProductCode, so a
         * stored B0 still takes the B branch although getProductCode reports H0. B is tested
         * first, so a code holding both letters gets the first label; a null code throws
         * NullPointerException, as nothing here catches it.
         */
        public String getTenType() {
            if (productCode.contains("B")) {
                return "Gói cơ bản";
            }
            else if (productCode.contains("H")) {
                return "Gói nâng cao";
            }else {
                return "Gói mặc định";
            }
        }

        public void setTenType(String tenType) {
            this.tenType = tenType;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Integer getTyleVay() {
            return tyleVay;
        }

        public void setTyleVay(Integer tyleVay) {
            this.tyleVay = tyleVay;
        }

        public Integer getTyleAntoan() {
            return tyleAntoan;
        }

        public void setTyleAntoan(Integer tyleAntoan) {
            this.tyleAntoan = tyleAntoan;
        }

        public Integer getEndTime() {
            return endTime;
        }

        public void setEndTime(Integer endTime) {
            this.endTime = endTime;
        }

        public Integer getMaxPostion() {
            return maxPostion;
        }

        public void setMaxPostion(Integer maxPostion) {
            this.maxPostion = maxPostion;
        }

        /**
         * Maps the exact code B0 to H0 and returns every other value unchanged; a null code makes
         * equals throw, the exception is printed, and the method falls through to return null.
         */
        public String getProductCode() {
            try {
                if (productCode.equals("B0")) {
                    return "H0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public Integer getTyleXuly() {
            return tyleXuly;
        }

        public void setTyleXuly(Integer tyleXuly) {
            this.tyleXuly = tyleXuly;
        }

    }
}
