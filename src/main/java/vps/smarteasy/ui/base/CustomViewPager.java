/*
 * Adds nothing to ViewPager. Its only constructor is the one layout inflation uses, so layouts can
 * inflate it.
 */
package vps.smarteasy.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager class that layouts name for the home screen's help pages.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
