/*
 * Event carrying one string field, which is set by its only constructor.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class EventBusUpdateSym {

    public String sym;

    public EventBusUpdateSym(String sym) {
        this.sym = sym;
    }
}
