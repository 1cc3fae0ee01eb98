/*
 * Supplies the module's Context through the Provider interface. Every get() is delegated to
 * provideContext on the single module this instance was built with.
 */
package vps.smarteasy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application as the @ApplicationContext Context.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public Context get() {
        // Fails with a NullPointerException carrying this message rather than handing out a null
        // Context.
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideContextFactory(applicationModule);
    }

    /**
     * Calls the module directly and skips the null check that get() performs.
     */
    public static Context proxyProvideContext(ApplicationModule applicationModule) {
        return applicationModule.provideContext();
    }
}
