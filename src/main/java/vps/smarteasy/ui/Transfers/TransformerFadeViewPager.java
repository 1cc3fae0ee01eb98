/*
 * Fades ViewPager pages in and out by setting each page's alpha from its offset position.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransformerFadeViewPager implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else if (position <= 0 || position <= 1) {
            // Alpha falls linearly with distance from the centre, so position -0.25 gives 0.75 and
            // position 0.5 gives 0.5.
            float alphaFactor = position <= 0 ? position + 1 : 1 - position;
            page.setAlpha(alphaFactor);
        } else if (position == 0) {
            page.setAlpha(1);
        }
    }
}
