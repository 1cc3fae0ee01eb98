/*
 * Holds the reply of a version-check call as Gson maps it from JSON. Each field takes the value of
 * the JSON key named in its @SerializedName, and the getters and setters only read or replace that
 * value, with no checks or conversion. Every scalar is kept as a String, so version numbers, the
 * reload interval and dates stay unparsed until a caller converts them. Keys missing from the
 * reply leave fields at their initial value: null for most, an empty string for the few
 * initialized ones. The home_banner key becomes a list of link and image pairs.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckVersionRespone {

    /**
     * Date-time values are stored exactly as the server sends them; no format is checked or parsed
     * in this class.
     */
    @SerializedName("datetimelastupd")
    @Expose
    private String datetimelastupd;
    @SerializedName("datetimecreate")
    @Expose
    private String datetimecreate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    /**
     * min_version and version arrive as strings, so comparing them with an installed build needs
     * parsing by the caller. A plain string comparison would rank "10" before "9".
     */
    @SerializedName("min_version")
    @Expose
    private String minVersion;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * active is kept as raw text, so any test that turns it into a flag is done by the caller on
     * this string.
     */
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("version_avai")
    @Expose
    private String version_avai;
    @SerializedName("urlmember")
    @Expose
    private String urlmember;
    /**
     * Nothing here validates timereload, so a caller that needs a number must parse it and handle
     * null or non-numeric text.
     */
    @SerializedName("timereload")
    @Expose
    private String timereload;
    @SerializedName("urlwebtrd")
    @Expose
    private String urlwebtrd;
    @SerializedName("urlsocketthat")
    @Expose
    private String urlsocketthat;
    @SerializedName("urlckao")
    @Expose
    private String urlckao;
    @SerializedName("urlimgbaner")
    @Expose
    private String urlimgbaner;
    @SerializedName("urlsocketthatpilot")
    @Expose
    private String urlsocketthatpilot;
    @SerializedName("urlsocketao")
    @Expose
    private String urlsocketao;

    @SerializedName("version_ao")
    @Expose
    private String version_ao;
    @SerializedName("urldatafeed8080")
    @Expose
    private String urldatafeed8080;
    @SerializedName("urlphaisinhao")
    @Expose
    private String urlphaisinhao;

    @SerializedName("urlsocketsocial")
    @Expose
    private String urlsocketsocial;
    @SerializedName("urlsocial")
    @Expose
    private String urlsocial;
    @SerializedName("urlimage")
    @Expose
    private String urlimage;

    @SerializedName("urlsocketsocial_pilot")
    @Expose
    private String urlsocketsocial_pilot;
    @SerializedName("urlsocial_pilot")
    @Expose
    private String urlsocial_pilot;

    @SerializedName("url_share")
    @Expose
    private String url_share;

    @SerializedName("enddateads")
    @Expose
    private String enddateads;

    /**
     * A method may sit above the field it uses, as here; declaration order within the class
     * affects neither access nor Gson mapping. This returns null when enddatepopup was absent,
     * since the field has no initializer.
     */
    public String getEnddatepopup() {
        return enddatepopup;
    }

    public void setEnddatepopup(String enddatepopup) {
        this.enddatepopup = enddatepopup;
    }

    @SerializedName("enddatepopup")
    @Expose
    private String enddatepopup;

    public String getLink_ads() {
        return link_ads;
    }

    public void setLink_ads(String link_ads) {
        this.link_ads = link_ads;
    }

    public String getIcon_path_vn() {
        return icon_path_vn;
    }

    public void setIcon_path_vn(String icon_path_vn) {
        this.icon_path_vn = icon_path_vn;
    }

    public String getPopup_path_vn() {
        return popup_path_vn;
    }

    public void setPopup_path_vn(String popup_path_vn) {
        this.popup_path_vn = popup_path_vn;
    }

    @SerializedName("link_ads")
    @Expose
    private String link_ads;
    @SerializedName("icon_path_vn")
    @Expose
    private String icon_path_vn;
    @SerializedName("popup_path_vn")
    @Expose
    private String popup_path_vn;

    /**
     * Initialized to "" so that a reply without this key leaves an empty string rather than null.
     * Gson runs the implicit no-argument constructor, and with it these initializers, before
     * filling fields. An explicit JSON null still overwrites the value with null.
     */
    @SerializedName("left_ads_end_date_ads")
    @Expose
    private String left_ads_end_date_ads="";

    public String getLeft_ads_end_date_ads() {
        return left_ads_end_date_ads;
    }

    public void setLeft_ads_end_date_ads(String left_ads_end_date_ads) {
        this.left_ads_end_date_ads = left_ads_end_date_ads;
    }

    public String getUrl_notification() {
        return url_notification;
    }

    public void setUrl_notification(String url_notification) {
        this.url_notification = url_notification;
    }

    /**
     * Same empty-string default as the other initialized fields, so a caller that checks only
     * isEmpty() is covered when the key is absent but not when the server sends null.
     */
    @SerializedName("url_notification")
    @Expose
    private String url_notification="";

    public String getLeft_ads_link() {
        return left_ads_link;
    }

    public void setLeft_ads_link(String left_ads_link) {
        this.left_ads_link = left_ads_link;
    }

    public String getLeft_ads_icon_path_vn() {
        return left_ads_icon_path_vn;
    }

    public void setLeft_ads_icon_path_vn(String left_ads_icon_path_vn) {
        this.left_ads_icon_path_vn = left_ads_icon_path_vn;
    }

    @SerializedName("left_ads_link")
    @Expose
    private String left_ads_link="";
    @SerializedName("left_ads_icon_path_vn")
    @Expose
    private String left_ads_icon_path_vn="";


    /**
     * Defaults to "" like the left_ads fields, so the getter also returns "" on an instance that
     * was never filled by Gson.
     */
    @SerializedName("urlpublic")
    @Expose
    private String urlpublic="";

    public String getUrlpublic() {
        return urlpublic;
    }

    public void setUrlpublic(String urlpublic) {
        this.urlpublic = urlpublic;
    }


    /**
     * Stays null when home_banner is absent or null, so callers must null-check before iterating;
     * an empty JSON array gives an empty list instead. Gson takes the element type HomeBanner from
     * the field's generic type.
     */
    @SerializedName("home_banner")
    @Expose
    private List<HomeBanner> homeBanner = null;

    public List<HomeBanner> getHomeBanner() {
        return homeBanner;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getHomeBanner.
     */
    public void setHomeBanner(List<HomeBanner> homeBanner) {
        this.homeBanner = homeBanner;
    }

    /**
     * Non-static inner class, so code outside CheckVersionRespone needs an enclosing instance to
     * create one with new. Each element holds the link and image_path strings of one banner entry.
     */
    public class HomeBanner {

        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("image_path")
        @Expose
        private String imagePath;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

    }

    public String getUrl_share() {
        return url_share;
    }

    public void setUrl_share(String url_share) {
        this.url_share = url_share;
    }

    public void setUrlsocial_pilot(String urlsocial_pilot) {
        this.urlsocial_pilot = urlsocial_pilot;
    }

    public void setUrlsocketsocial_pilot(String urlsocketsocial_pilot) {
        this.urlsocketsocial_pilot = urlsocketsocial_pilot;
    }

    public String getUrlsocial() {
        return urlsocial;
    }

    public String getUrlsocketsocial() {
        return urlsocketsocial;
    }

    public void setUrlimage(String urlimage) {
        this.urlimage = urlimage;
    }

    public void setUrlsocial(String urlsocial) {
        this.urlsocial = urlsocial;
    }

    public void setUrlsocketsocial(String urlsocketsocial) {
        this.urlsocketsocial = urlsocketsocial;
    }

    public String getUrlphaisinhao() {
        return urlphaisinhao;
    }

    public void setUrlphaisinhao(String urlphaisinhao) {
        this.urlphaisinhao = urlphaisinhao;
    }

    public String getUrldatafeed8080() {
        return urldatafeed8080;
    }

    public void setUrldatafeed8080(String urldatafeed8080) {
        this.urldatafeed8080 = urldatafeed8080;
    }

    public String getUrlsocketthat() {
        return urlsocketthat;
    }

    public void setUrlsocketthat(String urlsocketthat) {
        this.urlsocketthat = urlsocketthat;
    }

    public void setUrlsocketao(String urlsocketao) {
        this.urlsocketao = urlsocketao;
    }

    public String getVersion_ao() {
        return version_ao;
    }

    public void setVersion_ao(String version_ao) {
        this.version_ao = version_ao;
    }

    public String getUrlimgbaner() {
        return urlimgbaner;
    }

    public void setUrlimgbaner(String urlimgbaner) {
        this.urlimgbaner = urlimgbaner;
    }

    public void setUrlckao(String urlckao) {
        this.urlckao = urlckao;
    }

    public String getUrlwebtrd() {
        return urlwebtrd;
    }

    public String getTimereload() {
        return timereload;
    }

    public void setTimereload(String timereload) {
        this.timereload = timereload;
    }

    public void setUrlwebtrd(String urlwebtrd) {
        this.urlwebtrd = urlwebtrd;
    }

    public String getUrlmember() {
        return urlmember;
    }

    public String getUrlsocial_pilot() {
        return urlsocial_pilot;
    }

    public String getUrlsocketsocial_pilot() {
        return urlsocketsocial_pilot;
    }

    public String getUrlckao() {
        return urlckao;
    }

    public String getUrlsocketao() {
        return urlsocketao;
    }

    public String getUrlimage() {
        return urlimage;
    }

    public void setUrlmember(String urlmember) {
        this.urlmember = urlmember;
    }

    public String getVersion_avai() {
        return version_avai;
    }

    public void setVersion_avai(String version_avai) {
        this.version_avai = version_avai;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Returns the raw server string, or null when the key was missing.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * status is returned as received; any success test on it is left to callers.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getUrlsocketthatpilot() {
        return urlsocketthatpilot;
    }

    public void setUrlsocketthatpilot(String urlsocketthatpilot) {
        this.urlsocketthatpilot = urlsocketthatpilot;
    }

    /**
     * enddateads has no initializer, so unlike left_ads_end_date_ads this returns null rather than
     * "" when the key is missing.
     */
    public String getEnddateads() {
        return enddateads;
    }

    public void setEnddateads(String enddateads) {
        this.enddateads = enddateads;
    }


}
