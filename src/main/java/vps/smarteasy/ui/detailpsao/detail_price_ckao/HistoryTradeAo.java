/*
 * Fragment that lists recent trade history for one account. On view creation it injects its
 * presenter, binds views, attaches itself as the presenter's view, sets up a vertical list backed
 * by a CommandAdapterAo with no data, then asks the presenter to load the account's history. The
 * result comes back through setupHistoryData, which fills the adapter; the presenter is detached
 * when the view is destroyed.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PostColectTradingHisRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.LoadMore.EndlessRecyclerViewScrollListener;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.DividerItemDecoration;

@SuppressLint("ValidFragment")
public class HistoryTradeAo extends BaseFragment implements HistoryTradeAoMvpView {

    @Inject
    HistoryTradeAoPresenter<HistoryTradeAoMvpView> mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    CommandAdapterAo commandAdapterAo;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Account passed to the presenter; it lives only in this field, so it is empty when the system
     * recreates the fragment through the no-argument constructor.
     */
    String acc = "";
    int typeAPI = 0;
    boolean isload = false;
    PostColectTradingHisRespone postColectTradingHisRespones;

    public HistoryTradeAo() {
    }

    @SuppressLint("ValidFragment")
    public HistoryTradeAo(String acc) {
        this.acc = acc;
    }

    int pageP = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_history_ao, container, false);

        ActivityComponent component = getActivityComponent();
        // mPresenter is assigned only inside this branch, so the loadListData call below needs it
        // to have run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

            // Starts with a null list, so no rows show until setupHistoryData supplies data; with
            // a null callback and no setLoadMore, paging is not hooked up here.
            commandAdapterAo = new CommandAdapterAo(getActivity(), null, null, mRecyclerView);
            mRecyclerView.setAdapter(commandAdapterAo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mPresenter.loadListData(acc);

        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDestroyView() {
        // Guarded because the presenter is injected only when an activity component was available.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void setupHistoryData(PostColectTradingHisRespone list) {
        // Keeps the whole response; the rows come from its result list.
        postColectTradingHisRespones = list;
        commandAdapterAo.updateData(list.getResult());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    @Override
    public void showBox() {

    }
}
