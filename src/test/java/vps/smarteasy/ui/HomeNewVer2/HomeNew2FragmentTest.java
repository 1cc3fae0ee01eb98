/*
 * Hosts the older home fragment on the main screen that the splash activity leads to, and checks
 * it against the seeded backend: contracts and index values, the day charts of the four index
 * pages, the config screen that hides and reorders sections, the banner slider, and the two
 * top-stock pages. home() is the shared entry and runs first in every test, since it yields the
 * activity that every helper reads. fragment(), points() and shownBanner() read state back from
 * the fragment manager and the charts, so the tests can poll them through AppDriver.waitFor.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.AppDriver;
import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.DieuKhoan.DieuKhoan;
import vps.smarteasy.ui.HomeNewVer2.ads.AdsDetailFragment;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.ConfigAdapterHome;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4;
import vps.smarteasy.ui.HomeNewVer2.viewpagertop.TopGDTheoSanFragment;
import vps.smarteasy.ui.HomeNewVer2.viewpagertop.TopViewPagerNNFragment;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;
import vps.smarteasy.utils.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older home: nothing opens it, so it is hosted on the main screen the launcher opens, as MainBottomNav hosts its home. */
@RunWith(RobolectricTestRunner.class)
public class HomeNew2FragmentTest {

    public static HomeNew2Fragment home(Activity[] main) throws Exception {
        // AppDriver.backend() is called before the splash activity is built, so it comes before
        // the app's first requests.
        AppDriver.backend();
        Activity splash = Robolectric.buildActivity(SplashSmartEasyActivity.class).setup().get();
        // follow waits up to ten seconds for the activity the splash starts; the array hands that
        // activity back to the caller along with the returned fragment.
        main[0] = AppDriver.follow(splash, 10000);
        HomeNew2Fragment home = new HomeNew2Fragment();
        ((FragmentActivity) main[0]).getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /**
     * Returns the first fragment of the type whose view has been made, or null, so a caller can
     * poll until a page is created.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static int points(View view, int id) {
        LineChart chart = view == null ? null : view.findViewById(id);
        // Counts the entries of the first data set. A missing view, chart or data, or a chart with
        // no data sets, all read as 0, which the waits take as not loaded yet; a VN index page
        // with six seeded points reads 6.
        return chart == null || chart.getData() == null || chart.getData().getDataSetCount() == 0 ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void legacyHomeShowsIndicesContractsMarketStatusAndCachesStockCodes() throws Exception {
        Activity[] main = new Activity[1];
        HomeNew2Fragment home = home(main);
        // The asserts below need all of these first: four contract rows, the stock-code cache
        // filled, the first index page made and the market status text shown.
        assertTrue(AppDriver.waitFor(() -> home.tableLayoutPS != null && home.tableLayoutPS.getChildCount() == 4
                && Common.getInstance().getListStockCode() != null && fragment(main[0], IndexFragment2.class) != null
                && AppDriver.text(main[0]).contains("Liên tục"), 10000));
        assertEquals("VN30F2412", ((TextView) home.tableLayoutPS.getChildAt(0).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("VN30F2501", ((TextView) home.tableLayoutPS.getChildAt(2).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("1300.2", ((TextView) home.tableLayoutPS.getChildAt(2).findViewById(R.id.txtPrice)).getText().toString());
        // The home keeps the loaded stock codes in the Common singleton, where the seed leaves
        // four.
        assertEquals(4, Common.getInstance().getListStockCode().size());
        String index = AppDriver.text(main[0]);
        assertTrue(index, index.contains("1265.3") && index.contains("228.4"));
    }

    @Test
    public void indexPagesChartTheDayOfEachIndex() throws Exception {
        Activity[] main = new Activity[1];
        home(main);
        // VNI/HNX and VN30/UPCOM: each seeded point and the value. The world pages (DOW30/NIKKEI225,
        // CRUDEOILWTI/GOLD) load their points too but plot 30 generated values, as their updateChart does.
        Class<?>[] pages = {IndexFragment2.class, IndexFragmentViewpager2.class, IndexFragmentViewpager3.class, IndexFragmentViewpager4.class};
        // One pair per page, for lineChart2 and lineChart3 in the order of pages: six seeded
        // points on each VN index page and thirty on each world page.
        int[][] expected = {{6, 6}, {6, 6}, {30, 30}, {30, 30}};
        assertTrue(AppDriver.waitFor(() -> {
            for (Class<?> page : pages) {
                // asSubclass turns the Class<?> into a Fragment class so that fragment() accepts
                // it.
                Fragment fragment = fragment(main[0], page.asSubclass(Fragment.class));
                // A page counts as ready only when both of its charts hold at least one point; any
                // page not yet made keeps the wait going.
                if (fragment == null || points(fragment.getView(), R.id.lineChart2) == 0 || points(fragment.getView(), R.id.lineChart3) == 0) {
                    return false;
                }
            }
            return true;
        }, 10000));
        for (int i = 0; i < pages.length; i++) {
            View page = fragment(main[0], pages[i].asSubclass(Fragment.class)).getView();
            assertEquals(pages[i].getSimpleName(), expected[i][0], points(page, R.id.lineChart2));
            assertEquals(pages[i].getSimpleName(), expected[i][1], points(page, R.id.lineChart3));
        }
    }

    @Test
    public void configHidesAndReordersTheHomeSections() throws Exception {
        Activity[] main = new Activity[1];
        HomeNew2Fragment home = home(main);
        RecyclerView sections = home.getView().findViewById(R.id.recyler_view);
        // Index, contracts, virtual top, my account, footer.
        assertEquals(5, sections.getAdapter().getItemCount());
        home.getView().findViewById(R.id.imageView20).performClick();
        Activity config = AppDriver.follow(main[0], 5000);
        assertTrue(String.valueOf(config), config instanceof HomeNew2Config);
        RecyclerView rows = config.findViewById(R.id.recycler_sample);
        // Row 2 must be bound before rows 1 and 2 are used, or findViewHolderForAdapterPosition
        // gives null.
        AppDriver.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null, 2000);
        // Before any change the rows read index, contracts, virtual top; this switch is on row 1
        // and turns the contracts section off.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch1).performClick();
        ((ConfigAdapterHome) rows.getAdapter()).onMove(2, 0);
        config.findViewById(R.id.btnSave).performClick();

        // The contracts section is gone and the virtual top comes first.
        assertTrue(AppDriver.waitFor(() -> sections.getAdapter().getItemCount() == 4
                && sections.findViewHolderForAdapterPosition(0) != null
                && sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView40) != null, 5000));
        // The order and the switch are kept: the config screen opens as saved.
        Activity again = Robolectric.buildActivity(HomeNew2Config.class).setup().get();
        // The reopened screen must show the saved order, so its row 2 has to be bound before it is
        // read.
        RecyclerView saved = again.findViewById(R.id.recycler_sample);
        AppDriver.waitFor(() -> saved.findViewHolderForAdapterPosition(2) != null, 2000);
        assertEquals("Top phái sinh ảo", ((TextView) saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_title)).getText().toString());
        // The contracts row ends at position 2, after virtual top and index, which matches the
        // move traced above.
        assertEquals("Hợp đồng tương lai", ((TextView) saved.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text_title)).getText().toString());
    }

    // The link of the banner the slider shows: the pager makes only its shown page visible to the user.
    static String shownBanner(Activity main) {
        // Of the banner fragments, only the one marked visible to the user counts; its "link"
        // argument is returned, or null when none is marked.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdsDetailFragment && fragment.getUserVisibleHint()) {
                return fragment.getArguments().getString("link");
            }
        }
        return null;
    }

    @Test
    public void bannerOpensItsPageAndABannerWithoutLinkStays() throws Exception {
        Activity[] main = new Activity[1];
        home(main);
        List<AdsDetailFragment> banners = new ArrayList<>();
        assertTrue(AppDriver.waitFor(() -> {
            // The list is cleared on each poll so a repeated try does not count the same banners
            // twice.
            banners.clear();
            for (Fragment fragment : ((FragmentActivity) main[0]).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AdsDetailFragment && fragment.getView() != null) {
                    banners.add((AdsDetailFragment) fragment);
                }
            }
            return banners.size() >= 2;
        }, 10000));
        AdsDetailFragment linked = null;
        AdsDetailFragment plain = null;
        for (AdsDetailFragment banner : banners) {
            // A banner with an empty link has no page to open; when several share a kind, the loop
            // keeps the last of each.
            if (banner.getArguments().getString("link").isEmpty()) {
                plain = banner;
            } else {
                linked = banner;
            }
        }
        // The slider starts on the first banner.
        String first = AppDriver.backend().url() + "/pages/dau-tu-cung-chuyen-gia";
        // The slider starts on the banner whose link is the backend's address plus the page path.
        assertEquals(first, shownBanner(main[0]));
        plain.getView().findViewById(R.id.imvHomeAds).performClick();
        // A click on the banner without a link starts no activity, so the next started activity is
        // null.
        assertNull(shadowOf(main[0]).getNextStartedActivity());

        linked.getView().findViewById(R.id.imvHomeAds).performClick();
        Intent opened = shadowOf(main[0]).getNextStartedActivity();
        // The linked banner opens DieuKhoan and passes its link as the "url" extra.
        assertEquals(DieuKhoan.class.getName(), opened.getComponent().getClassName());
        assertEquals(first, opened.getStringExtra("url"));

        // Its timer moves it to the second banner and round to the first again.
        assertTrue(AppDriver.waitFor(() -> "".equals(shownBanner(main[0])), 10000));
        // Reaching the empty-link banner and then the first one again shows that the timer moves
        // on and wraps round.
        assertTrue(AppDriver.waitFor(() -> first.equals(shownBanner(main[0])), 10000));
    }

    @Test
    public void topStocksByValueAndByForeignBuyingOpenTheStock() throws Exception {
        Activity[] main = new Activity[1];
        home(main);
        // Nothing creates the two top pages nor shows getTopTrade's answer (setDataTopHone is empty):
        // the page is fed the same call the presenter makes, getTopHome("2").
        android.util.Pair<List<DetailStockCodeRespone>, List<DetailStockCodeRespone>> top =
                ((MvpApp) main[0].getApplication()).getComponent().getDataManager().getTopHome("2").blockingGet();
        // Each page is built from one list of the pair: the first list is by value, the second by
        // net foreign buying.
        TopGDTheoSanFragment byValue = new TopGDTheoSanFragment(top.first);
        TopViewPagerNNFragment byForeign = new TopViewPagerNNFragment(top.second);
        ((FragmentActivity) main[0]).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, byValue).add(android.R.id.content, byForeign).commitNow();

        // By value: FPT 246.2 bn, VNM 140.2 bn (HPG 83.9 bn is third). By foreign net buying: HPG +420,000, VNM +170,000.
        TableLayout values = byValue.getView().findViewById(R.id.tab_layout);
        // The value page shows two rows, although the seed holds a third stock by value.
        assertEquals(2, values.getChildCount());
        assertEquals("FPT", ((TextView) values.getChildAt(0).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("VNM", ((TextView) values.getChildAt(1).findViewById(R.id.txtSym)).getText().toString());
        TableLayout foreign = byForeign.getView().findViewById(R.id.tab_layout);
        assertEquals("HPG", ((TextView) foreign.getChildAt(0).findViewById(R.id.txtSym)).getText().toString());
        assertEquals("VNM", ((TextView) foreign.getChildAt(1).findViewById(R.id.txtSym)).getText().toString());

        // Tapping the top row of the foreign page opens the detail screen, and the wait looks for
        // that stock's seeded price.
        foreign.getChildAt(0).performClick();
        Activity stock = AppDriver.follow(main[0], 5000);
        assertTrue(String.valueOf(stock), stock instanceof DetailStockCode);
        assertTrue(AppDriver.text(stock), AppDriver.waitFor(() -> AppDriver.text(stock).contains("26.9"), 10000));
    }
}
