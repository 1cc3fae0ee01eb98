/*
 * Declares what the account screen needs from its presenter: sending a social-permit update,
 * reading stored credentials and the avatar-user name, and clearing the session.
 */
package vps.smarteasy.ui.Account;

import vps.smarteasy.ui.base.MvpPresenter;

public interface AccFragmentMvpPresenter<V extends AccFragmentMvpView> extends MvpPresenter<V> {
    public void  postUpdateSocialPermit(String account);

    public String getUserNameAo();
    public void clearInfoWhenLogout();
    public String getUser();
    public String getPass();
    public boolean isSaveVanTay();

}
