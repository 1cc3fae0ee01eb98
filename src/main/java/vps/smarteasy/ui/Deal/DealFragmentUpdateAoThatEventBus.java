/*
 * Event object carrying a single isAoThat flag, set at construction.
 */
package vps.smarteasy.ui.Deal;

public class DealFragmentUpdateAoThatEventBus {
    public boolean isAoThat = false;

    public DealFragmentUpdateAoThatEventBus(boolean isAo) {
        this.isAoThat = isAo;
    }
}
