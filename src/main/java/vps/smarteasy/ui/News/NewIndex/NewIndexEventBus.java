/*
 * An empty event class; the news fragment reloads its list when one is posted.
 */
package vps.smarteasy.ui.News.NewIndex;

public class NewIndexEventBus {
}
