package vps.smarteasy.ui.Market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vps.smarteasy.R;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment;
import vps.smarteasy.ui.Market.Index.IndexFragment;
import vps.smarteasy.ui.Market.VN.VNFragment;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment;
import vps.smarteasy.ui.base.BaseFragment;

/**
 * Market screen holding a pager with three tabs styled through custom tab views.
 */
public class MarketFragment extends BaseFragment{
    FragmentPagerAdapter adapterViewPager;
    @BindView(R.id.vpMarket)
    ViewPager vpPager;
    @BindView(R.id.tabMarket)
    TabLayout tabMarket;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_market, container, false);
        ButterKnife.bind(this, v);
        // The adapter is given the activity's fragment manager, not the child manager of this
        // fragment.
        adapterViewPager = new MyPagerAdapter(getActivity().getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        // A limit of 4 keeps every page in memory, since the adapter reports only 3 pages.
        vpPager.setOffscreenPageLimit(4);
        // Tabs must exist before getTabAt is used below, so setupWithViewPager has to run first.
        tabMarket.setupWithViewPager(vpPager);
        View vTabIndex = inflater.inflate(R.layout.custom_tab,null);
        LinearLayout linearTabIndex = vTabIndex.findViewById(R.id.customTab);
        // Tab 0 starts in the selected style because it is the initial page; the others start
        // unstyled.
        linearTabIndex.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
        TextView textTabIndex = (TextView) vTabIndex.findViewById(R.id.tabText);
        textTabIndex.setTextColor(getActivity().getResources().getColor(R.color.white));
        textTabIndex.setText("Chỉ Số");
        // getTabAt(0) through getTabAt(2) assume getCount returns at least 3.
        tabMarket.getTabAt(0).setCustomView(vTabIndex);

        View vTabDerivatives = inflater.inflate(R.layout.custom_tab,null);
        LinearLayout linearTabDerivatives = vTabDerivatives.findViewById(R.id.customTab);
        linearTabDerivatives.setBackgroundResource(0);
        TextView textDerivatives = (TextView) vTabDerivatives.findViewById(R.id.tabText);
        textDerivatives.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
        textDerivatives.setText("Phái Sinh");

        tabMarket.getTabAt(1).setCustomView(vTabDerivatives);

        View vTabVN = inflater.inflate(R.layout.custom_tab,null);
        LinearLayout linearTabVN= vTabVN.findViewById(R.id.customTab);
        linearTabVN.setBackgroundResource(0);
        TextView textVN = (TextView) vTabVN.findViewById(R.id.tabText);
        textVN.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
        textVN.setText("VN30");
        tabMarket.getTabAt(2).setCustomView(vTabVN);
        // The listener swaps background and text colour whenever the selection changes.
        tabMarket.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab needs a custom view with customTab and tabText, or this dereference
                // fails.
                LinearLayout linear = tab.getCustomView().findViewById(R.id.customTab);
                linear.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linear = tab.getCustomView().findViewById(R.id.customTab);
                // Unselected tabs get bg_tab_null here, while the initial unselected tabs had
                // their background cleared to resource 0.
                linear.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab_null));
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return v;
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    public void showBox() {

    }
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The tab field is stored by setTab but never read by the adapter.
         */
        TabLayout.Tab tab;
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void setTab(TabLayout.Tab tab){
            this.tab = tab;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 3 maps to the watch list, but with a count of 3 that page is never
            // requested.
            switch (position) {
                case 0:
                    return IndexFragment.newInstance();
                case 1:
                    return DerivativeFragment.newInstance();
                case 2:
                    return VNFragment.newInstance();
                case 3:
                    return WatchListUserFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Custom tab views show their own text, so these titles are not what the user sees.
            return "Page " + position;
        }

        @Override
        public int getCount() {
            // Must match the number of custom tabs set up in onCreateView.
            return 3;
        }

    }


}
