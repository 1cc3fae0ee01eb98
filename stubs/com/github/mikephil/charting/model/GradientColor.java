// Stand-in for MPAndroidChart's GradientColor: a start and an end colour.
package com.github.mikephil.charting.model;

/**
 * No getters, unlike MPAndroidChart's.
 */
public class GradientColor {

    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
