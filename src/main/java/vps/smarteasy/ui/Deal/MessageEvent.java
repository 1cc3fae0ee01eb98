/*
 * Event holding one immutable message string, fixed at construction.
 */
package vps.smarteasy.ui.Deal;

public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
