/*
 * Holds the account-detail answer as Gson reads it from JSON: a result code rc and a list of
 * entries, each with a message and the account's branch code and holder name. No setters exist, so
 * values come only from deserialization, and a key absent from the JSON leaves its field null.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCADetailRespone {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getRc() {
        return rc;
    }

    /**
     * TransferToVPBankActivity reads only the first entry, so a null or empty list makes that read
     * throw.
     */
    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("accountDetails")
        @Expose
        private AccountDetails accountDetails;
        @SerializedName("message")
        @Expose
        private String message;

        public AccountDetails getAccountDetails() {
            return accountDetails;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class AccountDetails {

        @SerializedName("branchCode")
        @Expose
        private String branchCode;
        @SerializedName("accountName")
        @Expose
        private String accountName;

        public String getBranchCode() {
            return branchCode;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
