/*
 * Fragment that only inflates layout_fragment_huongdan and returns it without attaching it to the
 * container. It has no presenter, view binding or data load, and the BaseFragment hooks setUp and
 * showBox are left empty.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseFragment;

public class TopPsAoHuongDanFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_huongdan, container, false);
        return view;
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    public void showBox() {

    }
}
