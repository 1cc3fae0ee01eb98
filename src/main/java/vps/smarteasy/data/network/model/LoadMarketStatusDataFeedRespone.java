/*
 * Holds one market status entry as Gson reads it: an id, a state, a board identifier, and a
 * display name and color for the status.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadMarketStatusDataFeedRespone {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("boardID")
    @Expose
    private String boardID;
    @SerializedName("nameStatus")
    @Expose
    private String nameStatus;
    @SerializedName("colorStatus")
    @Expose
    private String colorStatus;

    /**
     * id and state have setters but no getters, so other code can write them but not read them
     * back through this class.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBoardID() {
        return boardID;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public String getNameStatus() {
        return nameStatus;
    }

    public String getColorStatus() {
        return colorStatus;
    }
}
