/*
 * Fragment whose setUp and showBox overrides are empty, leaving all behaviour to BaseFragment.
 */
package vps.smarteasy.ui.detailpsao.followpsao;

import android.view.View;

import vps.smarteasy.ui.base.BaseFragment;

public class FollowPsAo extends BaseFragment {
    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
