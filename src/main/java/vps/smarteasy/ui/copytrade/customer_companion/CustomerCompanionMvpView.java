/*
 * Gives the customer companion screen its own view type, adding nothing to MvpView but a distinct
 * bound for its presenter.
 */
package vps.smarteasy.ui.copytrade.customer_companion;

import vps.smarteasy.ui.base.MvpView;

public interface CustomerCompanionMvpView extends MvpView {
}
