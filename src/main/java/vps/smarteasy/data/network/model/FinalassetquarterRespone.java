/*
 * Gson model holding the "taisan" JSON key as a list of rows, each row a list of strings, read and
 * written through one getter and setter.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalassetquarterRespone {

    @SerializedName("taisan")
    @Expose
    private List<List<String>> taisan = null;

    public List<List<String>> getTaisan() {
        return taisan;
    }

    public void setTaisan(List<List<String>> taisan) {
        this.taisan = taisan;
    }

}
