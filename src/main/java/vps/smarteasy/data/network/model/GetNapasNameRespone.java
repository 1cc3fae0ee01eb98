/*
 * Maps a reply that Gson parses into a header object with an integer status and a data object with
 * a branchCode string, read through the nested getters.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNapasNameRespone {
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("data")
    @Expose
    private Data data;

    public Header getHeader() {
        return header;
    }

    public Data getData() {
        return data;
    }

    public static class Header {

        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * Boxed, so it reads null when the header lacks status, and unboxing it to int then
         * throws; getHeader() is itself null when the reply has no header.
         */
        public Integer getStatus() {
            return status;
        }
    }

    public static class Data {

        @SerializedName("branchCode")
        @Expose
        private String branchCode;

        public String getBranchCode() {
            return branchCode;
        }
    }
}
