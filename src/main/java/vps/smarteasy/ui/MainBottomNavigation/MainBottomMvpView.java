package vps.smarteasy.ui.MainBottomNavigation;

import vps.smarteasy.ui.base.MvpView;

/**
 * Marker view contract; adds nothing beyond the base view.
 */
public interface MainBottomMvpView extends MvpView {

}
