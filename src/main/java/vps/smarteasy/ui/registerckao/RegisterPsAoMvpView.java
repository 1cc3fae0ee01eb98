package vps.smarteasy.ui.registerckao;

import vps.smarteasy.ui.base.MvpView;

/**
 * View of the virtual securities account registration screens.
 */
public interface RegisterPsAoMvpView extends MvpView {

    /**
     * The backend took the account information.
     */
    default void onUserInfoUpdated() {
    }

    /**
     * The virtual securities account was opened under the given code.
     */
    default void onRegistered(String accountCode) {
    }
}
