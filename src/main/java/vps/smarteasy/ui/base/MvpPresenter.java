/*
 * Besides attach and detach, every presenter answers whether the virtual account is in use and
 * which member host to use.
 */
package vps.smarteasy.ui.base;

/**
 * A presenter is attached to its view when the screen is ready and detached when it goes away.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    boolean isUserAo();

    String getUrlMember();
}
