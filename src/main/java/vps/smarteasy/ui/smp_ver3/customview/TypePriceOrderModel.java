/*
 * Holds one button's label and its selection flag. The label is fixed at construction, while the
 * flag changes through setActive as the selection moves.
 */
package vps.smarteasy.ui.smp_ver3.customview;

/**
 * One order price type button of LinearLayoutTypePriceOrder: its title and whether it is selected.
 */
public class TypePriceOrderModel {
    private String title;
    private boolean active;

    public TypePriceOrderModel(String title, boolean active) {
        this.title = title;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
