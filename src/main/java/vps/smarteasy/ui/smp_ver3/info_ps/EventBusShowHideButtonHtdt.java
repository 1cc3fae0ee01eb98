/*
 * Event carrying one boolean; the only constructor replaces the default of true.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class EventBusShowHideButtonHtdt {

    public boolean isShow = true;

    public EventBusShowHideButtonHtdt(boolean isNeedShow){
        this.isShow = isNeedShow;
    }
}
