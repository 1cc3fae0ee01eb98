/*
 * Supplies the module's database name string through the Provider interface, calling
 * provideDatabaseName on each get().
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the database file name (@DatabaseInfo).
 */
public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public String get() {
        // Throws a NullPointerException with this message rather than returning a null name.
        return Preconditions.checkNotNull(this.module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideDatabaseNameFactory(applicationModule);
    }
}
