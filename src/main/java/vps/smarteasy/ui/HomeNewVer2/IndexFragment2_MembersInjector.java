/*
 * Fills the fragment's mPresenter field from a presenter provider: injectMembers fetches one
 * presenter and assigns it through injectMPresenter.
 */
package vps.smarteasy.ui.HomeNewVer2;

import dagger.MembersInjector;

import javax.inject.Provider;

import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;

public final class IndexFragment2_MembersInjector implements MembersInjector<IndexFragment2> {
    private final Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider;

    public IndexFragment2_MembersInjector(Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IndexFragment2> create(
            Provider<IndexMVPPresenter<IndexMVPView>> mPresenterProvider) {
        return new IndexFragment2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IndexFragment2 instance) {
        // get() is called again for each instance injected, so whether instances share a presenter
        // depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            IndexFragment2 instance, IndexMVPPresenter<IndexMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
