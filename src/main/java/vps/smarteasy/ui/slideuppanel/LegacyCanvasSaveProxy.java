/*
 * Wraps one Canvas for save calls. isFor compares by reference, so it answers true only for the
 * exact canvas the proxy was built with.
 */
package vps.smarteasy.ui.slideuppanel;

import android.graphics.Canvas;

/**
 * Used below API 28; saves the wrapped canvas.
 */
public class LegacyCanvasSaveProxy implements CanvasSaveProxy {

    private final Canvas mCanvas;

    LegacyCanvasSaveProxy(final Canvas canvas) {
        mCanvas = canvas;
    }

    @Override
    public int save() {
        return mCanvas.save();
    }

    @Override
    public boolean isFor(final Canvas canvas) {
        return (canvas == mCanvas);
    }
}
