/*
 * Builds DbOpenHelper from a context and a database name. The name provider supplies the value of
 * the @DatabaseInfo string.
 */
package vps.smarteasy.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new DbOpenHelper from the context and the database name.
 */
public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public DbOpenHelper_Factory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public DbOpenHelper get() {
        // Arguments go in the order context, then name. Both are Provider types, so swapping them
        // would still compile.
        return new DbOpenHelper(contextProvider.get(), nameProvider.get());
    }

    public static Factory<DbOpenHelper> create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new DbOpenHelper_Factory(contextProvider, nameProvider);
    }
}
