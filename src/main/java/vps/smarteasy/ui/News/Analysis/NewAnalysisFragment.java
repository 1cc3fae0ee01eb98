/*
 * Shows the analysis notifications in a pull-to-refresh RecyclerView and gets the rows through the
 * injected presenter. onCreateView injects, binds the views, attaches the presenter and starts the
 * first load. The presenter replies through LoadDataSurcess, which swaps in a new adapter, or
 * through hideRefesh, which stops the spinner. A swipe or a posted NewAnalysisEventBus starts
 * another load. EventBus registration happens in onStart and ends in onDestroy, and the presenter
 * is detached in onDestroyView.
 */
package vps.smarteasy.ui.News.Analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;

public class NewAnalysisFragment extends BaseFragment implements NewAnalysisFragmentMvpView,
        SwipeRefreshLayout.OnRefreshListener{

    @Inject
    NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView> mPresenter;

    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rcNewAcc)
    RecyclerView recyclerView;

    NewAnalysisAdapter newAnalysisAdapter;

    public static NewAnalysisFragment newInstance() {
        NewAnalysisFragment fragment = new NewAnalysisFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_acc, container, false);

        // Injection, view binding and presenter attach all happen inside this block, while the
        // lines after it use mPresenter and the bound views directly, so they need a non-null
        // component.
        ActivityComponent component = getActivityComponent();

        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.loadAllData();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Starts with a null-list adapter that shows zero rows until the first response replaces
        // it.
        newAnalysisAdapter = new NewAnalysisAdapter(getContext(), getActivity(), null);
        recyclerView.setAdapter(newAnalysisAdapter);
        return view;
    }

    @Override
    public void LoadDataSurcess(List<NotificationData> notificationDataList) {
        final List<NotificationData> data = notificationDataList;
        // Each response builds a fresh adapter instead of updating the old one. The swap itself
        // runs on the UI thread below.
        newAnalysisAdapter = new NewAnalysisAdapter(getContext(), getActivity(), data);
        // Returns early when the fragment has no activity, which also skips stopping the refresh
        // spinner.
        if (getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment can detach between posting the runnable and
                // running it.
                if (getActivity() == null){
                    return;
                }
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(llm);
                recyclerView.setAdapter(newAnalysisAdapter);
            }
        });

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideRefesh() {
        // Any exception from setRefreshing is caught and ignored.
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e){
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then reloads. The spinner stops in LoadDataSurcess or hideRefesh.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadAllData();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart can run many times for one instance, and EventBus throws on a second
            // register, so it registers only when not already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e){}
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewIndexEventBus(NewAnalysisEventBus event) {
        // Clearing the adapter empties the list at once. The reload installs a new adapter when
        // data arrives.
        recyclerView.setAdapter(null);
        mPresenter.loadAllData();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
