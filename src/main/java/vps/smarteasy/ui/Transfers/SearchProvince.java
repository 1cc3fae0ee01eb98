/*
 * Inflates the search layout, binds its views with ButterKnife and gives the list a vertical
 * linear layout. No searching or data loading happens in this class.
 */
package vps.smarteasy.ui.Transfers;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Search screen with a toolbar title, a search box and a result list, bound by
 * SearchProvince_ViewBinding.
 */
public class SearchProvince extends BaseActivity {
    RecyclerView recyclerView;
    EditText edtSearch;
    TextView txtToolBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_province);
        setUnBinder(ButterKnife.bind(this));
        // setUp must run after binding because it uses recyclerView, which is null until then.
        setUp();
    }

    @Override
    protected void setUp() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
