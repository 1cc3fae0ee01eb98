/*
 * Empty event type: its arrival alone makes CollaborateReturnActivity reload the dialog.
 */
package vps.smarteasy.ui.CollaborateReturn;

public class CollaborateReturnActivityEventBus {
}
