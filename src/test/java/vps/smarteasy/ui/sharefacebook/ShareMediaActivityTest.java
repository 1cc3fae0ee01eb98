/*
 * Taps share on two feed posts and checks the whole hand-off. The feed starts ShareMediaActivity
 * with the post's link and text as extras. That activity in turn starts the SDK's FacebookActivity
 * with the same link and with the text as the quote. Each post is given as author account, post id
 * and content, and the content also locates its row in the feed.
 */
package vps.smarteasy.ui.sharefacebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareMediaActivityTest {

    // "Chia sẻ" on two posts asks ShareMediaActivity to share each post's link and text; it hands them to Facebook's
    // share dialog, which, with no Facebook app on the device, opens the SDK's own web dialog activity (the host's edge).
    @Test
    public void shareHandsThePostsLinkAndTextToFacebooksShareDialog() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        RecyclerView feed = CommunityDriver.open(main, 1, NewsFeedFragment.class).getView().findViewById(R.id.rcNews);
        // Each entry is author, parent post id and text: the first two build the URL's query, and
        // the text finds the row.
        String[][] posts = {{"068C000002", "1", "Thị trường hôm nay tích cực"}, {"068C000001", "2", "Mua 2 hợp đồng VN30F2412 giá 1310.5"}};
        for (String[] post : posts) {
            View row = CommunityDriver.waitForRow(feed, post[2], 10000);
            row.findViewById(R.id.txtShared).performClick();
            Activity screen = AppDriver.follow(main, 5000);
            assertTrue(String.valueOf(screen), screen instanceof ShareMediaActivity);
            Intent share = screen.getIntent();
            // Only the end of the URL is checked, where the query names the author, the post id
            // and a typeview of 1.
            assertTrue(share.getStringExtra("url"), share.getStringExtra("url")
                    .endsWith("/?userpost=" + post[0] + "&parentpostid=" + post[1] + "&typeview=1"));
            assertEquals(post[2], share.getStringExtra("contentstr"));

            // Takes the next intent the share screen started, which must target FacebookActivity.
            Intent dialog = shadowOf(screen).getNextStartedActivity();
            assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
            // The share arguments are nested: the protocol method args bundle holds the web dialog
            // params, which carry link and quote.
            Bundle params = dialog.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle(NativeProtocol.WEB_DIALOG_PARAMS);
            assertEquals(share.getStringExtra("url"), params.getString("link"));
            assertEquals(post[2], params.getString("quote"));
        }
    }
}
