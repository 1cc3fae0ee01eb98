package vps.smarteasy.ui.updateAvatar;

import vps.smarteasy.ui.base.MvpView;

public interface UpdateAvatarMvpView extends MvpView {

    /**
     * The backend stored the new avatar.
     */
    void onAvatarUpdated();
}
