/*
 * A walkthrough runner rather than an assertion test. It builds the splash screen, follows it to
 * the main screen, selects the Deal tab, accepts the dialog that offers the login, fills the
 * fields from system properties and submits. show numbers each capture in order, so the files sort
 * in the order the screens appeared.
 */
package vps.smarteasy;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

import vps.smarteasy.ui.splash.SplashSmartEasyActivity;

/**
 * The start (README): launches the app from its launcher against the stand-in backend, follows it to the main
 * screen, opens the login screen from its Deal tab, then logs in with -Dsmarteasy.user and -Dsmarteasy.password; prints each screen's text and saves a PNG
 * of it under target/screens/. Not a test: run it by name, `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts screens across show calls; it starts at 0, so the first file is named
     * 1-<activity>.png.
     */
    private int screens;

    private void show(Activity activity) throws Exception {
        // The file name joins the screen number and the activity's simple name.
        File png = AppDriver.screenshot(activity, new File("target/screens/" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("=== " + activity.getClass().getName() + " (" + png + ")");
        System.out.println(AppDriver.text(activity));
    }

    @Test
    public void start() throws Exception {
        // The backend starts before the splash screen is built, because the splash screen's check
        // goes to it.
        System.out.println("Stand-in backend at " + AppDriver.backend().url());
        Activity splash = Robolectric.buildActivity(SplashSmartEasyActivity.class).setup().get();
        show(splash);
        Activity main = AppDriver.follow(splash, 10000);
        // A condition that never holds just runs the looper for 2 s, which lets the screen's
        // requests fill it in before the capture.
        AppDriver.waitFor(() -> false, 2000);
        show(main);

        // Trading asks for a login: the Deal tab offers the real account's login screen.
        TabLayout tabs = main.findViewById(R.id.tabMainBottomNav);
        // Tab index 2 is the Deal tab, and selecting it is what raises the login dialog.
        tabs.getTabAt(2).select();
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000);
        // If no dialog appeared within 2 s, getLatestAlertDialog() is null and this line ends the
        // run with an exception.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity login = AppDriver.follow(main, 5000);
        ((EditText) login.findViewById(R.id.edtUser)).setText(System.getProperty("smarteasy.user", "068C000001"));
        ((EditText) login.findViewById(R.id.edtPass)).setText(System.getProperty("smarteasy.password", "123456"));
        show(login);
        login.findViewById(R.id.btnLogin).performClick();
        Activity after = AppDriver.follow(login, 10000);
        // null means the login started no screen within 10 s, so the latest toast's text and the
        // login screen are shown instead.
        if (after == null) {
            System.out.println("Login did not go on: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            show(login);
        } else {
            AppDriver.waitFor(() -> false, 2000);
            show(after);
        }
    }
}
