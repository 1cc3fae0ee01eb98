package vps.smarteasy.ui.wlistactivity;

import vps.smarteasy.ui.base.MvpView;

/**
 * View of the watch-list editing screen; it adds nothing to the base view contract.
 */
public interface WListMvpView extends MvpView {
}
