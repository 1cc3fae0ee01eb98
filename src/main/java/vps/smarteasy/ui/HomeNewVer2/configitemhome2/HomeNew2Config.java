/*
 * Screen for choosing which home sections are enabled and in what order. In onCreate, the
 * presenter returns the stored configuration as a JSON array string. Each element becomes a
 * ConfigHomeModel holding a check flag, a tag and a title, and the resulting list is shared with
 * ConfigAdapterHome. Dragging rows reorders that shared list through an ItemTouchHelper, and the
 * toggles update it in place. Save writes the list back to JSON through the presenter, posts
 * EventReloadWhenConfig on the default EventBus and closes the screen. Dependency injection and
 * onAttach must happen before the stored configuration is read.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.ui.HomeNewVer2.ConfigHomeConstant;
import vps.smarteasy.ui.HomeNewVer2.EventReloadWhenConfig;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.base.DividerItemDecoration;

public class HomeNew2Config extends BaseActivity implements HomeNew2ConfigMvpView {

    @Inject
    HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView> mPresenter;
    ConfigAdapterHome mAdapter;

    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new2_home_config);
        ButterKnife.bind(this);
        // Injection has to come before onAttach and getHomeConfig, because mPresenter is null
        // until this call sets it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        try {
            // The list is created before parsing, so a JSONException partway through keeps the
            // entries already parsed and the adapter still gets a list.
            data = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(mPresenter.getHomeConfig());
            for(int i = 0 ; i <jsonArray.length() ; i++){
                ConfigHomeModel configHomeModel = new ConfigHomeModel();
                // Every element must be an object with the check, tag and title keys; a missing
                // key or a wrong type throws and stops the loop at that element.
                configHomeModel.setCheck(jsonArray.getJSONObject(i).getBoolean(ConfigHomeConstant.CHECK_HOME));
                configHomeModel.setTag(jsonArray.getJSONObject(i).getString(ConfigHomeConstant.TAG_HOME));
                configHomeModel.setTitle(jsonArray.getJSONObject(i).getString(ConfigHomeConstant.TITLE_HOME));
                data.add(configHomeModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after parsing so the adapter is built on the filled list.
        initReyclerView();
        setUpNavigator();

    }

    List<ConfigHomeModel> data;

    private void initReyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recycler_sample);
        // The adapter holds this same list object, so edits in the adapter are visible through
        // both references.
        mAdapter = new ConfigAdapterHome(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext()));
        addItemTouchCallback(recyclerView);
    }

    private void addItemTouchCallback(RecyclerView recyclerView){
        // Drag callbacks are passed to the adapter, which reorders the shared list and animates
        // the move.
        SimpleItemTouchHelperCallback mChannelTouchCallback = new SimpleItemTouchHelperCallback(new ItemTouchListenner() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                mAdapter.onMove(fromPosition,toPosition);
            }

            @Override
            public void swipe(int direction, int position) {
            }
        });
        ItemTouchHelper mChannelTouchHelper = new ItemTouchHelper(mChannelTouchCallback);
        mChannelTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 模拟数据源
     */
    private List getData() {
        List list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("Top " + i);
        }
        return list;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();

        // The toolbar's up arrow closes the screen without saving, so changes made here are
        // dropped.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to btnSave through HomeNew2Config_ViewBinding.
     */
    @OnClick(R.id.btnSave)
    void onClickSave(){
        // The adapter's list holds both the drag order and the toggle states, so it is written out
        // in its current order.
        List<ConfigHomeModel> data = mAdapter.mData;
        JSONArray jsonArray = new JSONArray();
        for(int i = 0 ; i < data.size() ;i++){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(ConfigHomeConstant.TITLE_HOME, data.get(i).getTitle());
                jsonObject.put(ConfigHomeConstant.CHECK_HOME, data.get(i).isCheck());
                jsonObject.put(ConfigHomeConstant.TAG_HOME, data.get(i).getTag());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put fails, the partly filled object is still added, which keeps the array the
            // same length as the list.
            jsonArray.put(jsonObject);
        }
        // The configuration is stored before the event is posted, so any subscriber that reloads
        // on that event reads the new value.
        mPresenter.setHomeConfig(jsonArray.toString());
        EventBus.getDefault().post(new EventReloadWhenConfig());
        finish();
    }

    /**
     * Shows the up arrow whose clicks arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setUpNavigator(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
