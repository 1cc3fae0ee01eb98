/*
 * Reads a single "name" string from a JSON object; it stays null when the key is absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectTypeNotiRespone {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
