/*
 * Sets up the process once at start. It builds the application component, has it fill the two
 * injected fields, then initializes the networking library and installs the font interceptor. The
 * interceptor uses the injected config, so injection must come first.
 */
package vps.smarteasy;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.di.component.ApplicationComponent;
import vps.smarteasy.di.component.DaggerApplicationComponent;
import vps.smarteasy.di.module.ApplicationModule;

/**
 * The Application: builds the application graph, injects itself from it, and sets up the
 * networking library and the default font.
 */
public class MvpApp extends Application {

    @Inject
    DataManager mDataManager;

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The module receives this Application, so everything in the graph is built around it.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // mCalligraphyConfig is null until this call, and ViewPump.init below reads it.
        mApplicationComponent.inject(this);

        AndroidNetworking.initialize(getApplicationContext());

        // The interceptor set here applies to views inflated after this point.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
    }

    /**
     * The application graph, which the screens' ActivityComponent is built on.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
