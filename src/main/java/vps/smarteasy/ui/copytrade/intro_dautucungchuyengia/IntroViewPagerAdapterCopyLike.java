/*
 * Supplies the intro pager's pages. The page count comes from the list's size, while each page's
 * image and text are picked by position inside instantiateItem rather than read from the list
 * items. Each page is a freshly inflated view that serves as its own key object. It is added to
 * the container on creation and removed in destroyItem, which is why isViewFromObject compares by
 * identity.
 */
package vps.smarteasy.ui.copytrade.intro_dautucungchuyengia;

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
import vps.smarteasy.ui.intro.ScreenItem;

public class IntroViewPagerAdapterCopyLike extends PagerAdapter {

Context mContext;
List<ScreenItem>mListScreen;

public IntroViewPagerAdapterCopyLike(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
        }

@NonNull
@Override
public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutScreen = inflater.inflate(R.layout.layout_item_intro_copy_like,null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView contentTitle =  layoutScreen.findViewById(R.id.txtContentIntroCopytrade);
        TextView titleScreen =  layoutScreen.findViewById(R.id.txtTitleView);


                // Only positions 0 to 2 have content, so a longer list would show further pages
                // with the layout's own defaults. Only the third page makes the title view
                // visible.
                switch (position) {
                case 0 :
                imgSlide.setImageResource(R.drawable.intro_dau_tu1);
                contentTitle.setText(R.string.ban_la_nguoi_khong_co_nhieu_thoi_gian);
                break;
                case 1 :
                imgSlide.setImageResource(R.drawable.intro_dau_tu2);
                contentTitle.setText(R.string.ban_la_ngui_tham_gia_dau_tu_chung_khoan_phai_sinh);
                break;
                case 2 :
                imgSlide.setImageResource(R.drawable.intro_dau_tu3);
                contentTitle.setText(R.string.dau_tu_cung_chuyen_gia);
                titleScreen.setVisibility(View.VISIBLE);
                break;
                }

                // The page has to be in the container when instantiateItem returns, because the
                // pager expects to find it there.
                container.addView(layoutScreen);

                return layoutScreen;
                }

                @Override
                public int getCount() {
        return mListScreen.size();
        }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
        }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position,  @NonNull Object object) {
        container.removeView((View)object);
        }



}
