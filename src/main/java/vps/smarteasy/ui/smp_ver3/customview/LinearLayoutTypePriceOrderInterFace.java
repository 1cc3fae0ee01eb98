/*
 * Callback pair through which the price-type row reports selection and deselection.
 */
package vps.smarteasy.ui.smp_ver3.customview;

public interface LinearLayoutTypePriceOrderInterFace {
    void onClickItemTypePrice(String typePrice, boolean isActive);

    void onClickAgainTypePriceCurrent(boolean isActive);
}
