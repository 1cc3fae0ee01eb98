/*
 * Event object with no fields; only its type carries meaning.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

public class EventBusRefreshViewOrderFragment {

public EventBusRefreshViewOrderFragment() {

    }
}
