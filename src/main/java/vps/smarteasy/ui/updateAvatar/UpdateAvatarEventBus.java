package vps.smarteasy.ui.updateAvatar;

/**
 * Posted when the avatar has changed; the screens showing it reload it. Carries no data.
 */
public class UpdateAvatarEventBus {

    public UpdateAvatarEventBus() {
    }
}
