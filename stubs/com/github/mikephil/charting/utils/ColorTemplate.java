// Stand-in for MPAndroidChart's ColorTemplate: a ready-made list of colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** Four flat colours: teal, amber, indigo, deep orange. */
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(0x00, 0x96, 0x88), Color.rgb(0xFF, 0xC1, 0x07),
            Color.rgb(0x3F, 0x51, 0xB5), Color.rgb(0xFF, 0x57, 0x22)
    };

    private ColorTemplate() {
    }
}
