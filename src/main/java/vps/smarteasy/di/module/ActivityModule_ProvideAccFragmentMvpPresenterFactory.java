/*
 * Supplies an AccFragmentMvpPresenter to Dagger: get() pulls a concrete AccFragmentPresenter from
 * the injected provider and hands it to ActivityModule.provideAccFragmentMvpPresenter, whose
 * return value becomes the result. The factory keeps no instance of its own, so each get() repeats
 * both calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Account.AccFragmentMvpPresenter;
import vps.smarteasy.ui.Account.AccFragmentMvpView;
import vps.smarteasy.ui.Account.AccFragmentPresenter;

public final class ActivityModule_ProvideAccFragmentMvpPresenterFactory implements Factory<AccFragmentMvpPresenter<AccFragmentMvpView>> {
    private final ActivityModule module;
    private final Provider<AccFragmentPresenter<AccFragmentMvpView>> presenterProvider;

    public ActivityModule_ProvideAccFragmentMvpPresenterFactory(ActivityModule activityModule, Provider<AccFragmentPresenter<AccFragmentMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public AccFragmentMvpPresenter<AccFragmentMvpView> get() {
        // A null from the module method raises NullPointerException with this message instead of
        // reaching the caller; any caching depends on how the caller wraps this factory.
        return Preconditions.checkNotNull(this.module.provideAccFragmentMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccFragmentMvpPresenter<AccFragmentMvpView>> create(ActivityModule activityModule, Provider<AccFragmentPresenter<AccFragmentMvpView>> provider) {
        return new ActivityModule_ProvideAccFragmentMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Calls the module directly with a presenter the caller already holds, skipping the provider
     * and the null check that get() performs.
     */
    public static AccFragmentMvpPresenter<AccFragmentMvpView> proxyProvideAccFragmentMvpPresenter(ActivityModule activityModule, AccFragmentPresenter<AccFragmentMvpView> accFragmentPresenter) {
        return activityModule.provideAccFragmentMvpPresenter(accFragmentPresenter);
    }
}
