/*
 * Stock search screen. The typed text is matched against the stock code list held by the Common
 * singleton, and the matching codes go to the presenter as one comma-separated string. Details
 * come back through setListStockCode into a SlimAdapter that shows each symbol with its last
 * price. Tapping a symbol opens DetailStockCode with the whole detail object. The presenter is
 * injected and attached before setUp builds the views, and detached in onDestroy.
 */
package vps.smarteasy.ui.searchstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.StocksCodeRespone;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.Common;

/**
 * Search a stock code and open its detail page.
 */
public class SearchStockActity extends BaseActivity implements SearchStockMvpView {

    @Inject
    SeachStockMvpPresenter<SearchStockMvpView> mPresenter;

    /**
     * Looked up in setUp; it is null before that.
     */
    EditText edtSearch;
    SlimAdapter slimAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_stock);
        // Injection comes before onAttach and setUp, because the search button's handler calls
        // mPresenter.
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
        edtSearch = findViewById(R.id.edtSearch);
        RecyclerView recyclerView = findViewById(R.id.rcvSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // register ties item_search_stock to DetailStockCodeRespone, so updateData must get lists
        // of that type. attachTo sets this adapter on the RecyclerView.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_search_stock, new SlimInjector<DetailStockCodeRespone>() {
                    @Override
                    public void onInject(final DetailStockCodeRespone data, IViewInjector injector) {
                        injector.text(R.id.txtSym, data.getSym())
                                .text(R.id.txtPrice, String.valueOf(data.getLastPrice()))
                                .clicked(R.id.txtSym, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(SearchStockActity.this, DetailStockCode.class);
                                        // The detail object is cast to Serializable for the extra,
                                        // so DetailStockCodeRespone must implement it or the cast
                                        // throws when the symbol is tapped.
                                        intent.putExtra("obj", (Serializable) data);
                                        // If DetailStockCode is already in the task, the
                                        // activities above it are closed instead of a second copy
                                        // being stacked on top.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                });
                    }
                })
                .attachTo(recyclerView);
        Button btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed and upper-cased before matching, so typing fpt is matched as
                // FPT.
                String code = edtSearch.getText().toString().trim().toUpperCase();
                if (code.equals("")) {
                    return;
                }
                hideKeyboard();
                // The codes the home cached from getAllStockCode that contain what was typed; their prices are then looked up.
                List<String> matches = new ArrayList<>();
                // When no code list is cached, nothing can match, and the branch below clears the
                // results.
                if (Common.getInstance().getListStockCode() != null) {
                    for (StocksCodeRespone stock : Common.getInstance().getListStockCode()) {
                        // The match uses contains, not startsWith. For example, typing PT matches
                        // both FPT and PTB, so one query can yield many codes.
                        if (stock.getStockCode() != null && stock.getStockCode().contains(code)) {
                            matches.add(stock.getStockCode());
                        }
                    }
                }
                // With no match, the list is cleared on the spot and the presenter is not called,
                // so an old result never stays on screen.
                if (matches.isEmpty()) {
                    slimAdapter.updateData(new ArrayList<>());
                    return;
                }
                // For example, the matches FPT and PTB are sent as the single string FPT,PTB.
                mPresenter.searchStockCode(TextUtils.join(",", matches));
            }
        });
    }

    @Override
    public void setListStockCode(List<DetailStockCodeRespone> data) {
        // The whole list is replaced; earlier rows are not kept.
        slimAdapter.updateData(data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
