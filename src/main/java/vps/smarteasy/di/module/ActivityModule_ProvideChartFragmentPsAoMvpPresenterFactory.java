/*
 * Hands out a ChartFragmentPsAoMvpPresenter by asking the stored provider for a
 * ChartFragmentPsPresenter and passing it to ActivityModule.provideChartFragmentPsAoMvpPresenter.
 * The module and the provider are fixed at construction, and get() neither caches nor reuses a
 * result, so every call runs the provider and the module method again.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpView;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter;

public final class ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory implements Factory<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>> {
    private final ActivityModule module;
    private final Provider<ChartFragmentPsPresenter<ChartFragmentPsAoMvpView>> presenterProvider;

    public ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory(ActivityModule activityModule, Provider<ChartFragmentPsPresenter<ChartFragmentPsAoMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView> get() {
        // The module's return value is checked for null, and a null stops the call with
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideChartFragmentPsAoMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor so the component can build this factory from the module and the
     * presenter provider in one call.
     */
    public static Factory<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>> create(ActivityModule activityModule, Provider<ChartFragmentPsPresenter<ChartFragmentPsAoMvpView>> provider) {
        return new ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Uses a presenter supplied by the caller instead of the provider, and does not apply the null
     * check done in get().
     */
    public static ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView> proxyProvideChartFragmentPsAoMvpPresenter(ActivityModule activityModule, ChartFragmentPsPresenter<ChartFragmentPsAoMvpView> chartFragmentPsPresenter) {
        return activityModule.provideChartFragmentPsAoMvpPresenter(chartFragmentPsPresenter);
    }
}
