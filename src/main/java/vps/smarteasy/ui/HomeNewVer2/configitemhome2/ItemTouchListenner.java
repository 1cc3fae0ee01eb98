/*
 * Callback for drag moves and swipes on list rows, carrying adapter positions.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

public interface ItemTouchListenner {
    void onMove(int fromPosition, int toPosition);
    void swipe(int direction, int position);
}
