/*
 * Empty event type; subscribers react only to its being posted.
 */
package vps.smarteasy.ui.Deal;

public class EventBusFromMainBottomToDeal {
}
