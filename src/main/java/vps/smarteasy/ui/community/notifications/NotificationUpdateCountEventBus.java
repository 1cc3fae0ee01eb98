/*
 * Event carrying a notification count as a string, posted on EventBus.
 */
package vps.smarteasy.ui.community.notifications;

public class NotificationUpdateCountEventBus {
    public String count;

    public NotificationUpdateCountEventBus(String count) {
        this.count = count;
    }
}
