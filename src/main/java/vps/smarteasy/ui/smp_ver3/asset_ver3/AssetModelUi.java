/*
 * Mutable row model for the assets screen that holds a key and value pair with display flags. The
 * three constructors differ only in the optional field they set. The second sets typeParentItem,
 * which otherwise stays -1. The third sets info, which otherwise stays an empty string.
 * isShowFullItem always starts false and changes only through its setter.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

public class AssetModelUi {
    private String key;
    private String value;
    private boolean isShowInfo = false;
    private boolean isShowArrow = false;
    /**
     * Defaults to an empty string, so getInfo returns null only if null is passed to the
     * constructor or setter.
     */
    private String info = "";
    private boolean isShowFullItem = false;
    /**
     * Stays -1 unless the second constructor or the setter provides a value.
     */
    private int typeParentItem = -1;

    public AssetModelUi(String key, String value, boolean isShowInfo, boolean isShowArrow) {
        this.key = key;
        this.value = value;
        this.isShowInfo = isShowInfo;
        this.isShowArrow = isShowArrow;
    }

    public AssetModelUi(String key, String value, boolean isShowInfo, boolean isShowArrow, int typeParentItem) {
        this.key = key;
        this.value = value;
        this.isShowInfo = isShowInfo;
        this.isShowArrow = isShowArrow;
        this.typeParentItem = typeParentItem;
    }

    public AssetModelUi(String key, String value, boolean isShowInfo, boolean isShowArrow, String info) {
        this.key = key;
        this.value = value;
        this.isShowInfo = isShowInfo;
        this.isShowArrow = isShowArrow;
        this.info = info;
    }

    public int getTypeParentItem() {
        return typeParentItem;
    }

    public void setTypeParentItem(int typeParentItem) {
        this.typeParentItem = typeParentItem;
    }

    public boolean isShowFullItem() {
        return isShowFullItem;
    }

    /**
     * The only way to set isShowFullItem, since no constructor takes it.
     */
    public void setShowFullItem(boolean showFullItem) {
        isShowFullItem = showFullItem;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public void setShowInfo(boolean showInfo) {
        isShowInfo = showInfo;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }
}
