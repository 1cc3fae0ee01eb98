/*
 * Shows one ad image and, when it is tapped, opens the DieuKhoan activity with the ad's link.
 * newInstance puts the image URL and the link into the fragment's argument bundle, and
 * onViewCreated reads both back. It loads the image into imvHomeAds and attaches the click handler
 * that starts the activity.
 */
package vps.smarteasy.ui.HomeNewVer2.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vps.smarteasy.R;
import vps.smarteasy.ui.DieuKhoan.DieuKhoan;
import vps.smarteasy.ui.base.BaseFragment;

public class AdsDetailFragment extends BaseFragment {

    /**
     * Values go into the arguments rather than into fields, so they survive fragment recreation;
     * onViewCreated reads them back with the same two keys.
     */
    public static AdsDetailFragment newInstance(String appType, String linkAds) {
        AdsDetailFragment adsDetailFragment = new AdsDetailFragment();
        Bundle args = new Bundle();
        args.putString("appType", appType);
        args.putString("link", linkAds);
        adsDetailFragment.setArguments(args);
        return adsDetailFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        return inflater.inflate(R.layout.layout_home_items_adapter_ads, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception here, such as from missing arguments or a missing image view, is logged
        // and leaves the fragment showing a blank ad.
        try {
            ImageView imageView = view.findViewById(R.id.imvHomeAds);
            // "appType" carries the ad image URL
            String  uri = getArguments().getString("appType");
            // Both the disk and memory caches are skipped, so each time the view is created the
            // image is fetched again from the URL.
            Glide.with(getActivity())
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
            // The click handler captures this value when the view is created, not when the image
            // is tapped.
            String link = getArguments().getString("link");
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With an empty link a tap does nothing. This check runs at click time,
                    // outside the try block above, so nothing there catches an exception thrown
                    // here.
                    if(link.equals("")){
                        return;
                    }
                    // The link goes to DieuKhoan as "url", together with the integer extra "type".
                    Intent k = new Intent(getActivity(), DieuKhoan.class);
                    k.putExtra("type", 300000);
                    k.putExtra("url", link);
                    startActivity(k);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
