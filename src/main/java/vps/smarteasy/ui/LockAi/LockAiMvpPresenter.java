/*
 * Presenter contract for reading and writing the stored VanTay flag, added on top of MvpPresenter.
 */
package vps.smarteasy.ui.LockAi;

import vps.smarteasy.ui.base.MvpPresenter;

public interface LockAiMvpPresenter<V extends LockAiMvpView> extends MvpPresenter<V> {
    boolean isSaveVanTay();
    void setSaveVanTay(boolean save);
}
