/*
 * Event carrying a price string in lastPrice, set by its only constructor.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public class InfoPsFragmentEventBus  {

    public String  lastPrice;

    public InfoPsFragmentEventBus(String  lastPrice){
        this.lastPrice = lastPrice;
    }
}
