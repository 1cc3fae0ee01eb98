/*
 * Response body filled by Gson. It has getters only: rc, rs and a list of Datum entries, each with
 * accCode, type and C_ACCOUNT_FRONT_TYPE.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccListRespone {

    /**
     * This is a boxed Integer, so a missing "rc" key leaves it null, not 0.
     */
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;
    /**
     * A missing "data" key leaves this null, so callers must check it before iterating.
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

    public static class Datum {

        @SerializedName("accCode")
        @Expose
        private String accCode;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * The JSON key keeps its upper-case spelling and maps to a field whose first letter is
         * lower case.
         */
        @SerializedName("C_ACCOUNT_FRONT_TYPE")
        @Expose
        private String c_ACCOUNT_FRONT_TYPE;

        public String getAccCode() {
            return accCode;
        }

        public String getType() {
            return type;
        }

        public String getC_ACCOUNT_FRONT_TYPE() {
            return c_ACCOUNT_FRONT_TYPE;
        }
    }
}
