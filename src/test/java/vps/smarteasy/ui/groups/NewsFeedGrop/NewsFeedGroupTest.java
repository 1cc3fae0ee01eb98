/*
 * Opens a group and checks that its feed lists the group's two posts newest first, with authors,
 * the reply count and the like count.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.groups.GroupSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vps.smarteasy.ui.community.groups.GroupSteps.row;
import static vps.smarteasy.ui.community.groups.GroupSteps.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class NewsFeedGroupTest {

    @Test
    public void groupFeed() throws Exception {
        Activity group = GroupSteps.openGroup("Phái sinh cơ bản");
        ViewGroup feed = group.findViewById(R.id.rcNews);
        // Exactly two rows means only this group's posts are shown.
        assertTrue(AppDriver.waitFor(() -> feed.getChildCount() == 2, 10000));
        // The group's two posts, newest first, with their authors, replies and likes.
        assertTrue(text(feed.getChildAt(0)), text(feed.getChildAt(0)).contains("Hỏi về phí qua đêm của vị thế phái sinh"));
        // The newline keeps the check to the author text followed by a line break, not any text
        // that merely contains the id.
        assertTrue(text(feed.getChildAt(0)).contains("068C000002\n"));
        View older = row(feed, "Chia sẻ cách tính ký quỹ hợp đồng VN30F");
        // The older post must be the second row, which confirms newest-first order.
        assertEquals(feed.getChildAt(1), older);
        assertTrue(text(older).contains("068C000101\n"));
        assertTrue(text(older).contains("1 bình luận"));
        // The like count is read from its own view, since the row's combined text does not
        // separate it.
        assertEquals("1", ((android.widget.TextView) older.findViewById(R.id.txtCountLike)).getText().toString());
    }
}
