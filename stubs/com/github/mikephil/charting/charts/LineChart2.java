// Stand-in for the LineChart2 the code imports from MPAndroidChart's charts package: a LineChart under
// its own name (keeps what it is handed, draws no chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart2 extends LineChart {

    public LineChart2(Context context) {
        super(context);
    }

    public LineChart2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
