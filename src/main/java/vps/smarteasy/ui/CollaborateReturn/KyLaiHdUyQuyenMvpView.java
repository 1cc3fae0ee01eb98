/*
 * View contract adding finishFragment, which the presenter calls when the renew-flag update
 * succeeds.
 */
package vps.smarteasy.ui.CollaborateReturn;

import vps.smarteasy.ui.base.MvpView;

public interface KyLaiHdUyQuyenMvpView extends MvpView {

    void finishFragment();
}
