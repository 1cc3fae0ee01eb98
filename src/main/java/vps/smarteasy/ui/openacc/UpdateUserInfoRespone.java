/*
 * Reply to UpdateUserInfo: RegisterPsAoPresenter treats rc equal to 1 as success and otherwise
 * shows rs as the error.
 */
package vps.smarteasy.ui.openacc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoRespone {
    @SerializedName("rc")
    @Expose
    private Integer rc;
    @SerializedName("rs")
    @Expose
    private String rs;

    public Integer getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }
}
