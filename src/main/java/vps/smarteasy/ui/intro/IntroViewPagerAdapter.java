/*
 * Turns a list of ScreenItem values into pager pages. instantiateItem inflates one layout per
 * position, fills its image and three text views from that item and adds it to the container. It
 * returns the view itself as the page key, so isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it.
 */
package vps.smarteasy.ui.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import vps.smarteasy.R;

public class IntroViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so getCount follows later changes to that list.
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the addView call below attaches the page instead.
        View layoutScreen = layoutInflater.inflate(R.layout.layout_screen, null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView title = layoutScreen.findViewById(R.id.intro_title);
        TextView description = layoutScreen.findViewById(R.id.intro_description);
        TextView subtitle = layoutScreen.findViewById(R.id.intro_subtitle);

        title.setText(mListScreen.get(position).getTitle());
        // The subtile text goes to the description view, and the content goes to the subtitle
        // view.
        description.setText(mListScreen.get(position).getSubTile());
        imgSlide.setImageResource(mListScreen.get(position).getScreenImg());
        subtitle.setText(mListScreen.get(position).getContent());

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
        return view == object;
    }
}
