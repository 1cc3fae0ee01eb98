/*
 * Dagger member injector that sets the presenter field of a SplashActivity from a provider, either
 * through injectMembers or directly through the static injectMPresenter.
 */
package vps.smarteasy.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(SplashActivity instance) {
        // Reads the provider on every call, so whether each injection gets a new presenter depends
        // on how the provider is bound.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashActivity instance, SplashMvpPresenter<SplashMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
