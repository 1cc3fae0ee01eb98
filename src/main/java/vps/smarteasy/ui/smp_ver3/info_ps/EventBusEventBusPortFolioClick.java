/*
 * Event carrying an int position and a boolean; the constructor always overwrites vithe's default
 * of 1.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class EventBusEventBusPortFolioClick {


    public int vithe = 1;
    public boolean isKeepLong;

    public EventBusEventBusPortFolioClick(int valuePosition, boolean isKeepLong) {
        this.vithe = valuePosition;
        this.isKeepLong = isKeepLong;
    }
}
