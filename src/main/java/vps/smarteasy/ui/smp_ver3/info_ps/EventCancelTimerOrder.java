/*
 * Event carrying one boolean; the only constructor replaces the default of true.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class EventCancelTimerOrder {

    public boolean isLoad = true;

    public EventCancelTimerOrder(boolean isLoad) {
        this.isLoad = isLoad;

    }

}
