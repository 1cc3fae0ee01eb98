/*
 * Posts to the community from two places: from the news feed with two photos picked from a fake
 * device gallery, and from the personal page with text alone. Gallery is registered under the
 * MediaStore authority before login, so the share screen's image query reads the two temp files it
 * lists. Each post is then found in the backend's community data by its content. The feed or page
 * must show it after going back.
 */
package vps.smarteasy.ui.share;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.community.CommunityDriver;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YouShareActivityTest {

    // The device's gallery: two photos.
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider; it starts empty,
         * so an unset gallery shows no photos.
         */
        static String[] photos = {};

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String photo : photos) {
                cursor.addRow(new Object[]{photo});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // A post with two photos from the feed, a text post from my page; an empty post is refused by the screen.
    @Test
    public void postsWithPhotosFromTheFeedAndTextFromMyPage() throws Exception {
        // The photos must exist on disk at the listed paths; the later check looks only at their
        // names.
        File dir = Files.createTempDirectory("gallery").toFile();
        File chart = new File(dir, "chart.png");
        File board = new File(dir, "board.png");
        Files.write(chart.toPath(), new byte[]{1, 2, 3});
        Files.write(board.toPath(), new byte[]{4, 5, 6});
        Gallery.photos = new String[]{chart.getPath(), board.getPath()};
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore image queries to
        // Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        Activity main = CommunityDriver.loginAo("068C000001", "123456");
        NewsFeedFragment feed = CommunityDriver.open(main, 1, NewsFeedFragment.class);

        feed.getView().findViewById(R.id.layoutShare).performClick();
        Activity share = AppDriver.follow(main, 5000);
        // Posting before any text is typed is refused with a toast, and the screen stays open.
        share.findViewById(R.id.btnPostShare).performClick();
        assertTrue(ShadowToast.showedToast("Bạn chưa nhập nội dung"));

        ((EditText) share.findViewById(R.id.edtContentShare)).setText("Biểu đồ VN30 chiều nay");
        RecyclerView gallery = share.findViewById(R.id.rcImageAll);
        assertTrue(AppDriver.waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 2, 5000));
        for (int photo = 0; photo < 2; photo++) {
            // Each tap picks one photo in gallery order, so chart is picked before board.
            CommunityDriver.laidOut(gallery).findViewHolderForAdapterPosition(photo).itemView.performClick();
        }
        share.findViewById(R.id.btnPostShare).performClick();
        assertTrue(AppDriver.waitFor(share::isFinishing, 10000));
        JsonObject post = post("Biểu đồ VN30 chiều nay");
        // The stored img field joins the uploaded names with a comma in pick order. Each name is
        // img, digits, an underscore and the original file name, for example
        // img12_chart.png,img13_board.png.
        assertTrue(post.toString(), post.get("img").getAsString().matches("img\\d+_chart\\.png,img\\d+_board\\.png"));

        CommunityDriver.back(main);
        View[] row = new View[1];
        assertTrue(AppDriver.waitFor(() -> (row[0] = AppDriver.find(feed.getView(), "Biểu đồ VN30 chiều nay")) != null, 10000));
        // Climbs from the matched text view to the nearest ancestor holding layoutPhotos, which is
        // the post's row, so its photo views can be checked.
        View item = (View) row[0].getParent();
        while (item.findViewById(R.id.layoutPhotos) == null) {
            item = (View) item.getParent();
        }
        assertEquals(View.VISIBLE, item.findViewById(R.id.layoutPhotos).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.layoutSumImage).getVisibility());

        PersonalPageFragment page = CommunityDriver.open(main, 0, PersonalPageFragment.class);
        page.getView().findViewById(R.id.layoutShare).performClick();
        // The same share screen is followed from the personal page, and no photo is picked this
        // time.
        share = AppDriver.follow(main, 5000);
        ((EditText) share.findViewById(R.id.edtContentShare)).setText("Chốt lời một nửa vị thế");
        share.findViewById(R.id.btnPostShare).performClick();
        // A fresh copy is needed because share was reassigned, and the lambda may only capture
        // effectively final locals.
        Activity shared = share;
        assertTrue(AppDriver.waitFor(shared::isFinishing, 10000));
        // A text-only post stores an empty img field.
        assertEquals("", post("Chốt lời một nửa vị thế").get("img").getAsString());
        CommunityDriver.back(main);
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(page.getView(), "Chốt lời một nửa vị thế") != null, 10000));
    }

    /**
     * Scans the backend's community posts for the first one with exactly this content and checks
     * it was posted by the logged-in account; it fails if none matches.
     */
    private static JsonObject post(String content) throws Exception {
        for (JsonElement element : AppDriver.backend().community().getAsJsonArray("posts")) {
            if (element.getAsJsonObject().get("content").getAsString().equals(content)) {
                assertEquals("068C000001", element.getAsJsonObject().get("username").getAsString());
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + content);
    }
}
