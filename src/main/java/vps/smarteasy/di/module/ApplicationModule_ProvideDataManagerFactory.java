/*
 * Adapts ApplicationModule.provideDataManager to the Provider interface. get() first pulls an
 * AppDataManager from its provider, hands it to the module, and null-checks the DataManager that
 * comes back.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.data.AppDataManager;
import vps.smarteasy.data.DataManager;

/**
 * Exposes AppDataManager as the DataManager interface.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final ApplicationModule module;
    /**
     * Resolved again on every get(), so whether callers share one AppDataManager depends on this
     * provider's scoping, not on this class.
     */
    private final Provider<AppDataManager> appDataManagerProvider;

    public ApplicationModule_ProvideDataManagerFactory(ApplicationModule applicationModule, Provider<AppDataManager> provider) {
        this.module = applicationModule;
        this.appDataManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public DataManager get() {
        // The provider runs before the module method, so an error while building AppDataManager
        // surfaces from this call.
        return Preconditions.checkNotNull(this.module.provideDataManager(this.appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataManager> create(ApplicationModule applicationModule, Provider<AppDataManager> provider) {
        return new ApplicationModule_ProvideDataManagerFactory(applicationModule, provider);
    }
}
