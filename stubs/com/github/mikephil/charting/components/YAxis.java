// Stand-in for MPAndroidChart's YAxis: a left or right y axis's settings, kept as handed; draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which y axis a data set is measured against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop;
    private boolean startAtZero;
    private boolean drawTopYLabelEntry = true;
    private int zeroLineColor;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** Space left above the highest value, in percent of the axis range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    /** true pins the axis minimum at 0. */
    public void setStartAtZero(boolean startAtZero) {
        // false leaves a pinned minimum in place here; the library's false resets it to follow the
        // data.
        this.startAtZero = startAtZero;
        if (startAtZero) setAxisMinimum(0f);
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        this.drawTopYLabelEntry = enabled;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public void setZeroLineColor(int color) {
        this.zeroLineColor = color;
    }
}
