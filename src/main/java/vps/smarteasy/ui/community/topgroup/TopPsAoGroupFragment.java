/*
 * Shows a row of five period tabs with a TopAllPsAoWithTimeFragmentGroup beneath them, built from
 * the selected period, the isHieuQua flag and the group id. Those two values come in through the
 * argument constructor and are read back from the arguments in onCreateView, which then fills the
 * period list and calls setupViewPager. That method styles the tabs and commits the content for
 * the default period. It then attaches a listener that restyles the tabs and swaps the content
 * whenever another tab is chosen.
 */
package vps.smarteasy.ui.community.topgroup;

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
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup;

/**
 * Lint's ValidFragment check is suppressed because the constructor that sets the values takes
 * arguments; it also keeps them in the arguments, which the system hands back to the fragment it
 * rebuilds through the empty one.
 */
@SuppressLint("ValidFragment")
public class TopPsAoGroupFragment extends BaseFragment {

    TabLayout tabtop;

    List<String> listData;

    /**
     * Holds the period now shown. It starts as the first list entry so it matches the tab styled
     * as selected, and each tab selection overwrites it.
     */
    String period = "1d";
    /**
     * These three fields only keep the last fragment and transaction that setupViewPager made, and
     * every load replaces them.
     */
    Fragment fragment = null;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    boolean isHieuQua = true;//true:hiệu quả(PS) false:Vốn hoá(AO)
    String groupId = "";

    public TopPsAoGroupFragment() {
    }

    @SuppressLint("ValidFragment")
    public TopPsAoGroupFragment(boolean isHieuQua, String groupId) {
        this.isHieuQua = isHieuQua;
        this.groupId = groupId;
        Bundle args = new Bundle();
        args.putBoolean("isHieuQua", isHieuQua);
        args.putString("groupID", groupId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_ps_ao_with_time_group, container, false);
        ActivityComponent component = this.getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        // Values stored by the argument constructor win here; when a key is absent, the field
        // keeps its current value.
        isHieuQua = getArguments().getBoolean("isHieuQua", isHieuQua);
        groupId = getArguments().getString("groupID", groupId);
        // The order matters because a tab's index picks its period: index 0 is "1d" and index 4 is
        // "1y".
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
        //add tab
        for (int i = 0; i < listData.size(); i++) {
            tabtop.addTab(tabtop.newTab());
        }
        //custom title tabs
        for (int i = 0; i < listData.size(); i++) {
            // Only the first tab is styled as selected, with white text and a visible bottom
            // marker. The others hide the marker and use the default colour, which matches the
            // initial period of "1d".
            if (i == 0) {
                View custom = getLayoutInflater().inflate(R.layout.custom_tab_ao, null);
                TextView title = (TextView) custom.findViewById((R.id.tabText));
                title.setTextColor(getResources().getColor(R.color.white));
                title.setText(listData.get(i));
                tabtop.getTabAt(i).setCustomView(custom);

            } else {
                View custom = getLayoutInflater().inflate(R.layout.custom_tab_ao, null);
                custom.findViewById(R.id.viewBottom).setVisibility(View.GONE);
                TextView title = (TextView) custom.findViewById((R.id.tabText));
                title.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                title.setText(listData.get(i));
                tabtop.getTabAt(i).setCustomView(custom);

            }

        }
        //load content for the default period
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runs before the listener is attached, so the first tab's initial selection
                // never reaches the listener. This block fills the frame the first time, using
                // period "1d".
                fragment = TopAllPsAoWithTimeFragmentGroup.newInstance(period, isHieuQua, groupId);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }
        });

        // For example, picking the third tab sets period to "1m" and replaces the frame's fragment
        // with one built from "1m", isHieuQua and groupId.
        tabtop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab was given a custom view above, and this handler needs it to find the
                // marker and the title.
                View custom = tab.getCustomView();
                custom.findViewById(R.id.viewBottom).setVisibility(View.VISIBLE);
                TextView title = (TextView) custom.findViewById(R.id.tabText);
                title.setTextColor(getResources().getColor(R.color.white));
                period = listData.get(tab.getPosition());

                fragment = TopAllPsAoWithTimeFragmentGroup.newInstance(period, isHieuQua, groupId);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected styling so that only one tab shows the marker and white text
                // at a time.
                View custom = tab.getCustomView();
                custom.findViewById(R.id.viewBottom).setVisibility(View.GONE);
                TextView title = (TextView) custom.findViewById((R.id.tabText));
                title.setTextColor(getResources().getColor(R.color.tab_text_defaut));
            }

            // Left empty, so tapping the current tab again does not rebuild the content.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Empty, because all setup happens in onCreateView.
     */
    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
