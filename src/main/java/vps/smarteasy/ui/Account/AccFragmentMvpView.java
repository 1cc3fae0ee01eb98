/*
 * Adds the single callback the presenter makes after a successful permit update.
 */
package vps.smarteasy.ui.Account;

import vps.smarteasy.ui.base.MvpView;

public interface AccFragmentMvpView extends MvpView {

    public void permitSussess();

}
