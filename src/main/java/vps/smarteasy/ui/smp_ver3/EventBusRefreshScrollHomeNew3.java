package vps.smarteasy.ui.smp_ver3;

/**
 * Class with no members, so an instance carries no data of its own.
 */
public class EventBusRefreshScrollHomeNew3 {

}
