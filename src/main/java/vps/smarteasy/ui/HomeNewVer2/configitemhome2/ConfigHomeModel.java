/*
 * Plain mutable holder with no validation. title and tag start as null and check starts as false
 * until their setters are called.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

/**
 * One home section in the config screen: its title, its tag and whether it is shown.
 */
public class ConfigHomeModel {
    private String title;
    private String tag;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
