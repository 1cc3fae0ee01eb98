/*
 * Checks that tapping either photo area of the seeded two-photo post starts the album with both
 * image names, and that an album built from that intent shows the tapped position. CommunityDriver
 * logs in, opens NewsFeedFragment from tab 1 and waits up to 10 s for the post's row by its text.
 */
package vps.smarteasy.ui.photo_comments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoCommentsActivityTest {

    // The seeded post with two photos: the first photo opens the album at 1/2, the second at 2/2.
    @Test
    public void postPhotosOpenTheAlbumAtTheTappedPhoto() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        RecyclerView feed = CommunityDriver.open(main, 1, NewsFeedFragment.class).getView().findViewById(R.id.rcNews);
        View post = CommunityDriver.waitForRow(feed, "Mua 2 hợp đồng VN30F2412 giá 1310.5", 10000);
        // The tap targets are in the order of the expected positions: i = 0 must give 1/2 and i =
        // 1 must give 2/2.
        int[] taps = {R.id.imgContent, R.id.layoutSumImage};
        for (int i = 0; i < taps.length; i++) {
            post.findViewById(taps[i]).performClick();
            // The intent is only recorded on main, not launched, so the album is built from it by
            // hand and sees exactly the extras that were sent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The list extra is compared element by element with the two image names in order.
            assertEquals(Arrays.asList("vn30_1.png", "vn30_2.png"), intent.getSerializableExtra("listImage"));
            Activity album = Robolectric.buildActivity(PhotoCommentsActivity.class, intent).setup().get();
            assertEquals((i + 1) + "/2", ((TextView) album.findViewById(R.id.txtPositionPhotoComments)).getText().toString());
        }
    }
}
