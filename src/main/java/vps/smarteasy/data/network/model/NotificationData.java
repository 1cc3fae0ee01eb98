/*
 * Maps one notification record from JSON through Gson, one field per key, with no logic beyond
 * getters and setters. Text fields such as title, body and body_detail are stored as received. The
 * two timestamp fields stay raw strings, so any date parsing or formatting happens in the code
 * that reads them.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Bound as a single String, so a JSON array under this key would make Gson fail to parse the
     * record.
     */
    @SerializedName("listacc")
    @Expose
    private String listacc;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("imagedt")
    @Expose
    private String imagedt;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("body_detail")
    @Expose
    private String body_detail;
    /**
     * type, status and level are boxed Integer, so each is null when its key is missing. Check it
     * before unboxing it or using it in a switch.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("datetimecreate")
    @Expose
    private String datetimecreate;
    @SerializedName("datetimelastupd")
    @Expose
    private String datetimelastupd;

    public String getImagedt() {
        return imagedt;
    }

    public void setImagedt(String imagedt) {
        this.imagedt = imagedt;
    }

    public String getBody_detail() {
        return body_detail;
    }

    public void setBody_detail(String body_detail) {
        this.body_detail = body_detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getListacc() {
        return listacc;
    }

    public void setListacc(String listacc) {
        this.listacc = listacc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getDatetimecreate() {
        return datetimecreate;
    }

    public void setDatetimecreate(String datetimecreate) {
        this.datetimecreate = datetimecreate;
    }

    public String getDatetimelastupd() {
        return datetimelastupd;
    }

    public void setDatetimelastupd(String datetimelastupd) {
        this.datetimelastupd = datetimelastupd;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
