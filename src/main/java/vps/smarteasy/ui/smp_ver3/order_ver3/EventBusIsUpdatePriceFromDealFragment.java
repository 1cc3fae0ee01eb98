/*
 * Event object holding one public, mutable boolean flag, set by its only constructor.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

public class EventBusIsUpdatePriceFromDealFragment {

    public boolean isUpdatePrice = false;

    public EventBusIsUpdatePriceFromDealFragment(boolean isUpdatePrice) {
        this.isUpdatePrice = isUpdatePrice;
    }
}
