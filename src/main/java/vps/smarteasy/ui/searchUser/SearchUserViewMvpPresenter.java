/*
 * Presenter contract for the user search screen, generic over its view type.
 */
package vps.smarteasy.ui.searchUser;

import vps.smarteasy.ui.base.MvpPresenter;

public interface SearchUserViewMvpPresenter<V extends SearchUserMvpView> extends MvpPresenter<V> {

    void searchUser(String susername);
}
