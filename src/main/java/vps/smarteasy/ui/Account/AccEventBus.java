/*
 * Declares an empty event type that has only a no-argument constructor.
 */
package vps.smarteasy.ui.Account;

public class AccEventBus {

    public AccEventBus() {
    }

}
