/*
 * Holds pages and tab titles in two parallel lists for a FragmentPagerAdapter. The page count is
 * the fragment list's size, and a position reads the same index in both lists.
 */
package vps.smarteasy.ui.Transfers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private Context context;
    private List list;
    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
    @Override
    public int getCount() {
        return fragmentList.size();
    }
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }
    /**
     * Adds a page with no entry in the title list, so the two lists differ in length from here on.
     */
    public void addOnlyFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
    public void setContext(Context context) {
        this.context = context;
    }
}
