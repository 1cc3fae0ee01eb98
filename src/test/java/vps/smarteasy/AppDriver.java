package vps.smarteasy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BrokerBackend;
import io.socket.client.Socket;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stand-in backend, following the activities it starts. */
public class AppDriver {

    private static BrokerBackend backend;
    /** The controller of the activity that follow started last. */
    private static ActivityController<? extends Activity> followed;

    /** Starts the stand-in backend once per JVM and points the app's networking and its chart socket at it. */
    public static synchronized BrokerBackend backend() throws IOException {
        forgetEarlierTests();
        if (backend == null) {
            backend = BrokerBackend.start(0);
            System.setProperty("smarteasy.backend", backend.url());
            System.setProperty("smarteasy.chartsocket", backend.feedUrl());
        }
        return backend;
    }

    /** Stops the backend: the next test starts one anew from the seed, so no test sees what another changed. */
    public static synchronized void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * The EventBus is static: screens of earlier tests in this JVM stay registered on it and would answer this
     * test's events with their own sessions. Unregisters every activity or fragment of another application.
     */
    private static void forgetEarlierTests() {
        try {
            java.lang.reflect.Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            android.app.Application current = RuntimeEnvironment.getApplication();
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                Activity owner = subscriber instanceof Activity ? (Activity) subscriber
                        : subscriber instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) subscriber).getActivity() : null;
                boolean screen = subscriber instanceof Activity || subscriber instanceof androidx.fragment.app.Fragment;
                if (screen && (owner == null || owner.getApplication() != current)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, letting background requests answer, until the condition holds or time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Logs in to the real account through the login screen, as LoginTest does, and returns the main screen it opens. */
    public static Activity login(String user, String password) throws IOException {
        return login(user, password, R.id.btnLogin);
    }

    /**
     * Launches the app, whose version check stores the backend's hosts and feeds, logs in with the login screen's
     * button (btnLogin the real account, btnLoginAo the virtual one) and returns the main screen once its feeds are connected.
     */
    public static Activity login(String user, String password, int button) throws IOException {
        backend();
        // The main screen of an earlier test in this JVM still holds its feeds.
        for (Socket socket : new Socket[]{MainBottomNav.mSocket, MainBottomNav.mSocialSocket}) {
            if (socket != null) {
                socket.disconnect();
            }
        }
        Activity splash = Robolectric.buildActivity(SplashSmartEasyActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        // The launcher opens the main screen itself. Robolectric keeps one list of the activities the app started and
        // follow takes the newest: left there, that start would be taken for the login's, and the main screen built
        // before the login has stored its session, so that its tabs load nothing or race the login.
        shadowOf(splash).clearNextStartedActivities();
        Activity login = Robolectric.buildActivity(vps.smarteasy.ui.login.LoginSmartEasyActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.edtUser)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.edtPass)).setText(password);
        login.findViewById(button).performClick();
        Activity main = follow(login, 10000);
        if (main instanceof MainBottomNav) {
            waitFor(() -> MainBottomNav.mSocket.connected() && MainBottomNav.mSocialSocket.connected(), 10000);
        }
        return main;
    }

    /** Starts, the way the system would, the next activity that the given one asked for. */
    public static Activity follow(Activity from, long millis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        if (next[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next[0]).setup();
            followed = controller;
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the activity that follow started last anew, as the system does after a rotation; returns the new one. */
    public static Activity recreateFollowed() {
        return followed.recreate().get();
    }

    /** Whether the app showed a toast with the text, in its own layout (customToast) or a plain one. */
    public static boolean showedToast(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView content = toast.getView() == null ? null : toast.getView().findViewById(R.id.txtContenToast);
            if (content != null && text.contentEquals(content.getText())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The text of every visible TextView (buttons and fields included) of the activity, one per line. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first TextView below the view whose text is the given one. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that handles a tap on the given one: itself or the nearest parent with a listener. */
    public static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's click listeners take no second tap before that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
