/*
 * Callback with no arguments, fired when a number-picker button is clicked.
 */
package vps.smarteasy.ui.smp_ver3.info_ps;

public interface NumberPickerPriceInterfaceUpdateWhenClick {
    void onClickButtonNumberPicker();
}
