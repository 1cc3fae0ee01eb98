/*
 * Event carrying a price string in lastPrice, set by its only constructor.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class InfoPsFragmentEventBusFromSocket {

    public String  lastPrice;

    public InfoPsFragmentEventBusFromSocket(String  lastPrice){
        this.lastPrice = lastPrice;
    }
}
