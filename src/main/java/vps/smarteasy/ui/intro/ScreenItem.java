/*
 * Holds one intro page: a title, a subtitle, a content line and an image resource id, each with a
 * getter and setter.
 */
package vps.smarteasy.ui.intro;

public class ScreenItem {

    private String Title;
    private String subTile;
    private String content;
    private int ScreenImg;

    public int getScreenImg() {
        return ScreenImg;
    }

    public String getContent() {
        return content;
    }

    public String getSubTile() {
        return subTile;
    }

    public String getTitle() {
        return Title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ScreenItem(String title, String subTile, String content, int screenImg) {
        Title = title;
        this.subTile = subTile;
        this.content = content;
        // screenImg is used as a drawable id: the intro pages pass R.drawable values, and the
        // adapter hands it to setImageResource.
        ScreenImg = screenImg;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public void setSubTile(String subTile) {
        this.subTile = subTile;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
