/*
 * Gson model holding the "ketquaKD" JSON key as a list of rows, each row a list of strings, read
 * and written through one getter and setter.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalquarteRespone {

    @SerializedName("ketquaKD")
    @Expose
    private List<List<String>> ketquaKD = null;

    public List<List<String>> getKetquaKD() {
        return ketquaKD;
    }

    public void setKetquaKD(List<List<String>> ketquaKD) {
        this.ketquaKD = ketquaKD;
    }

}
