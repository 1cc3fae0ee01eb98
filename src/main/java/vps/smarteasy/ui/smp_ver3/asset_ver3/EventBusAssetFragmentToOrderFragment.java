/*
 * Event object carrying a single int, currentVithe, set at construction and publicly mutable
 * afterwards.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

public class EventBusAssetFragmentToOrderFragment {
    public int currentVithe = 0;

    public EventBusAssetFragmentToOrderFragment(int currentVithe) {
        this.currentVithe = currentVithe;
    }
}
