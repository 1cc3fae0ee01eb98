/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade;

public class EventBusUpdateConfirmForCopyTradeList {
}
