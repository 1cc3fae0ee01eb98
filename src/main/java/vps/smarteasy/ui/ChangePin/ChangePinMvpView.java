/*
 * Callbacks the presenter uses to close the screen on success or when the session has ended.
 */
package vps.smarteasy.ui.ChangePin;

import vps.smarteasy.ui.base.MvpView;

public interface ChangePinMvpView extends MvpView {
    void onSussess();

    void cancelSession();

}
