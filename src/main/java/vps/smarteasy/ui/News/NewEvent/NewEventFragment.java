/*
 * Shows event notifications in a RecyclerView with pull-to-refresh and endless scrolling, driven
 * by an injected NewEventMvpPresenter. onCreateView injects and binds, requests the first page and
 * installs an empty adapter and scroll listener. LoadDataSurcess then swaps in an adapter with
 * grouped rows, and scrolling asks for page pageP+1. A NewGroupTimeModel header goes before each
 * run of items sharing the part of datetimecreate after "|". isload, isStopLazyLoad and pageP are
 * shared by the listener and the view callbacks. A refresh or a NewEventEventBus event resets them
 * through resetLoadMore.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.LoadMore.EndlessRecyclerViewScrollListener;
import vps.smarteasy.ui.News.NewIndex.NewGroupTimeModel;
import vps.smarteasy.ui.base.BaseFragment;

/**
 * Acts both as the view the presenter calls back and as its own pull-to-refresh listener.
 */
public class NewEventFragment extends BaseFragment implements NewEventMvpView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    NewEventMvpPresenter<NewEventMvpView> mPresenter;

    @BindView(R.id.rcNewAcc)
    RecyclerView recyclerView;
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lnPb)
    LinearLayout progressBar;

    /**
     * Replaced by a new instance on each first-page load; later pages go through updateData on
     * whichever instance is current.
     */
    NewsVpsAdapter newAccAdapter;

    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * isload stays true while a page request or its delayed append is pending. isStopLazyLoad is
     * set once the presenter reports an empty page.
     */
    boolean isStopLazyLoad = false, isload = false;
    /**
     * Number of the last requested page, where 0 means only the first load has run.
     */
    int pageP = 0;
    /**
     * The first page replaces this list and later pages are appended to it; it stays null until
     * LoadDataSurcess runs.
     */
    List<NotificationData> data;

    /**
     * Each call builds and attaches a new listener, so resetLoadMore removes the old one first to
     * keep a single listener requesting pages.
     */
    public void setUpLoadMore(LinearLayoutManager linearLayoutManager) {
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Triggered only when new data needs to be appended to the list
                if (data.size() <= 500000000) {
                    // Only one page request runs at a time; the flag is cleared when the delayed
                    // append finishes or the request fails.
                    if (!isload && !isStopLazyLoad) {
                        progressBar.setVisibility(View.VISIBLE);
                        isload = true;
                        // pageP is raised before the request, so the first scroll from pageP 0
                        // asks for page 1. hideRefesh lowers it back while isload is still set.
                        pageP++;
                        mPresenter.loadDataLoadMore(pageP);
                    }
                } else {
                    showMessage("Load data completed !");
                    // On this branch isload stays true, so no page is requested until
                    // resetLoadMore clears it.
                    isload = true;
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadDataLoadMore(final List<NotificationData> data) {
        // The append runs one second later through a Handler made on the calling thread. isload
        // stays true until then, so scrolling in the meantime starts no new request.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    progressBar.setVisibility(View.GONE);
                    // The whole page is added to the raw list, but only this page's grouped rows
                    // are handed to updateData.
                    NewEventFragment.this.data.addAll(data);
                    List<Object> newDatas = new ArrayList<>();
                    String rs = "";
                    for (int i = 0; i < data.size(); i++) {

                        // For datetimecreate "a | b" the key is "b", and consecutive items with
                        // key "b" share one header. Since rs starts empty, a header always opens
                        // the page, even if the previous page ended on the same key. A value
                        // without "|" makes the split throw, and the empty catch then skips the
                        // rest, leaving isload true.
                        if (!rs.equals(data.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                            newDatas.add(new NewGroupTimeModel(data.get(i).getDatetimecreate()));
                            rs = data.get(i).getDatetimecreate().split("\\|")[1].trim();
                        }
                        newDatas.add(data.get(i));

                    }
                    // isload is cleared only after a successful append, which frees the listener
                    // for the next page.
                    newAccAdapter.updateData(newDatas);
                    isload = false;
                } catch (Exception e) {

                }

            }
        }, 1000);

    }

    @Override
    public void isStopLazyLoad(boolean isStoploadmore) {
        // Once true, onLoadMore requests nothing more until resetLoadMore sets it back to false.
        isStopLazyLoad = isStoploadmore;
    }

    /**
     * The fragment gets an empty arguments bundle; nothing is read from it.
     */
    public static NewEventFragment newInstance() {
        Bundle args = new Bundle();
        NewEventFragment fragment = new NewEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_acc, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without an activity component the fragment is neither injected nor bound, so mPresenter
        // and the view fields stay unset for the calls below.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(NewEventFragment.this);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        // The first page is requested before the layout manager, empty adapter and scroll listener
        // below are installed. LoadDataSurcess later swaps in an adapter holding the grouped rows.
        mPresenter.loadData();
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // A null list gives an empty adapter until the first page arrives.
            newAccAdapter = new NewsVpsAdapter(null, getContext(), getActivity());
            setUpLoadMore(layoutManager);
            recyclerView.setAdapter(newAccAdapter);
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void LoadDataSurcess(List<NotificationData> data) {
        try {
            // The raw list is kept so that load-more pages can be appended to it and its size
            // checked in onLoadMore.
            this.data = data;
            List<Object> newDatas = new ArrayList<>();
            String rs = "";
            for (int i = 0; i < data.size(); i++) {

                if (!rs.equals(data.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                    newDatas.add(new NewGroupTimeModel(data.get(i).getDatetimecreate()));
                    rs = data.get(i).getDatetimecreate().split("\\|")[1].trim();
                }
                newDatas.add(data.get(i));

            }
            // Building a new adapter drops any pages appended to the previous one, so this call
            // always restarts the list from the first page.
            newAccAdapter = new NewsVpsAdapter(newDatas, getContext(), getActivity());
            recyclerView.setAdapter(newAccAdapter);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hideRefesh() {
        // Ends the pull-to-refresh spinner whether the refresh succeeded or not.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed page request ends here too: its spinner goes and the next scroll asks for the
        // same page again.
        if (isload && progressBar != null) {
            progressBar.setVisibility(View.GONE);
            isload = false;
            pageP--;
        }
    }

    @Override
    public void showBox() {
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Paging state is reset before the first page is requested again, so the next load-more
        // after a refresh asks for page 1.
        resetLoadMore();
        mPresenter.loadData();
    }

    private void resetLoadMore() {
        pageP = 0;
        isStopLazyLoad = false;
        isload = false;
        // Removing the current listener before adding a new one keeps exactly one attached to the
        // list.
        recyclerView.removeOnScrollListener(scrollListener);
        setUpLoadMore((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    @Override
    public void onStart() {

        super.onStart();
        try {
            // Registering only when not yet registered lets onStart run many times without
            // EventBus rejecting a second registration. Unregistering happens only in onDestroy,
            // so events still arrive while the fragment is stopped.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewIndexEventBus(NewEventEventBus newIndexEventBus) {
        try {
            // Clearing the adapter empties the list on screen while paging is reset and the first
            // page is fetched again.
            recyclerView.setAdapter(null);
            resetLoadMore();
            mPresenter.loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
