/*
 * An event with no payload. NewEventFragment clears and reloads its list whenever it receives one.
 */
package vps.smarteasy.ui.News.NewEvent;

public class NewEventEventBus {
    public NewEventEventBus() {
    }
}
