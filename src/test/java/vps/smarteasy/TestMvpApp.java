package vps.smarteasy;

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

    @Override
    public void beforeTest(Method method) {
        // Butterknife's click debouncer turns its static flag back on with a message on the main looper: a test that ends
        // right after a bound click drops that message with its looper, and the next test's bound clicks would be ignored.
        try {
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
        for (Socket socket : new Socket[]{MainBottomNav.mSocket, MainBottomNav.mSocialSocket}) {
            if (socket != null) {
                socket.disconnect();
                socket.off();
            }
        }
        AppDriver.stopBackend();
    }
}
