/*
 * Declares an empty class with no fields or methods.
 */
package vps.smarteasy.ui.smp_ver3.list_order;

public class EventBusUpdateListOrderPending {
}
