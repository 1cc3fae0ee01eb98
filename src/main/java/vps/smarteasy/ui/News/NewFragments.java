/*
 * Top-level news screen: a ViewPager holding three child fragments, linked to a TabLayout whose
 * tabs use custom views. onCreateView builds the pager and the three tab views and styles the
 * first tab as selected. A tab listener restyles tabs as the selection changes, and when the first
 * tab is chosen with no stored session id it opens the login screen. Two EventBus events let other
 * screens change the visible page. Registration happens in onStart and ends in onDestroy.
 */
package vps.smarteasy.ui.News;

import android.content.Intent;
import android.content.SharedPreferences;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.ui.News.NewAccount.NewAccFragment;
import vps.smarteasy.ui.News.NewEvent.NewEventFragment;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class NewFragments extends BaseFragment {

    FragmentPagerAdapter adapterViewPager;
    @BindView(R.id.vpNew)
    ViewPager vpNew;

    @BindView(R.id.tabNew)
    TabLayout tabNew;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, container, false);

        ButterKnife.bind(this, view);
        // The adapter uses the activity's fragment manager, not this fragment's child manager, so
        // the page fragments are held by the activity.
        adapterViewPager = new MyPagerAdapter(getActivity().getSupportFragmentManager());

        vpNew.setAdapter(adapterViewPager);
        // With only three pages, a limit of 3 covers every page, so all three are created at once
        // and none is destroyed while swiping.
        vpNew.setOffscreenPageLimit(3);

        // Creates one tab per page from getCount, so tabs 0 to 2 exist for the getTabAt calls
        // below.
        tabNew.setupWithViewPager(vpNew);

        // Tab 0 starts in the selected style, with bg_tab and white text, to match the pager's
        // first page. Tabs 1 and 2 get no background and the default text color. The listener
        // added below fires only on later changes, so this first styling has to be done by hand.
        View view1 = inflater.inflate(R.layout.custom_tab, null);
        LinearLayout customTabAcc = (LinearLayout) view1.findViewById(R.id.customTab);
        customTabAcc.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
        TextView tabTextAcc = (TextView) view1.findViewById(R.id.tabText);
        tabTextAcc.setTextColor(getActivity().getResources().getColor(R.color.white));
        tabTextAcc.setText("Tài khoản");
        tabNew.getTabAt(0).setCustomView(view1);

        View view2 = inflater.inflate(R.layout.custom_tab, null);
        LinearLayout customTabIndex = (LinearLayout) view2.findViewById(R.id.customTab);
        customTabIndex.setBackgroundResource(0);
        TextView tabTextIndex = (TextView) view2.findViewById(R.id.tabText);
        tabTextIndex.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
        tabTextIndex.setText("Khuyến nghị");
        tabNew.getTabAt(1).setCustomView(view2);

        View view3 = inflater.inflate(R.layout.custom_tab, null);
        LinearLayout customTabEvent = (LinearLayout) view3.findViewById(R.id.customTab);
        customTabEvent.setBackgroundResource(0);
        TextView tabTextEvent = (TextView) view3.findViewById(R.id.tabText);
        tabTextEvent.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
        tabTextEvent.setText("Tin VPS");
        tabNew.getTabAt(2).setCustomView(view3);

        tabNew.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab sets the highlighted background and white text. onTabUnselected
                // reverses this with bg_tab_null and the default color.
                LinearLayout customTab = (LinearLayout) tab.getCustomView().findViewById(R.id.customTab);
                customTab.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
                if (tab.getPosition() == 0){
                    // Reads the session id from vpbs_pref and decrypts it. If the result is empty,
                    // the login screen starts with FLAG_ACTIVITY_CLEAR_TOP, while the pager still
                    // switches to the first tab.
                    SharedPreferences mPrefs = getActivity().getSharedPreferences("vpbs_pref", 0);
                    String encryptSid = mPrefs.getString("SID", "");
                    String decryptSID = SymmetricAlgorithmAES.decryptString(encryptSid);
                    if (decryptSID.length()<=0){
                        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout customTab = (LinearLayout) tab.getCustomView().findViewById(R.id.customTab);
                customTab.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab_null));
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Guarded because onStart runs again each time the fragment is restarted.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateNewsFragment(EventBusUpdateNewsFragment event) {
        try {
            // Index 1 is the second page, which holds NewIndexFragment; any exception is caught
            // and ignored.
            vpNew.setCurrentItem(1);
        } catch (Exception e){}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusFromNewsDetailToNews(EventBusFromNewsDetailToNews event) {
        try {
            // The index comes from the event without a check, and ViewPager clamps values outside
            // 0 to 2 to the nearest page.
            vpNew.setCurrentItem(event.currentIndex);
        } catch (Exception e){}
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        TabLayout.Tab tab;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void setTab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        @Override
        public int getCount() {
            // Fixed at 3. It must match the cases in getItem and the three custom tabs built in
            // onCreateView.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call returns a new fragment instance. FragmentPagerAdapter calls this only when
            // no fragment is already stored for that position.
            switch (position) {
                case 0:
                    return NewAccFragment.newInstance();
                case 1:
                    return NewIndexFragment.newInstance();
                case 2:
                    return NewEventFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles such as Page 0 label the tabs at setup, but the custom views set in
            // onCreateView hide them.
            return "Page " + position;
        }

    }

}
