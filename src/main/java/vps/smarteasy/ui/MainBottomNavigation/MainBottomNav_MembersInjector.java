package vps.smarteasy.ui.MainBottomNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on MainBottomNav from a provider.
 */
public final class MainBottomNav_MembersInjector implements MembersInjector<MainBottomNav> {
    private final Provider<MainBottomMvpPresenter<MainBottomMvpView>> mPresenterProvider;

    public MainBottomNav_MembersInjector(Provider<MainBottomMvpPresenter<MainBottomMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainBottomNav> create(Provider<MainBottomMvpPresenter<MainBottomMvpView>> mPresenterProvider) {
        return new MainBottomNav_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainBottomNav instance) {
        // Pulls a presenter from the provider on every injection.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter must stay non-private.
     */
    public static void injectMPresenter(MainBottomNav instance, MainBottomMvpPresenter<MainBottomMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
