/*
 * Reads the "data" key as a list of rows, each row a list of string cells; the list is null when
 * the key is absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadLiveTickerRespone {
    @SerializedName("data")
    @Expose
    private List<List<String>> data;

    public List<List<String>> getData() {
        return data;
    }
}
