/*
 * Shows the news list screen. The first page, requested on creation, comes back through
 * LoadDataSurcess and replaces the adapter with items grouped under date headers. Scrolling near
 * the end requests further pages through the endless scroll listener. pageP, isload and
 * isStopLazyLoad are shared by that listener, loadDataLoadMore and hideRefesh, which keeps one
 * page request in flight and stops paging after an empty page. Swipe-to-refresh and a posted
 * NewIndexEventBus both reset paging and reload from the start.
 */
package vps.smarteasy.ui.News.NewIndex;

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
import vps.smarteasy.ui.base.BaseFragment;

public class NewIndexFragment extends BaseFragment implements NewIndexMvpView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by component.inject in onCreateView, so it is null until then.
     */
    @Inject
    NewIndexMvpPresenter<NewIndexMvpView> mPresenter;
    @BindView(R.id.rcNewAcc)
    RecyclerView recyclerView;
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.lnPb)
    LinearLayout progressBar;

    NewsKhuyenNghiAdapter newAccAdapter;
    /**
     * Flat list of every notification loaded so far, without header rows; LoadDataSurcess assigns
     * it and each later page extends it.
     */
    List<NotificationData> data;


    boolean isStopLazyLoad = false;
    boolean isload = false;
    /**
     * The last page number requested. The first load sends no page number, and each load-more
     * increments this before its request.
     */
    int pageP = 0;


    private EndlessRecyclerViewScrollListener scrollListener;

    public void setUpLoadMore(LinearLayoutManager linearLayoutManager) {
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (data.size() <= 500000000) {
                    // The isload flag blocks a second request until the previous page has been
                    // added or has failed; isStopLazyLoad ends paging after an empty page.
                    if (isload || isStopLazyLoad)
                        return;
                    progressBar.setVisibility(View.VISIBLE);
                    isload = true;
                    // Because the increment comes before the call, the first load-more asks for
                    // page 1; hideRefesh takes it back if the request fails.
                    pageP++;
                    mPresenter.loadDataLoadMore(pageP);
                } else {
                    showMessage("Load data completed !");
                    isload = true;
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadDataLoadMore(List<NotificationData> dataLoadMore) {

        // new Handler() uses the calling thread's looper, and run executes there after a 1000 ms
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    progressBar.setVisibility(View.GONE);
                    data.addAll(dataLoadMore);
                    List<Object> listData = new ArrayList<>();
                    String str = "";

                    // insert a date header before the first item of each day
                    for (int i = 0; i < dataLoadMore.size(); i++) {
                        // str starts empty for each page, so this page's first item always gets a
                        // header. After that, a header is added only when the trimmed date after
                        // '|' changes; for example, dates d1, d1, d2 give header, item, item,
                        // header, item.
                        if (!str.equals(dataLoadMore.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                            listData.add(new NewGroupTimeModel(dataLoadMore.get(i).getDatetimecreate()));
                            str = dataLoadMore.get(i).getDatetimecreate().split("\\|")[1].trim();
                        }
                        listData.add(dataLoadMore.get(i));
                    }
                    newAccAdapter.updateData(listData);
                    // Cleared only after the page is applied, so the next scroll may request
                    // another page.
                    isload = false;
                } catch (Exception ex) {

                }
            }
        }, 1000);

    }

    @Override
    public void isStopLazyLoad(boolean isStopLazyLoadP) {
        // The presenter sets this to true when a page comes back empty; onLoadMore then returns
        // without a request until resetLoadMore clears it.
        isStopLazyLoad = isStopLazyLoadP;
    }

    @Override
    protected void setUp(View view) {

    }

    public static NewIndexFragment newInstance() {
        NewIndexFragment args = new NewIndexFragment();
        Bundle b = new Bundle();
        args.setArguments(b);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_acc, container, false);

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(this);


        // The request is asynchronous and starts before the adapter below exists; its result
        // arrives through LoadDataSurcess, which builds its own adapter.
        mPresenter.loadData();


        try {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);

            // A null list gives an empty adapter until the first page arrives.
            newAccAdapter = new NewsKhuyenNghiAdapter(null, getContext(), getActivity());
            setUpLoadMore(manager);
            recyclerView.setAdapter(newAccAdapter);
        } catch (Exception ex) {

        }


        return view;
    }

    @Override
    public void showBox() {

    }

    @Override
    public void LoadDataSurcess(List<NotificationData> dataP) {
        try {
            // data keeps the list instance the presenter delivered, and later pages are appended
            // to it.
            data = dataP;
            List<Object> listData = new ArrayList<>();
            String str = "";

            // insert a date header before the first item of each day
            for (int i = 0; i < dataP.size(); i++) {
                // Same grouping as for later pages: a header goes before each item whose trimmed
                // date after '|' differs from the previous item's. A value without '|' throws, and
                // the catch leaves the screen as it was.
                if (!str.equals(dataP.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                    listData.add(new NewGroupTimeModel(dataP.get(i).getDatetimecreate()));
                    str = dataP.get(i).getDatetimecreate().split("\\|")[1].trim();
                }
                listData.add(dataP.get(i));
            }
            // A new adapter replaces the old one, so the whole list is rebuilt from this page
            // while the scroll listener stays on recyclerView.
            newAccAdapter = new NewsKhuyenNghiAdapter(listData, getContext(), getActivity());
            recyclerView.setAdapter(newAccAdapter);
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {

        }

    }

    @Override
    public void hideRefesh() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // A failed page request ends here too: its spinner goes and the next scroll asks for the
        // same page again.
        if (isload && progressBar != null) {
            progressBar.setVisibility(View.GONE);
            isload = false;
            pageP--;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The check is needed because onStart runs every time the fragment becomes visible,
            // while unregister happens only in onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {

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
    public void onNewIndexEventBus(NewIndexEventBus newIndexEventBus) {
        try {
            // Clearing the adapter empties the list at once; LoadDataSurcess sets a new adapter if
            // the reload succeeds.
            recyclerView.setAdapter(null);
            resetLoadMore();
            mPresenter.loadData();
        } catch (Exception ex) {

        }
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
        // Paging is reset before the reload so the next load-more starts again from page 1.
        resetLoadMore();
        mPresenter.loadData();
    }

    private void resetLoadMore() {
        pageP = 0;
        isStopLazyLoad = false;
        isload = false;
        // The old listener is removed before a fresh one is added, so only one listener calls
        // onLoadMore.
        recyclerView.removeOnScrollListener(scrollListener);
        setUpLoadMore((LinearLayoutManager) recyclerView.getLayoutManager());
    }
}
