/*
 * Supplies the pages of a ViewPager slideshow, with one page per ScreenItem in the list. Each page
 * inflates the same layout and shows that item's image. The list is held by reference, so its
 * current size sets the page count. The inflated view is added to the container when a page is
 * created, removed when it is destroyed, and is itself the key handed back to the pager.
 */
package vps.smarteasy.ui.smp_ver3.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.ui.intro.ScreenItem;

public class IntroViewPSPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPSPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so that nothing is attached yet; container.addView below
        // attaches it exactly once.
        View layoutScreen = inflater.inflate(R.layout.layout_screen_ps_2, null);

        ImageView img = layoutScreen.findViewById(R.id.intro_img);
        img.setImageResource(mListScreen.get(position).getScreenImg());

        container.addView(layoutScreen);
        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }


}
