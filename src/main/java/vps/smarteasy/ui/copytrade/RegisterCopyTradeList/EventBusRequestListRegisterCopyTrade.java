/*
 * Declares an empty class with no fields or methods, so an instance carries nothing but its type.
 */
package vps.smarteasy.ui.copytrade.RegisterCopyTradeList;

public class EventBusRequestListRegisterCopyTrade {
}
