/*
 * Shows an onboarding pager inside a fragment. onCreateView builds four ScreenItem pages, hands
 * them to an IntroViewPSPagerAdapter and links the tab indicator to the pager. Selecting the last
 * tab reveals the start button, whose click calls the callback's finishIntro. While the fragment
 * is resumed, a Handler-posted runnable moves the pager forward one page per delay, and onPause
 * cancels it.
 */
package vps.smarteasy.ui.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.login.LoginIntroCallBack;
import vps.smarteasy.ui.smp_ver3.intro.IntroViewPSPagerAdapter;

@SuppressLint("ValidFragment")
public class IntroActivity extends BaseFragment {

    ViewPager screenPager;

    TabLayout tabIndicator;
    IntroViewPSPagerAdapter introViewPagerAdapter;
    Button btn_get_started;
    Animation btnAnim;
    List<ScreenItem> mList;

    /**
     * Set only by the one-argument constructor; the start button's click handler calls it to end
     * the intro.
     */
    LoginIntroCallBack mCallBack;

    public IntroActivity() {
        super();
    }

    @SuppressLint("ValidFragment")
    public IntroActivity(LoginIntroCallBack mCallBack) {
        super();
        this.mCallBack = mCallBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.intro_fragment, container, false);
        // The ButterKnife binding and its unbinder are registered only when the base class reports
        // an activity component.
        if (getActivityComponent() != null) {
            setUnBinder(ButterKnife.bind(this, view));
        }

        tabIndicator = view.findViewById(R.id.tab_indicator);
        // The order of this list is the page order, and the index of its last entry is what
        // reveals the start button.
        mList = new ArrayList<>();
        mList.add(new ScreenItem("Giao dịch phái sinh ảo", "Tổng giá trị giải thưởng lên đến", "1.000.000.000 đồng", R.drawable.ic_login_real_1));
        mList.add(new ScreenItem("Nhiều trải nghiệm mới", "Nhận ngay 100.000.000 đồng ", "và Chia sẻ cơ hội đầu tư", R.drawable.ic_login_real_2));
        mList.add(new ScreenItem("Kênh đầu tư chứng khoán hấp dẫn", "Đầu tư linh hoạt,", "vốn nhỏ lợi nhuận cao", R.drawable.ic_login_real_3));
        mList.add(new ScreenItem("Phái sinh tại Acme", "Hệ thống giao dịch chuyên biệt", "Tỷ lệ ký quỹ thấp và linh hoạt", R.drawable.ic_login_real_4));
        screenPager = view.findViewById(R.id.screen_viewpager);
        btn_get_started = view.findViewById(R.id.btn_get_started);
        btnAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.button_animation);
        // setup viewpager
        introViewPagerAdapter = new IntroViewPSPagerAdapter(getActivity(), mList);
        screenPager.setAdapter(introViewPagerAdapter);
        // setup tablayout with viewpager
        tabIndicator.setupWithViewPager(screenPager);

        // tablayout add change listener
        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With the four pages above, only position 3 reaches loaddLastScreen; going back
                // to an earlier page does not hide the button again.
                if (tab.getPosition() == mList.size() - 1) {
                    loaddLastScreen();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Runs each time the last tab is selected, setting the same visibility, text, colours and
     * click listener on the button again.
     */
    public void loaddLastScreen() {
        btn_get_started.setVisibility(View.VISIBLE);
        btn_get_started.setText("Bắt đầu");
        btn_get_started.setTextColor(getResources().getColor(R.color.white));
        btn_get_started.setBackgroundResource(R.drawable.btn_next_intro_ps_red);
        btn_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.finishIntro();
            }
        });
        // setup animation
        btn_get_started.setAnimation(btnAnim);
    }

    // auto-advances the pager every delay ms until past the last page
    int page = 0;
    /**
     * Milliseconds between automatic page moves, used both for the first post in onResume and for
     * each repost.
     */
    int delay = 1500;
    Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // page is never reset, so after a pause paging resumes where it stopped; once page
                // exceeds the adapter's count, the runnable stops rescheduling itself.
                if (page > introViewPagerAdapter.getCount()) {
                    handler.removeCallbacks(runnable);
                } else {
                    page = page + 1;
                    screenPager.setCurrentItem(page, true);
                    // Reposting this same runnable forms the repeating loop, which the
                    // removeCallbacks in onPause breaks.
                    handler.postDelayed(this, delay);
                }
            } catch (Exception ex) {
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Starts the auto-advance loop one delay after each resume.
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending run so the pager stops moving while the fragment is paused.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void showBox() {

    }
}
