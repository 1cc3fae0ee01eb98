// Stand-in for MPAndroidChart's LineDataProvider: the line chart handed to a fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * Empty here; MPAndroidChart's version gives the chart's line data and axes.
 */
public interface LineDataProvider {
}
