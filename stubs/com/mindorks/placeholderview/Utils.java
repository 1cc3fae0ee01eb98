// Stand-in for placeholderview's Utils: only the dp-to-pixel helper the app calls.
package com.mindorks.placeholderview;

import android.content.Context;

public class Utils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
