/*
 * Adapts ApplicationModule.provideDbHelper to the Provider interface. get() obtains an AppDbHelper
 * from its provider, passes it to the module, and rejects a null result.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.data.db.AppDbHelper;
import vps.smarteasy.data.db.DbHelper;

/**
 * Exposes AppDbHelper as the DbHelper interface.
 */
public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
    private final ApplicationModule module;
    /**
     * Queried on every get(); whether the same AppDbHelper comes back each time is decided by this
     * provider's scope.
     */
    private final Provider<AppDbHelper> appDbHelperProvider;

    public ApplicationModule_ProvideDbHelperFactory(ApplicationModule applicationModule, Provider<AppDbHelper> provider) {
        this.module = applicationModule;
        this.appDbHelperProvider = provider;
    }

    @Override // javax.inject.Provider
    public DbHelper get() {
        // The inner provider call happens first, so a failure building AppDbHelper appears here
        // rather than inside the module.
        return Preconditions.checkNotNull(this.module.provideDbHelper(this.appDbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DbHelper> create(ApplicationModule applicationModule, Provider<AppDbHelper> provider) {
        return new ApplicationModule_ProvideDbHelperFactory(applicationModule, provider);
    }
}
