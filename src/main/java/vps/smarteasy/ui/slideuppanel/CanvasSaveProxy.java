/*
 * Contract for saving a canvas and telling which canvas a proxy wraps.
 */
package vps.smarteasy.ui.slideuppanel;

import android.graphics.Canvas;

public interface CanvasSaveProxy {

    int save();

    boolean isFor(final Canvas canvas);
}
