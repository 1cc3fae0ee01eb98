/*
 * Shows a portfolio tab-and-pager screen when a stored, decrypted SID value is non-empty, and
 * hides its main layout otherwise. onCreateView injects the presenter through the activity
 * component, binds the views and attaches this fragment to the presenter. When the page later
 * becomes visible while resumed, setUserVisibleHint checks the stored value and asks the presenter
 * for portfolios. The colectAllPortfolio callback styles tabs as they are selected, and the inner
 * adapter maps JSON array entries to pages.
 */
package vps.smarteasy.ui.WatchListUser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.ColectAllPortfolioRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Market.VN.VNFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class WatchListUserFragment extends BaseFragment implements WatchListUserMvpView{

    /**
     * Set only by injection in onCreateView; setUserVisibleHint uses it only after isResumed() is
     * true.
     */
    @Inject
    WatchListUserMvpPresenter<WatchListUserMvpView> mPresenter;
    @BindView(R.id.vpViewPager)
    ViewPager vpPager;
    @BindView(R.id.tab_layout)
    TabLayout tabMarket;
    @BindView(R.id.ContrainMain)
    ConstraintLayout constraintLayoutMain;

    public JSONArray jsonArray;
    FragmentPagerAdapter adapterViewPager;

    private SlimAdapter slimAdapter;

    public static WatchListUserFragment newInstance() {
        WatchListUserFragment fragment = new WatchListUserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_watchlistuser_fragment, container, false);

        // Injection, binding and presenter attach happen only when the activity supplies a
        // component; without one, mPresenter stays unset.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Binds the views whether or not a component existed, so the @BindView fields are set in
        // both cases.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void setUp(View view) {

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page becomes visible and the fragment is already resumed; a hint that
        // arrives before resume does nothing here.
        if (isVisibleToUser) {
            try {
                if (isResumed()) {
                    // Reads the SID entry from the private preferences file; a missing entry is
                    // passed to decryption as an empty string.
                    SharedPreferences pref = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE); // 0 - for private mode
                    String usName = SymmetricAlgorithmAES.decryptString(pref.getString("SID", ""));

                    // An empty result hides the whole main layout and skips the request; any other
                    // value shows the layout and asks the presenter for portfolios.
                    if (usName.equals("")) {
                        constraintLayoutMain.setVisibility(View.GONE);
                    }
                    else{
                        constraintLayoutMain.setVisibility(View.VISIBLE);
                        mPresenter.colectAllPortfolio();
                    }
                }
            }
            catch (Exception ex) {
                // Any failure, such as a null activity, is only logged and leaves visibility
                // unchanged.
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void showBox() {
    }
    /**
     * Maps entries of a JSON array to pages, reading ListCode for page content and NamePort for
     * tab titles.
     */
    public class WListPagerAdapter extends FragmentPagerAdapter {
        JSONArray jsonArray;

        TabLayout.Tab tab;

        public WListPagerAdapter(FragmentManager fm, JSONArray jsonArray) {
            super(fm);
            this.jsonArray = jsonArray;
        }
        public void setTab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        @Override
        public int getCount() {
            // Reports one page fewer than the array holds, so 5 entries give 4 pages.
            return jsonArray.length()-1;
        }

        @Override
        public Fragment getItem(int position) {
            // code stays empty when the entry or its ListCode is missing, because the
            // JSONException is only logged.
            String code="";

            try {
                code = jsonArray.getJSONObject(position).getString("ListCode");
            }
            catch (JSONException ex){
                ex.printStackTrace();
            }

            // Index 1 always shows the VN market fragment and ignores its entry's code; every
            // other index shows a watch list for that entry's ListCode.
            if (position==1)
            {
                return new VNFragment();
            }
            else
            {
                return ItemWatchListFragment.newInstance(0, code);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are recreated rather than reused.
            return POSITION_NONE;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            try {
                return jsonArray.getJSONObject(position).getString("NamePort");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void colectAllPortfolio(ColectAllPortfolioRespone data) {
        // The response data is not read here; the callback only installs tab styling on the tab
        // layout.
        tabMarket.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Expects each tab's custom view to contain customTab and tabText; a missing view
                // or a detached fragment throws, and the exception is only logged.
                try {
                    ((LinearLayout)tab.getCustomView().findViewById(R.id.customTab)).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
                    ((TextView)tab.getCustomView().findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.white));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    ((LinearLayout)tab.getCustomView().findViewById(R.id.customTab)).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab_null));
                    ((TextView)tab.getCustomView().findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
