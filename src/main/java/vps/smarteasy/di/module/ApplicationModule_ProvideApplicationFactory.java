/*
 * Supplies the Application held by ApplicationModule through the Provider interface. Each instance
 * is tied to the one module passed to its constructor, and every get() asks that module again.
 */
package vps.smarteasy.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application the module was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public Application get() {
        // Preconditions.checkNotNull turns a null from provideApplication into a
        // NullPointerException carrying this message, so get() never returns null.
        return Preconditions.checkNotNull(this.module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationFactory(applicationModule);
    }

    /**
     * Static route to the same module method, without the null check that get() applies.
     */
    public static Application proxyProvideApplication(ApplicationModule applicationModule) {
        return applicationModule.provideApplication();
    }
}
