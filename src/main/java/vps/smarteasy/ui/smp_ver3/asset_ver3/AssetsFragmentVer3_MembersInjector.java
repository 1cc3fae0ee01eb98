/*
 * Dagger members injector that gives an AssetsFragmentVer3 its presenter. injectMembers takes a
 * presenter from the provider on each call and hands it to the fragment's setter through the
 * static helper. The create method wraps a provider in a new injector.
 */
package vps.smarteasy.ui.smp_ver3.asset_ver3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsFragmentVer3_MembersInjector implements MembersInjector<AssetsFragmentVer3> {
    private final Provider<AssetFragmentVer3Presenter<AssetsFragmentVer3MvpView>> presenterProvider;

    public AssetsFragmentVer3_MembersInjector(Provider<AssetFragmentVer3Presenter<AssetsFragmentVer3MvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AssetsFragmentVer3> create(Provider<AssetFragmentVer3Presenter<AssetsFragmentVer3MvpView>> presenterProvider) {
        return new AssetsFragmentVer3_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AssetsFragmentVer3 instance) {
        injectSetMPresenter$app_release(instance, presenterProvider.get());
    }

    /**
     * Static, so injection can run without an injector instance by passing the fragment and the
     * presenter directly.
     */
    public static void injectSetMPresenter$app_release(
            AssetsFragmentVer3 instance, AssetFragmentVer3Presenter<AssetsFragmentVer3MvpView> presenter) {
        instance.setMPresenter$app_release(presenter);
    }
}
