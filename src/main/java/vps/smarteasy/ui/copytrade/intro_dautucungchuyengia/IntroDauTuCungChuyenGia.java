/*
 * Shows an intro dialog with three slides in a ViewPager and a tab indicator, and moves it forward
 * on its own every 1500 ms while the fragment is resumed. onCreateView builds the slide list and
 * wires the pager, adapter and tabs together. Selecting the last tab, by swipe or by the
 * auto-slide, reveals the get-started button through loaddLastScreen. onResume and onPause start
 * and stop the handler loop, and the page counter keeps its value between them.
 */
package vps.smarteasy.ui.copytrade.intro_dautucungchuyengia;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.ui.intro.ScreenItem;

public class IntroDauTuCungChuyenGia extends DialogFragment {
    Button btn_get_started;
    TabLayout tabIndicator;
    IntroViewPagerAdapterCopyLike introViewPagerAdapter;
    List<ScreenItem> mList;
    private ViewPager screenPager;
    Animation btnAnim ;
    int page = 0;   //  Index of the page currently shown by the auto-slide
    int delay = 1500; //After how many milliseconds the method runs.
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();
    public static IntroDauTuCungChuyenGia newInstance() {
        IntroDauTuCungChuyenGia fragment = new IntroDauTuCungChuyenGia();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout. intro_fragment_dautucungchuyengia, container, false);

        // Find the tab indicator
        tabIndicator = (TabLayout)view.findViewById(R.id.tab_indicator);

        // Creating the intro screens
        mList = new ArrayList<>();
        // The adapter reads only the size of this list and picks images and texts by position, so
        // these three entries set the page count to 3.
        mList.add(new ScreenItem("Giao dịch phái sinh ảo","Tổng giá trị giải thưởng lên đến","1.000.000.000 đồng",R.drawable.intro_dau_tu1));
        mList.add(new ScreenItem("Nhiều trải nghiệm mới","Nhận ngay 100.000.000 đồng ","và Chia sẻ cơ hội đầu tư",R.drawable.intro_dau_tu2));
        mList.add(new ScreenItem("Kênh đầu tư chứng khoán hấp dẫn","Đầu tư linh hoạt,","vốn nhỏ lợi nhuận cao",R.drawable.intro_dau_tu3));
        // Setup ViewPager
        screenPager = view.findViewById(R.id.screen_viewpager);
        btn_get_started = view.findViewById(R.id.btn_get_started);
        btnAnim= AnimationUtils.loadAnimation(getActivity(),R.anim.button_animation);
        introViewPagerAdapter = new IntroViewPagerAdapterCopyLike(getActivity(), mList);
        screenPager.setAdapter(introViewPagerAdapter);

        // Setup tab layout with viewpager
        tabIndicator.setupWithViewPager(screenPager);

        // Add OnTabSelectedListener to the TabLayout
        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab position) {
                // With three slides the last index is 2. Since the tabs follow the pager, this
                // fires for both swipes and auto-slide moves.
                if (position.getPosition()==mList.size()-1){
                    // When the user reaches the last slide, show the Get Started button
                    loaddLastScreen();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab position) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab position) {
            }
        });

        return view;
    }
    /**
     * Can run more than once if the last tab is selected again, and each run sets the same click
     * listener and animation on the button again.
     */
    public void loaddLastScreen() {
        btn_get_started.setVisibility(View.VISIBLE);
        btn_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember that the intro was shown, then close it
                getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE).edit().putBoolean("SHOW_POP_DAUTU_CUNG_CHUYENGIA", true).apply();
                getActivity().getSupportFragmentManager().popBackStack();
                dismiss();
            }
        });

        // Add button_animation
        btn_get_started.setAnimation(btnAnim);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The page counter is not reset here, so after a pause the loop continues from its last
        // value. Once it has run past the end, the first run after resuming stops at once.
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable keeps the pager from being moved while the fragment is not
        // in the foreground.
        handler.removeCallbacks(runnable);
    }

    //  Advances the pager automatically until past the last page
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Any exception skips the repost below, which also ends the loop.
            try{

                // Traced with 3 pages: four runs raise page to 1, 2, 3 and 4, each asking the
                // pager for that index. The fifth run sees 4 > 3 and posts nothing more.
                if (page > introViewPagerAdapter.getCount()) {
                    handler.removeCallbacks(runnable);
                } else {
                    page++;
                    screenPager.setCurrentItem(page, true);
                    handler.postDelayed(this, delay);   //loop
                }
            }catch (Exception  e){

            }

        }
    };
    @Override
    public int getTheme() {
        // The dialog takes its look from this style.
        return R.style.CustomDialog2;
    }

}
