/*
 * Builds AppDbHelper from a DbOpenHelper provider.
 */
package vps.smarteasy.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AppDbHelper over the open helper the provider gives.
 */
public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
    private final Provider<DbOpenHelper> dbOpenHelperProvider;

    public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
        this.dbOpenHelperProvider = dbOpenHelperProvider;
    }

    @Override
    public AppDbHelper get() {
        // The provider is asked on each get(), so whether helpers share one open helper depends on
        // that provider's scope.
        return new AppDbHelper(dbOpenHelperProvider.get());
    }

    public static Factory<AppDbHelper> create(Provider<DbOpenHelper> dbOpenHelperProvider) {
        return new AppDbHelper_Factory(dbOpenHelperProvider);
    }
}
