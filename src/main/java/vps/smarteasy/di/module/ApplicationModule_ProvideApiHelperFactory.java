/*
 * Produces the ApiHelper binding on each get() by taking an AppApiHelper from appApiHelperProvider
 * and passing it through the module method.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.data.network.api.ApiHelper;
import vps.smarteasy.data.network.api.AppApiHelper;

/**
 * Exposes AppApiHelper as the ApiHelper interface.
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
    private final ApplicationModule module;
    private final Provider<AppApiHelper> appApiHelperProvider;

    public ApplicationModule_ProvideApiHelperFactory(ApplicationModule applicationModule, Provider<AppApiHelper> provider) {
        this.module = applicationModule;
        this.appApiHelperProvider = provider;
    }

    @Override // javax.inject.Provider
    public ApiHelper get() {
        // The factory does no caching of its own; the @Singleton on provideApiHelper is honoured
        // by the component that wraps it. A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideApiHelper(this.appApiHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiHelper> create(ApplicationModule applicationModule, Provider<AppApiHelper> provider) {
        return new ApplicationModule_ProvideApiHelperFactory(applicationModule, provider);
    }
}
