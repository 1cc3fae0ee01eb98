/*
 * Mutable single-flag event; the constructor always sets the flag, so the false initializer is
 * overwritten on every construction.
 */
package vps.smarteasy.ui.addOn;

/**
 * Event object carrying a single flag; AddOnMainFragments shows the community screen when
 * isAoThat is true and the add-on content otherwise.
 */
public class AddOnEventBusMain {
    public boolean isAoThat = false;

    public AddOnEventBusMain(boolean isAo) {
        this.isAoThat = isAo;
    }
}
