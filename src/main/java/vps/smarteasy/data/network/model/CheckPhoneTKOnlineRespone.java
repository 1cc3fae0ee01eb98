/*
 * Reads only rc from the reply; all other keys are ignored, and rc is null if absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPhoneTKOnlineRespone {

    @SerializedName("rc")
    @Expose
    private Integer rc;

    public Integer getRc() {
        return rc;
    }
}
