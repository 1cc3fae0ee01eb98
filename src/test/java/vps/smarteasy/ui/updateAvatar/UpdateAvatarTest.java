/*
 * Logs into a virtual account, opens the avatar screen from the account tab and uploads a
 * temporary image file through the system picker flow. open() finds the account fragment's avatar
 * and follows its tap to the new screen; upload() feeds the picker result back and waits for the
 * screen to finish. Updating with no picked image must show a prompt. Two uploads of the same file
 * must each give the backend a new avatar URL, and the app's stored avatar must follow each one.
 */
package vps.smarteasy.ui.updateAvatar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.login.LoginVirtualTest;
import vps.smarteasy.utils.UtilsKotlinKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAvatarTest {

    /**
     * These fixed bytes are the whole content written to the temporary image file.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R'};

    /** Opens the screen from the account tab's avatar (the home tab's panel has one of the same id). */
    private static Activity open(Activity main) {
        // The one-slot array carries the view found inside the polling lambda out of it.
        View[] avatar = new View[1];
        assertTrue(AppDriver.waitFor(() -> {
            // Only the AccFragment's avatar is taken, as the id also exists elsewhere on the main
            // screen.
            for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AccFragment) {
                    avatar[0] = fragment.getView().findViewById(R.id.cimg_avatar);
                }
            }
            // Visible and with a click listener, so the tap below opens the screen instead of
            // doing nothing.
            return avatar[0] != null && avatar[0].getVisibility() == View.VISIBLE && avatar[0].hasOnClickListeners();
        }, 10000));
        avatar[0].performClick();
        // Follows the activity the tap started, waiting up to 5 seconds.
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(screen), screen instanceof UpdateAvatarActivity);
        return screen;
    }

    /** Picks a file and uploads it. */
    private static Activity upload(Activity main, File image) throws Exception {
        Activity screen = open(main);
        screen.findViewById(R.id.btnChonAnh).performClick();
        // The pick button must start an ACTION_GET_CONTENT request for a result.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        screen.findViewById(R.id.btnCapNhatAvatar).performClick();
        // The screen finishes when the upload's answer arrives; the success toast is checked after
        // that.
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Cập nhật ảnh đại diện thành công"));
        return screen;
    }

    @Test
    public void chosenImagesBecomeTheAvatarThatTheBackendStoresAndTheAccountTabShows() throws Exception {
        // Tab 4 of the bottom bar is the account tab, which holds the avatar.
        Activity main = LoginVirtualTest.loginAo("068V000004", "ao4444");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        // A fresh temp file with a .png suffix receives the bytes above.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), PNG);

        // Without a picked image the screen asks for one.
        Activity empty = open(main);
        // No image has been picked on this screen, so the prompt must appear.
        empty.findViewById(R.id.btnCapNhatAvatar).performClick();
        assertTrue(ShadowToast.showedToast("Vui lòng chọn ảnh"));

        upload(main, image);
        String first = AppDriver.backend().avatar("068V000004");
        // The stored URL starts with the backend's URL plus "/avatar/068V000004_".
        assertTrue(first, first.startsWith(AppDriver.backend().url() + "/avatar/068V000004_"));
        // The app's stored avatar must be the same URL the backend holds.
        assertEquals(first, UtilsKotlinKt.getImgAvatar());

        upload(main, image);
        String second = AppDriver.backend().avatar("068V000004");
        // The same file uploaded again must still give a different URL.
        assertNotEquals(first, second);
        assertEquals(second, UtilsKotlinKt.getImgAvatar());
    }
}
