/*
 * Reads an Integer rc and a nested Data object holding two strings, show and message. Unlike most
 * replies here, it maps no rs key.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceNoticeRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getRc() {
        return rc;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Typed as String, not Boolean, so callers compare its text rather than test it as a flag.
         */
        @SerializedName("show")
        @Expose
        private String show;
        @SerializedName("message")
        @Expose
        private String message;

        public String getShow() {
            return show;
        }

        public String getMessage() {
            return message;
        }
    }
}
