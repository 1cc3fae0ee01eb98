// Stand-in for MPAndroidChart's CandleDataSet: the candles' entries and colours, kept as handed; nothing is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private int shadowColor;
    private float shadowWidth;
    private int increasingColor;
    private int decreasingColor;
    private int neutralColor;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    /**
     * Kept as given; the library converts the width from dp to pixels.
     */
    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int neutralColor) {
        this.neutralColor = neutralColor;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlightIndicator = enabled;
    }
}
