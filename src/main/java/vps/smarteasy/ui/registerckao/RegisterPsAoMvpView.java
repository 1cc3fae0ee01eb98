package vps.smarteasy.ui.registerckao;

import vps.smarteasy.ui.base.MvpView;

/**
 * View of the virtual securities account registration screens.
 */
public interface RegisterPsAoMvpView extends MvpView {
}
