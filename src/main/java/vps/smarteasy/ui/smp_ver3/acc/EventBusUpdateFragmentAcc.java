/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package vps.smarteasy.ui.smp_ver3.acc;

public class EventBusUpdateFragmentAcc {
}
