/*
 * Adapts ApplicationModule.providePreferencesHelper to the Provider interface. Each get() first
 * takes an AppPreferencesHelper from the stored provider, passes it to the module, and null-checks
 * the PreferencesHelper returned.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.data.prefs.AppPreferencesHelper;
import vps.smarteasy.data.prefs.PreferencesHelper;

/**
 * Exposes AppPreferencesHelper as the PreferencesHelper interface.
 */
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final ApplicationModule module;
    /**
     * Asked on every get(); sharing one AppPreferencesHelper across callers depends on how this
     * provider is scoped.
     */
    private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule applicationModule, Provider<AppPreferencesHelper> provider) {
        this.module = applicationModule;
        this.appPreferencesHelperProvider = provider;
    }

    @Override // javax.inject.Provider
    public PreferencesHelper get() {
        // The AppPreferencesHelper is resolved before the module method runs, so an error creating
        // it is thrown from here.
        return Preconditions.checkNotNull(this.module.providePreferencesHelper(this.appPreferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferencesHelper> create(ApplicationModule applicationModule, Provider<AppPreferencesHelper> provider) {
        return new ApplicationModule_ProvidePreferencesHelperFactory(applicationModule, provider);
    }
}
