/*
 * Empty event class; posting it makes ConditionOrderFragment reload its list.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

public class ConditionEventBus {
}
