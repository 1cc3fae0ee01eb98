/*
 * Supplies the module's preference file name through the Provider interface, asking
 * providePreferenceName on every get().
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the preference file name (@PreferenceInfo).
 */
public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public String get() {
        // A null name from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidePreferenceNameFactory(applicationModule);
    }
}
