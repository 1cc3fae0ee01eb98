/*
 * Sets the presenter field of an AssetFragment from a Provider, which is how the fragment receives
 * its AssetFragmentMvpPresenter.
 */
package vps.smarteasy.ui.Deal.asssets;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AssetFragment_MembersInjector implements MembersInjector<AssetFragment> {
    private final Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>> mPresenterProvider;

    public AssetFragment_MembersInjector(
            Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AssetFragment> create(
            Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>> mPresenterProvider) {
        return new AssetFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AssetFragment instance) {
        // The provider is queried on every injection, so whether two fragments share a presenter
        // depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AssetFragment instance,
                                        AssetFragmentMvpPresenter<AssetFragmentMvpView> mPresenter) {
        // Writes straight to the field, so mPresenter must not be private in AssetFragment.
        instance.mPresenter = mPresenter;
    }
}
