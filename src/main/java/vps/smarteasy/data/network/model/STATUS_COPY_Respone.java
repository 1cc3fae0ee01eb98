/*
 * Parses rc, rs and a list of Datum rows, each holding an Integer under status_copy and a String
 * under account_psa_customer. The fields are camel-cased while the JSON keys use underscores, and
 * @SerializedName links the two.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class STATUS_COPY_Respone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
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

    public static class Datum {

        @SerializedName("status_copy")
        @Expose
        private Integer statusCopy;
        @SerializedName("account_psa_customer")
        @Expose
        private String accountPsaCustomer;

        public Integer getStatusCopy() {
            return statusCopy;
        }

        public String getAccountPsaCustomer() {
            return accountPsaCustomer;
        }
    }
}
