/*
 * Empty marker event posted on the default EventBus after copying is switched off, carrying no
 * data.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade;

public class EventBusOnOffCopyTradeUpdate {
}
