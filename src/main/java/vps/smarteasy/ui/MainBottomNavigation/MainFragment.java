package vps.smarteasy.ui.MainBottomNavigation;

import android.view.View;

import vps.smarteasy.ui.base.BaseFragment;

/**
 * Fragment with empty setup; it shows no content of its own.
 */
public class MainFragment extends BaseFragment {


    @Override
    protected void setUp(View view) {


    }

    @Override
    public void showBox() {

    }
}
