/*
 * Turns an AssetFragmentPresenter into the AssetFragmentMvpPresenter interface type by passing it
 * through ActivityModule.provideAssetFragmentMvpPresenter. get() fetches a fresh value from the
 * presenter provider each time and stores nothing, so whether callers share one presenter depends
 * only on that provider and on any wrapper around this factory.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter;

public final class ActivityModule_ProvideAssetFragmentMvpPresenterFactory implements Factory<AssetFragmentMvpPresenter<AssetFragmentMvpView>> {
    private final ActivityModule module;
    private final Provider<AssetFragmentPresenter<AssetFragmentMvpView>> presenterProvider;

    public ActivityModule_ProvideAssetFragmentMvpPresenterFactory(ActivityModule activityModule, Provider<AssetFragmentPresenter<AssetFragmentMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public AssetFragmentMvpPresenter<AssetFragmentMvpView> get() {
        // The provider is read first and its result handed to the module; a null return from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideAssetFragmentMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssetFragmentMvpPresenter<AssetFragmentMvpView>> create(ActivityModule activityModule, Provider<AssetFragmentPresenter<AssetFragmentMvpView>> provider) {
        return new ActivityModule_ProvideAssetFragmentMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Direct route to the module method for a presenter already in hand; unlike get(), it returns
     * whatever the module returns, null included.
     */
    public static AssetFragmentMvpPresenter<AssetFragmentMvpView> proxyProvideAssetFragmentMvpPresenter(ActivityModule activityModule, AssetFragmentPresenter<AssetFragmentMvpView> assetFragmentPresenter) {
        return activityModule.provideAssetFragmentMvpPresenter(assetFragmentPresenter);
    }
}
