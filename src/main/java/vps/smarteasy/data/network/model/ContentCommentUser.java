/*
 * Carries one comment's data: text, image, avatar and link strings, an integer type, parent and
 * target identifiers, and a group id. Gson maps it by @SerializedName keys, and toString prints
 * most fields.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ContentCommentUser {

    /**
     * Boxed Integer, null when the "type" key is absent; unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("imgavatar")
    private String imgavatar;
    @SerializedName("username_postto")
    private String usernamePostto;
    @SerializedName("link")
    private String link;
    @SerializedName("parentid")
    private String parentid;
    /**
     * Starts as empty text through the field initializer, which runs because Gson uses the
     * implicit no-argument constructor. A missing "img" key keeps that value, but an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("img")
    private String img = "";
    @SerializedName("commentid_postto")
    private String commentidPostto;
    @SerializedName("commentdata")
    private String commentdata;
    @SerializedName("usernameorg")
    private String usernameorg;
    /**
     * The Java name keeps the key's underscore, while usernamePostto and commentidPostto drop
     * theirs.
     */
    @SerializedName("group_id")
    private String group_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setCommentdata(String commentdata) {
        this.commentdata = commentdata;
    }

    public String getCommentdata() {
        return commentdata;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setUsernameorg(String usernameorg) {
        this.usernameorg = usernameorg;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUsernameorg() {
        return usernameorg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setImgavatar(String imgavatar) {
        this.imgavatar = imgavatar;
    }

    public String getImgavatar() {
        return imgavatar;
    }

    public void setUsernamePostto(String usernamePostto) {
        this.usernamePostto = usernamePostto;
    }

    public String getUsernamePostto() {
        return usernamePostto;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setCommentidPostto(String commentidPostto) {
        this.commentidPostto = commentidPostto;
    }

    public String getCommentidPostto() {
        return commentidPostto;
    }

    /**
     * Prints eight fields under their JSON key names in key = 'value' form. type and group_id are
     * left out, and a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return
                "Test123{" +
                        "commentdata = '" + commentdata + '\'' +
                        ",img = '" + img + '\'' +
                        ",usernameorg = '" + usernameorg + '\'' +
                        ",link = '" + link + '\'' +
                        ",imgavatar = '" + imgavatar + '\'' +
                        ",username_postto = '" + usernamePostto + '\'' +
                        ",parentid = '" + parentid + '\'' +
                        ",commentid_postto = '" + commentidPostto + '\'' +
                        "}";
    }
}
