/*
 * Lets Dagger build an AppPreferencesHelper from two providers, one for the context and one for
 * the preference file name.
 */
package vps.smarteasy.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AppPreferencesHelper from the context and the
 * preference file name.
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefFileNameProvider;

    public AppPreferencesHelper_Factory(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        this.contextProvider = contextProvider;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    @Override
    public AppPreferencesHelper get() {
        // Both providers are queried on each call, so any reuse of the helper or its inputs has to
        // come from those providers, not from this factory.
        return new AppPreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
    }

    public static Factory<AppPreferencesHelper> create(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
    }
}
