package vps.smarteasy.ui.sharefacebook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareMediaActivityTest {

    // "Chia sẻ" on two posts asks ShareMediaActivity to share each post's link and text. The test stops there:
    // ShareMediaActivity.onCreate initialises Facebook's SDK (FacebookSdk.sdkInitialize), which needs the
    // app's Facebook id and Facebook's servers, neither of which this build has or may reach.
    @Test
    public void shareOpensTheShareScreenWithThePostsLink() throws Exception {
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        RecyclerView feed = CommunityDriver.open(main, 1, NewsFeedFragment.class).getView().findViewById(R.id.rcNews);
        String[][] posts = {{"068C000002", "1", "Thị trường hôm nay tích cực"}, {"068C000001", "2", "Mua 2 hợp đồng VN30F2412 giá 1310.5"}};
        for (String[] post : posts) {
            View row = CommunityDriver.waitForRow(feed, post[2], 10000);
            row.findViewById(R.id.txtShared).performClick();
            Intent share = shadowOf(main).getNextStartedActivity();
            assertEquals(ShareMediaActivity.class.getName(), share.getComponent().getClassName());
            assertTrue(share.getStringExtra("url"), share.getStringExtra("url")
                    .endsWith("/?userpost=" + post[0] + "&parentpostid=" + post[1] + "&typeview=1"));
            assertEquals(post[2], share.getStringExtra("contentstr"));
        }
    }
}
