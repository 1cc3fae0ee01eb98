/*
 * Event carrying one boolean; the only constructor replaces the default of true.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class EventCancelTimer {

    public boolean isLoad = true;

    public EventCancelTimer(boolean isLoad) {
        this.isLoad = isLoad;

    }

}
