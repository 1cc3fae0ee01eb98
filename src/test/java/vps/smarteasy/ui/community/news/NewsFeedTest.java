package vps.smarteasy.ui.community.news;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Test
    public void feedListsTheSeededPostOfAFriend() throws Exception {
        AppDriver.backend();
        LoginSmartEasyActivity login = Robolectric.buildActivity(LoginSmartEasyActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUser)).setText("068C000001");
        ((EditText) login.findViewById(R.id.edtPass)).setText("123456");
        login.findViewById(R.id.btnLoginAo).performClick();
        Activity main = AppDriver.follow(login, 10000);

        NewsFeedFragment feed = new NewsFeedFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, feed).commitNow();

        View row = CommunityDriver.waitForRow(feed.getView().findViewById(R.id.rcNews), "Thị trường hôm nay tích cực", 10000);
        assertTrue(AppDriver.text(main), row != null && AppDriver.find(row, "068C000002") != null);
    }
}
