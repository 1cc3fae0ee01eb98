/*
 * The application Robolectric builds for the app's tests. As a TestLifecycleApplication,
 * Robolectric calls beforeTest before each test and afterTest after it. onCreate prepares what the
 * platform would before handing over to MvpApp, and beforeTest turns ButterKnife's click debouncer
 * back on. afterTest closes the static sockets and stops the backend, which AppDriver.backend()
 * restarts on the next test's first call.
 */
package vps.smarteasy;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;
import io.socket.client.Socket;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;

/**
 * The app under Robolectric (robolectric.properties): after each test the main screen's feeds are closed, so an
 * event for a screen of that test does not reach the main thread while the next test sets up, and the backend is
 * stopped, so the next test starts from the seed.
 */
public class TestMvpApp extends MvpApp implements TestLifecycleApplication {

    /**
     * What Android does before the app's onCreate and Robolectric leaves out: it grants the manifest's permissions
     * (INTERNET and ACCESS_NETWORK_STATE, both granted at install) and creates the manifest's content providers
     * (Facebook's init provider among them), as its ActivityThread does.
     */
    @Override
    public void onCreate() {
        try {
            // Both flags are needed: GET_PROVIDERS fills providers and GET_PERMISSIONS fills
            // requestedPermissions.
            PackageInfo app = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS);
            Shadows.shadowOf(this).grantPermissions(app.requestedPermissions);
            // A manifest with no providers leaves the array null, hence the empty fallback.
            for (ProviderInfo provider : app.providers == null ? new ProviderInfo[0] : app.providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, so the app's own setup already finds the permissions granted and the
        // providers attached.
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        // Butterknife's click debouncer turns its static flag back on with a message on the main looper: a test that ends
        // right after a bound click drops that message with its looper, and the next test's bound clicks would be ignored.
        try {
            // enabled is a private static field, so it is read through reflection and set with a
            // null target.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // These static fields outlive the screen that opened them, so they are closed here rather
        // than by the activity.
        for (Socket socket : new Socket[]{MainBottomNav.mSocket, MainBottomNav.mSocialSocket}) {
            if (socket != null) {
                socket.disconnect();
                // off() removes every listener, so a late event reaches no handler of the finished
                // test.
                socket.off();
            }
        }
        // The next AppDriver.backend() call then starts a new server.
        AppDriver.stopBackend();
    }
}
