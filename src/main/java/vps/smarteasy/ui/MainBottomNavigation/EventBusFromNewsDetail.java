package vps.smarteasy.ui.MainBottomNavigation;

/**
 * Empty marker type; only its class identity distinguishes it as an event on the bus.
 */
public class EventBusFromNewsDetail {

}
