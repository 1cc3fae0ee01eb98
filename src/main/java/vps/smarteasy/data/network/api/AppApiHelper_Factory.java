/*
 * Builds AppApiHelper from a context provider.
 */
package vps.smarteasy.data.network.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AppApiHelper from the application context.
 */
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
    private final Provider<Context> contextProvider;

    public AppApiHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppApiHelper get() {
        // The provider is asked on each get(), so each call builds a new helper.
        return new AppApiHelper(contextProvider.get());
    }

    public static Factory<AppApiHelper> create(Provider<Context> contextProvider) {
        return new AppApiHelper_Factory(contextProvider);
    }
}
