/*
 * Shows account notifications with pull-to-refresh and page-by-page loading on scroll.
 * onCreateView injects and attaches the presenter, requests the first batch and installs the
 * scroll listener; the view callbacks setUpView, loadDataLoadMore, isStopLazyLoad and hideRefesh
 * receive the results. Both setUpView and loadDataLoadMore sort notifications by the trimmed text
 * after '|' in datetimecreate. They then insert a NewGroupTimeModel header before each run of
 * items that share that key. The scroll listener and these callbacks share the paging state
 * isload, isStopLazyLoad and pageP, which onRefresh and a NewAccEventBus event reset.
 */
package vps.smarteasy.ui.News.NewAccount;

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
import java.util.Collections;
import java.util.Comparator;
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

public class NewAccFragment extends BaseFragment implements NewAccFragmentMvpView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    NewAccFragmentPresenter<NewAccFragmentMvpView> mPresenter;

    @BindView(R.id.rcNewAcc)
    RecyclerView recyclerView;
    @BindView(R.id.lnPb)
    LinearLayout progressBar;

    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set by setUpView to the first batch and extended by each loaded page; onLoadMore reads its
     * size.
     */
    List<NotificationData> data;

    /**
     * Set only through isStopLazyLoad and cleared only by resetLoadMore.
     */
    boolean isStopLazyLoad = false;
    boolean isload = false ;
    /**
     * Last requested page, starting at 0; each scroll trigger asks for the next one, and a failed
     * request steps it back.
     */
    int pageP = 0;

    /**
     * A new listener is built on each call, so resetLoadMore removes the old one first; otherwise
     * two listeners would each request pages.
     */
    public void setUpLoadMore(LinearLayoutManager linearLayoutManager1) {
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager1) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount) {
                // Above this size no request is made, and isload is left true, so later triggers
                // also stop until a reset.
                if (data.size() > 500000000) {
                    showMessage("Load data completed !");
                    isload = true;
                    return;
                }else {
                    // Only one page request at a time; the flag is cleared after results are
                    // appended or when the request fails.
                    if (isload || isStopLazyLoad) return;
                    // Shows the spinner before the request; results, a stop signal or a failure
                    // hide it.
                    progressBar.setVisibility(View.VISIBLE);
                    isload = true;
                    // pageP is advanced before the call, so the first trigger after a reset asks
                    // for page 1.
                    pageP = pageP + 1;
                    mPresenter.loadDataLoadMore(pageP);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadDataLoadMore(final List<NotificationData> dataLoadMore) {
        // new Handler() binds to the calling thread's Looper and runs this 1000 ms later on that
        // thread; since it touches views, the call must come from the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    progressBar.setVisibility(View.GONE);
                    // The page is appended to data unsorted, while dataLoadMore itself is sorted
                    // in place below.
                    data.addAll(dataLoadMore);
                    // Keys compare as strings in character order, so 'k10' sorts before 'k9'.
                    Collections.sort(dataLoadMore, new Comparator<NotificationData>() {
                        @Override
                        public int compare(NotificationData o1, NotificationData o2) {
                            String[] oo1 = o1.getDatetimecreate().split("\\|");
                            String[] oo2 = o2.getDatetimecreate().split("\\|");

                            String o1Time = oo1[1].trim();
                            String o2Time = oo2[1].trim();

                            return o1Time.compareTo(o2Time);
                        }
                    });
                    String oldTime = "";
                    List<Object> dataObject = new ArrayList<>();
                    for (int i = 0; i < dataLoadMore.size(); i++) {
                        // Grouping covers this page only, so a page whose first key equals the
                        // last key already shown still opens with its own header. Keys g1, g1, g2
                        // give header, item, item, header, item.
                        if (!oldTime.equals(dataLoadMore.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                            NewGroupTimeModel newGroupTimeModel = new NewGroupTimeModel(dataLoadMore.get(i).getDatetimecreate());
                            dataObject.add(newGroupTimeModel);

                            oldTime = dataLoadMore.get(i).getDatetimecreate().split("\\|")[1].trim();
                        }
                        dataObject.add(dataLoadMore.get(i));
                    }
                    newAccAdapter.updateData(dataObject);

                    // Reached only when every step above succeeds.
                    isload = false;
                }catch (Exception e){

                }
            }
        }, 1000);
    }

    @Override
    public void isStopLazyLoad(boolean isStopLazyLoad) {
        this.isStopLazyLoad = isStopLazyLoad;
        if(this.isStopLazyLoad) progressBar.setVisibility(View.GONE);
    }

    public static NewAccFragment newInstance() {
        Bundle args = new Bundle();
        NewAccFragment fragment = new NewAccFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection, view binding and presenter attach run only when an ActivityComponent exists,
        // and the lines below rely on all three.
        View view = inflater.inflate(R.layout.fragment_new_acc, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(NewAccFragment.this);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        mPresenter.loadAllData();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);
        // getItemCount treats the null list as empty, so nothing shows until setUpView installs a
        // filled adapter.
        newAccAdapter = new NewAccAdapter2(null, getContext(), getActivity());
        setUpLoadMore(linearLayoutManager1);
        recyclerView.setAdapter(newAccAdapter);

        return view;
    }

    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    NewAccAdapter2 newAccAdapter;

    @Override
    public void setUpView(final List<NotificationData> data) {
        try {
            this.data = data;
            // Sorts the caller's list in place and keeps it as data, so later pages are appended
            // to that same list.
            Collections.sort(data, new Comparator<NotificationData>() {
                @Override
                public int compare(NotificationData o1, NotificationData o2) {
                    String[] oo1 = o1.getDatetimecreate().split("\\|");
                    String[] oo2 = o2.getDatetimecreate().split("\\|");

                    String o1Time = oo1[1].trim();
                    String o2Time = oo2[1].trim();

                    return o1Time.compareTo(o2Time);
                }
            });
            String oldTime = "";
            List<Object> dataObject = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // For datetimecreate 't1 | g1' the key is 'g1'. A header, carrying the full
                // datetimecreate string, is added whenever the key differs from the previous
                // item's.
                if (!oldTime.equals(data.get(i).getDatetimecreate().split("\\|")[1].trim())) {
                    NewGroupTimeModel newGroupTimeModel = new NewGroupTimeModel(data.get(i).getDatetimecreate());
                    dataObject.add(newGroupTimeModel);

                    oldTime = data.get(i).getDatetimecreate().split("\\|")[1].trim();
                }
                dataObject.add(data.get(i));
            }
            // A new adapter replaces the old one, so earlier load-more pages are dropped; onRefresh
            // and the reload event reset the paging state.
            newAccAdapter = new NewAccAdapter2(dataObject, getContext(), getActivity());
            recyclerView.setAdapter(newAccAdapter);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showBox() {

    }

    @Override
    public void hideRefesh() {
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
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        resetLoadMore();
        mPresenter.loadAllData();
    }

    private void resetLoadMore() {
        pageP = 0;
        isStopLazyLoad = false;
        isload = false;
        recyclerView.removeOnScrollListener(scrollListener);
        setUpLoadMore((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The guard avoids a second registration when onStart runs again; registration lasts
            // until onDestroy, so events also arrive while stopped.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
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
    public void onNewIndexEventBus(NewAccEventBus event) {
        // Detaching the adapter empties the screen at once; setUpView attaches a new one when the
        // reload returns.
        recyclerView.setAdapter(null);
        resetLoadMore();
        mPresenter.loadAllData();
    }
}
