/*
 * Dagger member injector for SplashSmartEasyActivity that sets the activity's package-private
 * mPresenter field from a provider, through injectMembers or the static injectMPresenter.
 */
package vps.smarteasy.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashSmartEasyActivity_MembersInjector implements MembersInjector<SplashSmartEasyActivity> {
    private final Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider;

    public SplashSmartEasyActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashSmartEasyActivity> create(Provider<SplashMvpPresenter<SplashMVPView>> mPresenterProvider) {
        return new SplashSmartEasyActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(SplashSmartEasyActivity instance) {
        // Reads the provider on each call, so every injection assigns whatever the provider
        // returns at that moment.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashSmartEasyActivity instance, SplashMvpPresenter<SplashMVPView> mPresenter) {
        // A direct field write, possible because the injector and the activity share a package.
        instance.mPresenter = mPresenter;
    }
}
