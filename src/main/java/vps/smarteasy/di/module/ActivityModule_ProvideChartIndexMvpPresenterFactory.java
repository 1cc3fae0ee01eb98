/*
 * Produces a ChartIndexMvpPresenter for Dagger: get() takes a ChartIndexFragmentPresenter from the
 * injected provider and lets ActivityModule.provideChartIndexMvpPresenter return it under the
 * interface type. The factory holds only the module and the provider, so each get() repeats both
 * steps and any single-instance behaviour must come from the provider or from a wrapper.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpView;

public final class ActivityModule_ProvideChartIndexMvpPresenterFactory implements Factory<ChartIndexMvpPresenter<ChartIndexMvpView>> {
    private final ActivityModule module;
    private final Provider<ChartIndexFragmentPresenter<ChartIndexMvpView>> presenterProvider;

    public ActivityModule_ProvideChartIndexMvpPresenterFactory(ActivityModule activityModule, Provider<ChartIndexFragmentPresenter<ChartIndexMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChartIndexMvpPresenter<ChartIndexMvpView> get() {
        // Fails with NullPointerException and this message when the module method returns null.
        return Preconditions.checkNotNull(this.module.provideChartIndexMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChartIndexMvpPresenter<ChartIndexMvpView>> create(ActivityModule activityModule, Provider<ChartIndexFragmentPresenter<ChartIndexMvpView>> provider) {
        return new ActivityModule_ProvideChartIndexMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Same module call as get() but with a presenter the caller passes in, and with no null check
     * on the result.
     */
    public static ChartIndexMvpPresenter<ChartIndexMvpView> proxyProvideChartIndexMvpPresenter(ActivityModule activityModule, ChartIndexFragmentPresenter<ChartIndexMvpView> chartIndexFragmentPresenter) {
        return activityModule.provideChartIndexMvpPresenter(chartIndexFragmentPresenter);
    }
}
