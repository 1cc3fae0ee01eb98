// Stand-in for MPAndroidChart's LimitLine: a marked value on an axis with its label and look; draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        RIGHT_BOTTOM
    }

    private final float limit;
    private String label;
    private float lineWidth;
    private int lineColor;
    private DashPathEffect dashPathEffect;
    /**
     * RIGHT_BOTTOM by default here; the library's default is RIGHT_TOP.
     */
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_BOTTOM;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Kept as given; the library clamps it to 0.2..12 dp and converts it to pixels.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }
}
