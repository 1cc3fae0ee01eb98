/*
 * Event that carries a tab index. NewFragments switches its pager to that index when it receives
 * one.
 */
package vps.smarteasy.ui.News;

public class EventBusFromNewsDetailToNews {
    public int currentIndex = 0;
    public EventBusFromNewsDetailToNews(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
