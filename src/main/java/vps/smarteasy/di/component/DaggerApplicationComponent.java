/*
 * Builds and holds the object graph for MvpApp. The Builder takes an ApplicationModule, initialize
 * wires a chain of Provider objects from it, and inject, getDataManager, context and application
 * read values out of that chain. Data flows from the module's context and name providers into the
 * database and preference helpers, then together with the API helper into AppDataManager, which
 * the module exposes as DataManager. Providers wrapped by DoubleCheck create their value on the
 * first get() and return that same object afterwards, so one component shares one DataManager and
 * one CalligraphyConfig among all its callers.
 */
package vps.smarteasy.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import vps.smarteasy.MvpApp;
import vps.smarteasy.MvpApp_MembersInjector;
import vps.smarteasy.data.AppDataManager;
import vps.smarteasy.data.AppDataManager_Factory;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.db.AppDbHelper;
import vps.smarteasy.data.db.AppDbHelper_Factory;
import vps.smarteasy.data.db.DbHelper;
import vps.smarteasy.data.db.DbOpenHelper;
import vps.smarteasy.data.db.DbOpenHelper_Factory;
import vps.smarteasy.data.network.api.ApiHelper;
import vps.smarteasy.data.network.api.AppApiHelper;
import vps.smarteasy.data.network.api.AppApiHelper_Factory;
import vps.smarteasy.data.prefs.AppPreferencesHelper;
import vps.smarteasy.data.prefs.AppPreferencesHelper_Factory;
import vps.smarteasy.data.prefs.PreferencesHelper;
import vps.smarteasy.di.module.ApplicationModule;
import vps.smarteasy.di.module.ApplicationModule_ProvideApiHelperFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideApplicationFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideContextFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideDataManagerFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvideDbHelperFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import vps.smarteasy.di.module.ApplicationModule_ProvidePreferencesHelperFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    /**
     * Set only at the end of initialize and read only by context() and application(), which call
     * the module directly instead of going through a provider.
     */
    private ApplicationModule applicationModule;

    private Provider<DbOpenHelper> dbOpenHelperProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module for the context again.
     */
    private Provider<Context> provideContextProvider;

    private Provider<String> provideDatabaseNameProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked that the
     * module is set.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the Provider references it is given at create time, so every provider
     * must be assigned before a later line passes it on; moving a line down would hand a factory a
     * field that is still null.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
        this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
        // Cached, so one DbOpenHelper is built from the context and the database name and then
        // shared by AppDbHelper.
        Provider<DbOpenHelper> provider = DoubleCheck.provider(DbOpenHelper_Factory.create(this.provideContextProvider, this.provideDatabaseNameProvider));
        this.dbOpenHelperProvider = provider;
        Provider<AppDbHelper> provider2 = DoubleCheck.provider(AppDbHelper_Factory.create(provider));
        this.appDbHelperProvider = provider2;
        // The module method receives the AppDbHelper and returns it typed as DbHelper; this
        // provider is cached as well, so every request yields the same object.
        this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(builder.applicationModule, provider2));
        this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
        Provider<AppPreferencesHelper> create = DoubleCheck.provider(AppPreferencesHelper_Factory.create(this.provideContextProvider, this.providePreferenceNameProvider));
        this.appPreferencesHelperProvider = create;
        this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(builder.applicationModule, create));
        Provider<AppApiHelper> create2 = AppApiHelper_Factory.create(this.provideContextProvider);
        this.appApiHelperProvider = create2;
        this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(builder.applicationModule, create2));
        // AppDataManager needs all four providers above; the first get() on this chain builds the
        // DB, preference and API helpers if they do not exist yet.
        Provider<AppDataManager> provider3 = DoubleCheck.provider(AppDataManager_Factory.create(this.provideContextProvider, this.provideDbHelperProvider, this.providePreferencesHelperProvider, this.provideApiHelperProvider));
        this.appDataManagerProvider = provider3;
        this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(builder.applicationModule, provider3));
        this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(builder.applicationModule));
        this.applicationModule = builder.applicationModule;
    }

    /**
     * The first call builds the whole chain, for example DbOpenHelper, AppDbHelper,
     * AppPreferencesHelper, AppApiHelper and AppDataManager once each; a second inject or a
     * getDataManager call gets the same DataManager back.
     */
    private MvpApp injectMvpApp(MvpApp mvpApp) {
        MvpApp_MembersInjector.injectMDataManager(mvpApp, this.provideDataManagerProvider.get());
        MvpApp_MembersInjector.injectMCalligraphyConfig(mvpApp, this.provideCalligraphyDefaultConfigProvider.get());
        return mvpApp;
    }

    @Override
    public void inject(MvpApp mvpApp) {
        injectMvpApp(mvpApp);
    }

    @Override // vps.smarteasy.di.component.ApplicationComponent
    public Context context() {
        // Calls the module on every invocation; a null from the module raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // vps.smarteasy.di.component.ApplicationComponent
    public Application application() {
        return Preconditions.checkNotNull(ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(this.applicationModule), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataManager getDataManager() {
        // Returns the same cached instance that inject placed into MvpApp.
        return this.provideDataManagerProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module is rejected here at once; calling this twice keeps the second module.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponent build() {
            // Without a module, build throws IllegalStateException naming the module class. Each
            // successful build makes a new component with its own caches, so two components hold
            // two separate DataManagers.
            if (this.applicationModule != null) {
                return new DaggerApplicationComponent(this);
            }
            throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
        }
    }
}
