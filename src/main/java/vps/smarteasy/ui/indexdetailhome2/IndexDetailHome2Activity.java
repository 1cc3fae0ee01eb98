/*
 * Hosts MarketFragment under a toolbar whose up arrow closes the activity. setUp makes the toolbar
 * the action bar, enables the up arrow, and puts a new MarketFragment into frameIndexDetail.
 */
package vps.smarteasy.ui.indexdetailhome2;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.ui.Market.MarketFragment;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Market detail page opened from the home index card: the market tabs (indices, derivatives,
 * VN30). Its tabs record in callbackSocketIo the socket events they listen to.
 */
public class IndexDetailHome2Activity extends BaseActivity {

    /**
     * The list is static, so it lives as long as the process and is shared by every instance of
     * this activity. Nothing here clears it.
     */
    public static List<String> callbackSocketIo = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_detail_home2);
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
        // replace runs on every onCreate, including after recreation, so a new fragment takes the
        // place of any restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameIndexDetail, new MarketFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity, and the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
