/*
 * Sets up the toolbar with an up arrow, reads the index code from the intent and builds a two-tab
 * pager. The first tab draws the chart for that code; the second shows a top-stocks list that does
 * not use it. The presenter is attached in onCreate and detached in onDestroy, and
 * DetailIndexPresenter adds no requests of its own.
 */
package vps.smarteasy.ui.DetailIndexVn;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Detail of one index (the "indexCode" extra): its chart and its top movers, as two tabs.
 */
public class DetailIndexActivity extends BaseActivity implements DetailIndexMvpView {

    @Inject
    DetailIndexPresenter<DetailIndexMvpView> mPresenter;

    /**
     * Empty unless the intent carries a non-null "indexCode"; the chart tab gets whatever value is
     * here when the pager first asks for it.
     */
    String indexCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_index);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getIntent().getStringExtra("indexCode") != null) {
            indexCode = getIntent().getStringExtra("indexCode");
        }
        ViewPager viewPager = findViewById(R.id.vpDetailIndex);
        // FragmentPagerAdapter calls getItem only the first time a position is needed, so a later
        // change to indexCode does not reach an existing chart tab.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabDetailIndex);
        tabLayout.setupWithViewPager(viewPager);
    }

    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the chart; every other position, here only 1, is the top list.
            if (position == 0) {
                return new ChartIndexFragment(null, indexCode);
            }
            return TopFragment.newInstance(0, "1,10,10");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Biểu đồ" : "Top cổ phiếu";
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen, and the call still falls through to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
