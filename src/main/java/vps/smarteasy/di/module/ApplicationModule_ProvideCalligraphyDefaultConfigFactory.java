/*
 * Supplies the font configuration from ApplicationModule through the Provider interface. Each
 * get() calls provideCalligraphyDefaultConfig on the module stored at construction.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Builds the default-font configuration; the component scopes it, so it is built once.
 */
public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public CalligraphyConfig get() {
        // A null from the module becomes a NullPointerException with this message instead of a
        // null result.
        return Preconditions.checkNotNull(this.module.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, typed as the Factory interface.
     */
    public static Factory<CalligraphyConfig> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(applicationModule);
    }
}
