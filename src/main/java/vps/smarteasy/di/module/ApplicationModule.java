/*
 * Must be constructed with the Application and handed to the component, because it is the only
 * source of mApplication; every Context or Application request returns that same object. Dagger
 * caches the results of the @Singleton methods in a component of matching scope, so each
 * data-layer interface resolves to one instance there. The unscoped methods run again on every
 * request.
 */
package vps.smarteasy.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import vps.smarteasy.data.AppDataManager;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.db.AppDbHelper;
import vps.smarteasy.data.db.DbHelper;
import vps.smarteasy.data.network.api.ApiHelper;
import vps.smarteasy.data.network.api.AppApiHelper;
import vps.smarteasy.data.prefs.AppPreferencesHelper;
import vps.smarteasy.data.prefs.PreferencesHelper;
import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.di.DatabaseInfo;
import vps.smarteasy.di.PreferenceInfo;

/**
 * Dagger module for the application graph: the application itself, the names of the database and
 * preference files, the data layer's helpers bound to their interfaces, and the default font.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        // The @DatabaseInfo qualifier keeps this String apart from the @PreferenceInfo one;
        // without the qualifiers the two String bindings would clash as duplicates.
        return "vpbs_db";
    }

    /**
     * The preference file the screens also open by name with getSharedPreferences("vpbs_pref").
     */
    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "vpbs_pref";
    }

    /**
     * The argument comes from AppDataManager's own binding; returning it unchanged binds the
     * DataManager interface to that implementation.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // Built once for the component because of @Singleton; Calligraphy resolves the font path
        // inside the app's assets.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .build();
    }
}
