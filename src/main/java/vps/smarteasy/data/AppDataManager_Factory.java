/*
 * Builds AppDataManager from four providers: context, database helper, preferences helper and API
 * helper. The providers are stored at construction and each one is asked only when get() runs, so
 * nothing is built until then.
 */
package vps.smarteasy.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import vps.smarteasy.data.db.DbHelper;
import vps.smarteasy.data.network.api.ApiHelper;
import vps.smarteasy.data.prefs.PreferencesHelper;

/**
 * Dagger factory. Every get() builds a new AppDataManager from the four providers; the component
 * scopes it, so only one is built.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
    /**
     * Providers are held unresolved, so building this factory creates none of the four
     * dependencies.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DbHelper> dbHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ApiHelper> apiHelperProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider,
                                  Provider<DbHelper> dbHelperProvider,
                                  Provider<PreferencesHelper> preferencesHelperProvider,
                                  Provider<ApiHelper> apiHelperProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public AppDataManager get() {
        // Each provider is asked once per get(), in the order context, database, preferences, API.
        // The argument order must match AppDataManager's constructor, since two arguments of the
        // same type in swapped positions would still compile.
        return new AppDataManager(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it returns the factory under its Factory
     * type.
     */
    public static Factory<AppDataManager> create(Provider<Context> contextProvider,
                                                 Provider<DbHelper> dbHelperProvider,
                                                 Provider<PreferencesHelper> preferencesHelperProvider,
                                                 Provider<ApiHelper> apiHelperProvider) {
        return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider);
    }
}
