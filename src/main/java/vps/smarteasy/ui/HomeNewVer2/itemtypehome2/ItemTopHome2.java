/*
 * Shows a fragment whose view is inflated from the top exchange item layout; setUp and showBox do
 * nothing.
 */
package vps.smarteasy.ui.HomeNewVer2.itemtypehome2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseFragment;

public class ItemTopHome2 extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery, which adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.layout_item_top_exchange,container,false);
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
