/*
 * Event object carrying one public, mutable price string given at construction.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

public class EventBusTypePriceOrderFragmentFromBottomMain {

    public String price;

    public EventBusTypePriceOrderFragmentFromBottomMain(String price) {
        this.price = price;
    }
}
