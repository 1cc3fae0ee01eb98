package vps.smarteasy.ui.News;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import vps.smarteasy.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Steps the news pages' paging tests share. */
public final class NewsPaging {

    private NewsPaging() {
    }

    /**
     * Has the next backend start from a copy of the seed with ten more news of the category, titled title 1 to title 10;
     * call {@link #forgetSeed()} when done.
     */
    public static void seedTenMore(String category, String title) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject news = new JsonObject();
            news.addProperty("id", "N" + category + i);
            news.addProperty("category", category);
            news.addProperty("title", title + " " + i);
            news.addProperty("body", title + " " + i);
            news.addProperty("detail", title + " " + i);
            news.addProperty("image", "");
            news.addProperty("minutesAgo", 10 * i);
            seed.getAsJsonArray("news").add(news);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("smarteasy.seed", file.toString());
    }

    public static void forgetSeed() {
        System.clearProperty("smarteasy.seed");
    }

    /** The list's rows of the given view type: its news rows, without the date headers. */
    public static int rows(RecyclerView list, int itemType) {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) == itemType ? 1 : 0;
        }
        return rows;
    }

    /** Scrolls the list from its top to its end, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        AppDriver.waitFor(() -> list.computeVerticalScrollOffset() == 0, 1000);
        list.scrollBy(0, 3000);
    }

    /** Scrolls to the end while nothing listens where the app sends its requests: the page fails and its spinner goes. */
    public static void scrollToEndWhileTheBackendIsDown(RecyclerView list, View spinner) {
        String backend = System.getProperty("smarteasy.backend");
        System.setProperty("smarteasy.backend", "http://127.0.0.1:1");
        try {
            scrollToEnd(list);
            assertEquals(View.VISIBLE, spinner.getVisibility());
            assertTrue(AppDriver.waitFor(() -> spinner.getVisibility() == View.GONE, 5000));
        } finally {
            System.setProperty("smarteasy.backend", backend);
        }
    }
}
