/*
 * Shows a row of five period tabs and swaps a TopAllPsAoWithTimeFragment for the chosen period
 * into the frameLayout container. onCreateView inflates the layout, injects and binds views when
 * an ActivityComponent is available, reads isHieuQua from the arguments, fills the period list and
 * hands off to setupViewPager. setupViewPager builds the tabs with custom views, loads the first
 * period at once, and installs a listener that restyles tabs and replaces the child fragment on
 * each new selection. The current period, the child fragment and the transaction objects are
 * fields shared by the initial load and the listener.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment;

/**
 * Uses a constructor with arguments, which also keeps its value in the arguments; when the system
 * re-creates this fragment after process death it uses the empty constructor and the value is read
 * back from them.
 */
@SuppressLint("ValidFragment")
public class TopPsAoAllFragment extends BaseFragment {

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox()
    {
    }

    TabLayout tabtop;
    /**
     * Starts at the first tab's period so the initial load matches the tab shown as selected. It
     * is overwritten on each tab selection.
     */
    String period = "1d";
    /**
     * These three are reassigned on every load; only the latest child instance and transaction are
     * kept.
     */
    Fragment fragment = null;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    List<String> listData;

    public TopPsAoAllFragment() {
    }

    @SuppressLint("ValidFragment")
    public TopPsAoAllFragment(boolean isHieuQua) {
        this.isHieuQua = isHieuQua;
        Bundle args = new Bundle();
        args.putBoolean("isHieuQua", isHieuQua);
        setArguments(args);
    }

    /**
     * This is only a default. onCreateView replaces it with the value from the arguments, so a
     * fragment made with the empty constructor must have arguments set, or getArguments() returns
     * null and that read throws.
     */
    boolean isHieuQua = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_ps_ao_all_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component, injection and ButterKnife binding are skipped, but the tabs are
        // still built.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        isHieuQua = getArguments().getBoolean("isHieuQua");
        // Order here sets tab order; tab position indexes this list to pick the period.
        listData = new ArrayList<>();
        listData.add("1d");
        listData.add("1w");
        listData.add("1m");
        listData.add("3m");
        listData.add("1y");
        setupViewPager(view);
        return view;
    }



    private void setupViewPager(View view) {
        tabtop = (TabLayout) view.findViewById(R.id.tabMarket);
        // All tabs are added before any is customized, because getTabAt(i) in the next loop needs
        // tab i to exist.
        for (int i = 0; i < listData.size(); i++) {
            TabLayout.Tab tab = tabtop.newTab();
            tabtop.addTab(tab);
        }
        // Tab 0 starts styled as selected (white text, bottom bar visible) because TabLayout
        // selects the first tab added to an empty layout. The other tabs start grey with the bar
        // hidden.
        for (int i = 0; i < listData.size(); i++) {
            if (i == 0) {
                View view1 = getLayoutInflater().inflate(R.layout.custom_tab_ao, null);
                TextView txtTab = (TextView) view1.findViewById(R.id.tabText);
                txtTab.setTextColor(getResources().getColor(R.color.white));
                txtTab.setText(listData.get(i));
                tabtop.getTabAt(i).setCustomView(view1);
            } else {
                View view1 = getLayoutInflater().inflate(R.layout.custom_tab_ao, null);
                view1.findViewById(R.id.viewBottom).setVisibility(View.GONE);
                TextView txtTab = (TextView) view1.findViewById(R.id.tabText);
                txtTab.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txtTab.setText(listData.get(i));
                tabtop.getTabAt(i).setCustomView(view1);
            }
        }

        // Adding the first tab selected it before the listener below existed, so onTabSelected
        // never fires for it and the "1d" child is committed here instead. This runs from
        // onCreateView on the main thread, so runOnUiThread executes the block right away.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment = TopAllPsAoWithTimeFragment.newInstance(period, isHieuQua);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }
        });

        tabtop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.viewBottom).setVisibility(View.VISIBLE);
                TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                txtTab.setTextColor(getResources().getColor(R.color.white));
                // Tab position indexes listData; for example, tapping the third tab gives position
                // 2 and period "1m". A new child instance replaces the current one instead of
                // reusing it.
                period = listData.get(tab.getPosition());
                fragment = TopAllPsAoWithTimeFragment.newInstance(period,isHieuQua);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();

            }

            // Undoes the selected styling so that only the selected tab shows the bar and white
            // text.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.viewBottom).setVisibility(View.GONE);
                TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                txtTab.setTextColor(getResources().getColor(R.color.tab_text_defaut));
            }

            // Left empty, so tapping the current tab again does not reload its data.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
