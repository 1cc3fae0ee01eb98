/*
 * Singleton-scoped Dagger root built from ApplicationModule; its three provision methods are the
 * only bindings a dependent component such as ActivityComponent can reach.
 */
package vps.smarteasy.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import vps.smarteasy.MvpApp;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.di.module.ApplicationModule;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(MvpApp app);

    @ApplicationContext
    Context context();
    Application application();
    DataManager getDataManager();
}
