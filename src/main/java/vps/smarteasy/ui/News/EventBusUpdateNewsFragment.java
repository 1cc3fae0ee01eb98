/*
 * Empty event type. On receiving it, NewFragments moves its pager to the second page, index 1.
 */
package vps.smarteasy.ui.News;

public class EventBusUpdateNewsFragment {
}
