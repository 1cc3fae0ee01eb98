/*
 * Delivers a ConditionOrderMvpPresenter by asking the stored provider for a
 * ConditionOrderPresenter and passing it through ActivityModule.provideConditionOrderMvpPresenter.
 * The module and the provider are the only state, both fixed in the constructor, and get() caches
 * nothing, so each call gets a new value from the provider and a new module call.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpView;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter;

public final class ActivityModule_ProvideConditionOrderMvpPresenterFactory implements Factory<ConditionOrderMvpPresenter<ConditionOrderMvpView>> {
    private final ActivityModule module;
    private final Provider<ConditionOrderPresenter<ConditionOrderMvpView>> presenterProvider;

    public ActivityModule_ProvideConditionOrderMvpPresenterFactory(ActivityModule activityModule, Provider<ConditionOrderPresenter<ConditionOrderMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public ConditionOrderMvpPresenter<ConditionOrderMvpView> get() {
        // Null from the module is turned into a NullPointerException with this message, so callers
        // of get() never receive null.
        return Preconditions.checkNotNull(this.module.provideConditionOrderMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory from the module and presenter provider that the component passes in.
     */
    public static Factory<ConditionOrderMvpPresenter<ConditionOrderMvpView>> create(ActivityModule activityModule, Provider<ConditionOrderPresenter<ConditionOrderMvpView>> provider) {
        return new ActivityModule_ProvideConditionOrderMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Runs the module method on a presenter the caller supplies, skipping both the provider and
     * the null check.
     */
    public static ConditionOrderMvpPresenter<ConditionOrderMvpView> proxyProvideConditionOrderMvpPresenter(ActivityModule activityModule, ConditionOrderPresenter<ConditionOrderMvpView> conditionOrderPresenter) {
        return activityModule.provideConditionOrderMvpPresenter(conditionOrderPresenter);
    }
}
