/*
 * Event object pairing a symbol with a boxed Double price, which may be null.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

public class OrderFragmentEventBus {

    public String currentSym;
    public Double price;

    public OrderFragmentEventBus(String currentSym, Double price) {
        this.currentSym = currentSym;
        this.price = price;
    }
}
